/*
 * Feeds a list of noise history records to an AdapterView, one row per record showing start time,
 * max, min, average, duration and an optional place. getView inflates or reuses a row through
 * ViewHolder, binds the fields and attaches handlers. A tap opens TestResultActivity with the
 * record's numbers parsed back to floats, and a long press goes to the listener set through
 * setOnItemLongClickListener.
 */
package ej.easyjoy.noise;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import ej.easyjoy.wxpay.cn.R;

import java.util.ArrayList;
import java.util.List;

public class ModelAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Package-visible list; setData clears and refills it in place rather than swapping the
     * reference.
     */
    List<HistoryModel> mData = new ArrayList<>();
    private OnItemLongCLickListener onItemLongCLickListener;

    public ModelAdapter(Context mContext){
        this.mContext = mContext;
    }

    /**
     * Joins the two values with three spaces and colors each part, but not the gap, with the same
     * color; for "Max" and "70" the spans cover 0-3 and 6-8.
     */
    private SpannableString genString(String value1,String value2){
        SpannableString spannableString = new SpannableString(value1 + "   " + value2);
        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.biaozhu)), 0, value1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.biaozhu)), (value1 + "   ").length(), (value1 + "   " + value2).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are plain positions, so they do not stay with a record when setData changes the
        // list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final HistoryModel model = mData.get(position);
        ViewHolder viewHolder = null;
        // Only a fresh view is inflated and its children looked up; recycled views bring their
        // ViewHolder back through the tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.model_item, null);
            viewHolder.root = (LinearLayout)convertView.findViewById(R.id.root);
            viewHolder.mTime = (TextView)convertView.findViewById(R.id.time);
            viewHolder.mMax = (TextView)convertView.findViewById(R.id.max);
            viewHolder.mMin = (TextView)convertView.findViewById(R.id.min);
            viewHolder.mAvg = (TextView)convertView.findViewById(R.id.avg);
            viewHolder.mBetween = (TextView)convertView.findViewById(R.id.between);
            viewHolder.mPlace = (TextView)convertView.findViewById(R.id.place);
            viewHolder.mPlaceGroup = (LinearLayout)convertView.findViewById(R.id.place_group);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Listeners are replaced on each bind because a recycled row would otherwise still act on
        // the record it showed before; each closure captures this position's model.
        viewHolder.root.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if(onItemLongCLickListener != null){
                    onItemLongCLickListener.onItemLongCLick(model);
                    return true;
                }
                // With no listener, returning false leaves the long press unhandled, so releasing
                // the finger still delivers onClick.
                return false;
            }
        });
        viewHolder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(view.getContext(),TestResultActivity.class);
                String avgValue = model.avg;
                // Each stored value loses its last two characters before parsing, so "65.3"
                // followed by any two-character suffix becomes 65.3f; a shorter string or a
                // non-numeric remainder throws here.
                intent.putExtra("result_data_ave", Float.valueOf(avgValue.substring(0,avgValue.length() - 2)));
                String minValue = model.min;
                intent.putExtra("result_data_min", Float.valueOf(minValue.substring(0,minValue.length() - 2)));
                String maxValue = model.max;
                intent.putExtra("result_data_max", Float.valueOf(maxValue.substring(0,maxValue.length() - 2)));
                intent.putExtra("time_between", model.between);
                intent.putExtra("start_time", model.startTime);
                intent.putExtra("end_time", model.endTime);
                view.getContext().startActivity(intent);
            }
        });
        viewHolder.mTime.setText(model.startTime);
        viewHolder.mMax.setText(model.max);
        viewHolder.mMin.setText(model.min);
        viewHolder.mAvg.setText(model.avg);
        // Place is optional: a null or empty value hides its whole group, and the group is made
        // visible again explicitly because a recycled view may have been hidden.
        if(!TextUtils.isEmpty(model.place)) {
            viewHolder.mPlaceGroup.setVisibility(View.VISIBLE);
            viewHolder.mPlace.setText(model.place);
        } else {
            viewHolder.mPlaceGroup.setVisibility(View.GONE);
        }
        viewHolder.mBetween.setText(model.between);

        return convertView;
    }

    /**
     * Reports non-empty even with no items, so an AdapterView using this adapter never switches to
     * its empty view.
     */
    @Override
    public boolean isEmpty() {
        return false;
    }

    class ViewHolder {
        LinearLayout root;
        TextView mTime;
        TextView mMax;
        TextView mMin;
        TextView mAvg;
        TextView mBetween;
        TextView mPlace;
        LinearLayout mPlaceGroup;
    }

    public void setData(List<HistoryModel> data){
        mData.clear();
        mData.addAll(data);
    }

    public interface OnItemLongCLickListener{

        void onItemLongCLick(HistoryModel model);
    }

    public void setOnItemLongClickListener(OnItemLongCLickListener listener){

        this.onItemLongCLickListener = listener;

    }
}
