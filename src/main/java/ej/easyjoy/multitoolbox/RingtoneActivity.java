/*
 * Shows a ringtone web page inside a WebView with JavaScript enabled; all content comes from the
 * loaded page.
 */
package ej.easyjoy.multitoolbox;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import ej.easyjoy.noise.easyjoy.toolsoundtest.BaseActivity;
import ej.easyjoy.toolsbox.cn.R;

public class RingtoneActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ringtone);
        WebView webView = findViewById(R.id.ringtone_view);
        WebSettings webSettings = webView.getSettings();
        // JavaScript is off by default in a WebView, so the page's scripts run only with this set.
        webSettings.setJavaScriptEnabled(true);
        webView.loadUrl("https://iring.diyring.cc/friend/YOUR_PARTNER_ID/");
    }
}
