/*
 * Shows a list of unit and value pairs in a RecyclerView, one row per Data entry, inflated from
 * unit_cal_layout. The caller owns the list: the adapter keeps the reference it is given and reads
 * it on every bind. Changes made through Data.setNumber or setData appear on screen only after the
 * caller asks RecyclerView to refresh.
 */
package ej.easyjoy.cal.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ej.easyjoy.wxpay.cn.R;

import java.util.List;

public class CalAdapter extends RecyclerView.Adapter<CalAdapter.ViewHolder>{
    private List<Data> mData;
    private Context mContext;

    /**
     * One row: the label shown in the text view and the value shown in the number view.
     */
    public static class Data{
        String unit;
        String number;
        public Data(String unit,String number){
            this.unit = unit;
            this.number = number;
        }
        /**
         * Updates only the stored value; the row on screen keeps its old text until it is bound
         * again.
         */
        public void setNumber(String number) {
            this.number = number;
        }
    }
    public CalAdapter(Context context,List<Data>data){
        mContext = context;
        mData = data;
    }
    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before any data exists.
        if(mData == null ||mData.size()<1) {
            return 0;
        } else {
            return mData.size();
        }
    }
    public void setData(List<Data> data){
        mData = data;
    }
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.number.setText(mData.get(position).number);
        holder.unit.setText(mData.get(position).unit);
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Views are looked up once here and cached in the holder, so binding does no lookups.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.unit_cal_layout, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.unit = (TextView) view.findViewById(R.id.text);
        holder.number = (TextView) view.findViewById(R.id.number);
        holder.mRoot = (LinearLayout) view.findViewById(R.id.root);
        Log.i("easySender", "onCreateViewHolder : "+viewType);
        return holder;
    }
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView unit;
        TextView number;
        LinearLayout mRoot;
        @SuppressLint("WrongViewCast")
        public ViewHolder(View view){
            super(view);
        }
    }
}
