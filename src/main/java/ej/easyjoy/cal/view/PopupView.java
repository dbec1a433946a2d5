package ej.easyjoy.cal.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ej.easyjoy.cal.adapter.PopupViewAdapter;
import ej.easyjoy.cal.constant.DarkUtils;
import ej.easyjoy.cal.constant.DataShare;
import ej.easyjoy.wxpay.cn.R;

import java.util.List;

/**
 * A drop-down list of units under the view it is shown from. A tap outside closes it.
 */
public class PopupView extends PopupWindow {
    private final PopupViewAdapter adapter;
    private View showView;

    public PopupView(Context context, List<PopupViewAdapter.Data> data) {
        super(context);
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new PopupViewAdapter(context, data);
        recyclerView.setAdapter(adapter);
        setContentView(recyclerView);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        boolean isDark = DataShare.getValue("user_dark_model") == 1
                || DataShare.getValue("system_dark_model") == 1 && DarkUtils.INSTANCE.getDarkModeStatus(context);
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(isDark ? R.color.main_bg_color_dark : ej.easyjoy.common.R.color.white)));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void setGravity(int gravity) {
        adapter.setGravity(gravity);
    }

    public void setOnClickListener(PopupViewAdapter.OnclickListener listener) {
        adapter.setOnClickListener(listener);
    }

    /**
     * The highlighted position.
     */
    public void setSelect(int select) {
        adapter.setSelect(select);
    }

    /**
     * The view the popup was last shown from.
     */
    public View getShowView() {
        return showView;
    }

    /**
     * Shows the list as wide as width, from the view's left edge down from screen position y.
     */
    public void showAtLocation(View view, int width, int y) {
        showView = view;
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        setWidth(width);
        showAtLocation(view, Gravity.START | Gravity.TOP, location[0], y);
    }
}
