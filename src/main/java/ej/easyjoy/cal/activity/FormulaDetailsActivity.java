/*
 * Shows a titled page of formula images stacked in a vertical layout. onCreate reads the title
 * extra and inflates the layout. addContent then loads picNum images named picName1.png,
 * picName2.png and so on from assets through Tools, sizing each against a 480-pixel-wide design.
 */
package ej.easyjoy.cal.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ej.easyjoy.base.BaseModuleActivity;
import ej.easyjoy.cal.adapter.FormulaAdatper;
import ej.easyjoy.cal.constant.Tools;
import ej.easyjoy.wxpay.cn.R;

import java.util.List;

public class FormulaDetailsActivity extends BaseModuleActivity implements View.OnClickListener {
    private List<FormulaAdatper.Data> mData;
    private LinearLayout contentLayout;

    private void addContent() {
        String picName = getIntent().getStringExtra("picName");
        // With no picNum extra the count is 0, and the layout stays empty.
        int picNum = getIntent().getIntExtra("picNum", 0);
        for (int i = 0; i < picNum; i++) {
            ImageView imageView = new ImageView(this);
            Bitmap bitmap = Tools.getImageFromAssetsFile(this, picName + (i + 1) + ".png");
            int h = bitmap.getHeight();
            int w = bitmap.getWidth();
            int width = Tools.getScreenWidth(this);
            // Scales each image by screen width over 480 on both axes, so proportions hold: on a
            // 1080-pixel-wide screen a 480×300 image gets a scale of 2.25 and is laid out at
            // 1080×675. FIT_XY then stretches the bitmap to exactly those bounds.
            float scale = (float)(width) / 480.0f;
            imageView.setImageBitmap(bitmap);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.width = (int)((float)(bitmap.getWidth()) * scale);
            lp.height = (int)((float)(bitmap.getHeight()) * scale);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            contentLayout.addView(imageView, lp);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        setModuleContentView(LayoutInflater.from(this).inflate(R.layout.activity_formula_details_layout, null));
        setModuleTitle(title);
        setStatusBarLeftButtonIcon(ej.easyjoy.common.R.drawable.back_icon);
        // contentLayout has to be found before addContent runs, because every image is added to
        // it.
        contentLayout = (LinearLayout) findViewById(ej.easyjoy.toolsbox.cn.R.id.content_layout);
        addContent();
    }

    @Override
    public void onClick(View v) {

    }
}
