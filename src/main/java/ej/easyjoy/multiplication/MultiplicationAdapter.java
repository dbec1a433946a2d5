/*
 * Shows a list of Multiplication items as fixed-height rows whose text is rotated 90 degrees, each
 * row drawn in one of two styles depending on its visible flag and on the dark-mode setting. The
 * constructor computes a row height once, the view holder applies it plus a text size chosen from
 * mType when the row is created, and onBindViewHolder then picks the background and which of the
 * two rotated text views carries the text.
 */
package ej.easyjoy.multiplication;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ej.easyjoy.cal.constant.DarkUtils;
import ej.easyjoy.cal.constant.DataShare;
import ej.easyjoy.cal.constant.ViewUtils;
import ej.easyjoy.wxpay.cn.R;

import java.util.ArrayList;
import java.util.List;

public class MultiplicationAdapter extends RecyclerView.Adapter<MultiplicationAdapter.MultiplicationViewHolder> {

    /**
     * The adapter's own list; setData clears and refills it, so later changes to the caller's list
     * do not reach the adapter.
     */
    private List<Multiplication> mData = new ArrayList<>();
    private int mItemHeight = 0;
    private String mType = "num";

    MultiplicationAdapter(Context context) {
        // Nine rows share the screen height left after a 50dp strip
        mItemHeight = (ViewUtils.INSTANCE.getMaxHeight(context) - ViewUtils.INSTANCE.dip2px(context, 50))/9;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setData(List<Multiplication> data) {
        mData.clear();
        mData.addAll(data);
    }

    /**
     * mType is read only in the holder constructor, so it must be set before the RecyclerView
     * creates holders; holders made earlier keep their text size.
     */
    public void setType(String type) {
        this.mType = type;
    }

    @Override
    public void onBindViewHolder(@NonNull final MultiplicationViewHolder holder, int position) {
        Multiplication multiplication = mData.get(position);
        // Both views are rotated so the text runs along the row; the width set in the holder keeps
        // the rotated text within the row height.
        holder.textView.setDegrees(90);
        holder.textVisibleView.setDegrees(90);

        // Dark styling applies when the user flag is 1, or when the follow-system flag is 1 and
        // the system is currently dark.
        boolean darkModel = DataShare.getValue("user_dark_model") == 1 ||
                (DataShare.getValue("system_dark_model") == 1
                        && DarkUtils.INSTANCE.getDarkModeStatus(holder.textView.getContext()));
        // Both text views get the same text and exactly one of them is shown; the background pair,
        // 1/3 or 2/4, follows the same flag.
        if (multiplication.getVisible()) {
            if (darkModel) {
                holder.rootView.setBackgroundResource(R.drawable.multi_bg_3);
            } else {
                holder.rootView.setBackgroundResource(R.drawable.multi_bg_1);
            }
            holder.textView.setVisibility(View.VISIBLE);
            holder.textView.setText(multiplication.getText());
            holder.textVisibleView.setVisibility(View.GONE);
        } else {
            if (darkModel) {
                holder.rootView.setBackgroundResource(R.drawable.multi_bg_4);
            } else {
                holder.rootView.setBackgroundResource(R.drawable.multi_bg_2);
            }
            holder.textVisibleView.setVisibility(View.VISIBLE);
            holder.textVisibleView.setText(multiplication.getText());
            holder.textView.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public MultiplicationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.multiplication_adapter_layout, parent, false);
        return new MultiplicationViewHolder(view);
    }


    class MultiplicationViewHolder extends RecyclerView.ViewHolder {

        RotateTextView textView;
        RotateTextView textVisibleView;
        LinearLayout rootView;

        MultiplicationViewHolder(View view) {
            super(view);
            rootView = view.findViewById(R.id.root_view);
            textView = view.findViewById(R.id.text_view);
            textVisibleView = view.findViewById(R.id.text_visible_view);

            if (mType == "num") {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                textVisibleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                textVisibleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            }

            // Worked example: with a max height of 1950px and 50dp = 150px at density 3, each row
            // is (1950 - 150) / 9 = 200px tall.
            ViewGroup.LayoutParams params = rootView.getLayoutParams();
            params.height = mItemHeight;
            rootView.setLayoutParams(params);

            // The rotated text views get a width equal to the row height, so after turning 90
            // degrees their long side fits the row.
            LinearLayout.LayoutParams textParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
            textParams.width = mItemHeight;
            textView.setLayoutParams(textParams);

            params = (LinearLayout.LayoutParams) textVisibleView.getLayoutParams();
            params.width = mItemHeight;
            textVisibleView.setLayoutParams(params);
        }
    }
}
