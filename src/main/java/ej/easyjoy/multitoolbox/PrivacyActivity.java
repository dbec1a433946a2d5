/*
 * Shows the privacy policy screen: a title bar whose back action finishes the activity, the text
 * of the privacy_policy.txt asset decoded as UTF-8, and a fixed contact block below it.
 */
package ej.easyjoy.multitoolbox;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.widget.TextView;

import ej.easyjoy.noise.easyjoy.toolsoundtest.BaseActivity;
import ej.easyjoy.noise.easyjoy.toolsoundtest.CommonTitleBar;
import ej.easyjoy.toolsbox.cn.R;

import java.io.IOException;
import java.io.InputStream;

public class PrivacyActivity extends BaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        CommonTitleBar titleBar = findViewById(R.id.titlebar);
        titleBar.setBackFinish(this);
        titleBar.setTitleText(getResources().getString(R.string.privacy_policy));
        TextView content = findViewById(R.id.policy_content);
        // The whole asset is read into one buffer sized by available(). On an IOException the
        // stack trace is printed and the text view keeps its layout content.
        try (InputStream is = getAssets().open("privacy_policy.txt")) {
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            String text = new String(buffer, "utf8");
            content.setText(text);
        } catch (IOException e) {
            e.printStackTrace();
        }
        TextView modifyTime = findViewById(R.id.policy_content_bottom);
        // The contact block is fixed text set here, not read from resources.
        modifyTime.setText("Sample Technology Co., Ltd.\n" +
                "contact@company.example\n" +
                "Rm100 Sample Center, \n" +
                "No.1 Sample Road, \n" +
                "Sample District, Sample City, China, 000000\n" );
    }
}
