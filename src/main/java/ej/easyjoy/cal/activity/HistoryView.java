/*
 * Lists the strings stored under the history preference in a RecyclerView and lets the user delete
 * one entry or all of them through a confirmation dialog. After init, the data list handed to the
 * adapter is changed in place and the adapter is then notified, keeping the screen and the saved
 * preference in step. Display order is the reverse of storage order: getData reverses the list on
 * load, and showDelDialog reverses it again before saving.
 */
package ej.easyjoy.cal.activity;

import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ej.easyjoy.cal.adapter.HistoryAdapter;
import ej.easyjoy.cal.constant.DarkUtils;
import ej.easyjoy.cal.constant.DataShare;
import ej.easyjoy.cal.constant.Tools;
import ej.easyjoy.wxpay.cn.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HistoryView extends LinearLayout {

    private Context mContext;

    private View mBack;

    private RecyclerView mListView;

    private HistoryAdapter mAdapter;

    private List<HistoryAdapter.Data> data;
    private View deletall;
    private View ads;
    private FrameLayout root;

    public HistoryView(Context context) {
        super(context);
    }

    /**
     * Reads the stored list, reverses it and wraps each string in a Data item.
     */
    private List<HistoryAdapter.Data> getData() {
        List<String> his = DataShare.getSharedPreference("history");
        Collections.reverse(his);
        List<HistoryAdapter.Data> des = new ArrayList<>();
        for (String s : his) {
            des.add(new HistoryAdapter.Data(s));
        }
        return des;
    }

    private void init() {
        LayoutInflater.from(mContext).inflate(R.layout.activity_history_layout_1, this);
        root = (FrameLayout) findViewById(com.kwad.sdk.R.id.root);
        mListView = (RecyclerView) findViewById(R.id.listview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mListView.setLayoutManager(linearLayoutManager);
        data = getData();
        mAdapter = new HistoryAdapter(mContext, data);
        mAdapter.setOnItemClickListener(new HistoryAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                showDelDialog(position);
            }
        });
        mListView.setAdapter(mAdapter);
    }

    /**
     * Dark when the user dark flag is 1, or when the system-follow flag is 1 and DarkUtils reports
     * dark mode.
     */
    private boolean isDark() {
        boolean isDark = false;
        if (DataShare.getValue("user_dark_model") == 1 || (DataShare.getValue("system_dark_model") == 1 && DarkUtils.INSTANCE.getDarkModeStatus(mContext))) {
            isDark = true;
        }
        return isDark;
    }

    public void deleteHistory() {
        showDelAllDialog();
    }

    public void showDelAllDialog() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.delete_alert, null);
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.layout);
        LinearLayout confirmLayout = (LinearLayout) view.findViewById(R.id.confirm);
        LinearLayout cancelLayout = (LinearLayout) view.findViewById(R.id.cancel);
        TextView textView = (TextView) view.findViewById(com.kwad.sdk.R.id.text);
        TextView messageView = (TextView) view.findViewById(R.id.message_view);

        textView.setText("删除记录");
        messageView.setText("您确定要删除所有记录吗？");

        // Touching outside does not close the dialog. Its width is 7/8 of the screen, for example
        // 945 pixels on a 1080-pixel screen, and it sits over a transparent window background.
        final Dialog dlg = new Dialog(mContext, R.style.dialog_Transparent);
        dlg.setCanceledOnTouchOutside(false);
        dlg.setContentView(view);
        WindowManager.LayoutParams params = dlg.getWindow().getAttributes();
        int width = Tools.getScreenWidth(mContext);
        params.width = width * 7 / 8;
        dlg.getWindow().setAttributes(params);
        dlg.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        confirmLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves an empty list and clears data in place, because that list object was
                // handed to the adapter.
                List<String> list = new ArrayList<>();
                DataShare.setSharedPreference("history", list);
                data.clear();
                mAdapter.notifyDataSetChanged();
                dlg.dismiss();
            }
        });

        cancelLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
            }
        });
        dlg.show();
    }

    public void showDelDialog(final int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.delete_alert, null);
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.layout);
        LinearLayout confirmLayout = (LinearLayout) view.findViewById(R.id.confirm);
        LinearLayout cancelLayout = (LinearLayout) view.findViewById(R.id.cancel);
        TextView textView = (TextView) view.findViewById(com.kwad.sdk.R.id.text);
        TextView messageView = (TextView) view.findViewById(R.id.message_view);

        textView.setText("删除");
        messageView.setText("您确定要删除这条记录吗？");

        final Dialog dlg = new Dialog(mContext, R.style.dialog_Transparent);
        dlg.setCanceledOnTouchOutside(false);
        dlg.setContentView(view);
        WindowManager.LayoutParams params = dlg.getWindow().getAttributes();
        int width = Tools.getScreenWidth(mContext);
        params.width = width * 7 / 8;
        dlg.getWindow().setAttributes(params);
        dlg.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        confirmLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the entry by display position, then rebuilds storage order: with stored
                // [a, b, c] shown as [c, b, a], deleting position 0 leaves [b, a], which is saved
                // as [a, b].
                data.remove(position);
                mAdapter.notifyDataSetChanged();
                List<String> list = new ArrayList<>();
                for(HistoryAdapter.Data data1 : data){
                    list.add(data1.history);
                }
                Collections.reverse(list);
                DataShare.setSharedPreference("history", list);
                dlg.dismiss();
            }
        });

        cancelLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
            }
        });
        dlg.show();
    }

    /**
     * Only this constructor sets mContext and calls init. The other two leave the adapter and data
     * null, so updateHistoryView does nothing and updateTheme needs init to have run.
     */
    public HistoryView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();

    }

    public HistoryView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Refills data in place from the preference, and is skipped when init never ran.
     */
    public void updateHistoryView() {
        if (mAdapter != null && data != null) {
            data.clear();
            data.addAll(getData());
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Passes the dark setting computed by isDark to the adapter and redraws every row.
     */
    public void updateTheme() {
        mAdapter.setTheme(isDark());
        mAdapter.notifyDataSetChanged();
    }
}
