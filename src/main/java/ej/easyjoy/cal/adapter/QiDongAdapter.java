/*
 * Presents a single-choice list in a RecyclerView; each row shows a text and a mark that is
 * visible only when its Data entry is selected. Tapping a row sets bSelected on that entry, clears
 * it on all others and redraws the whole list, and callers read the choice back through getData.
 * The text color follows a dark-mode check made on every bind.
 */
package ej.easyjoy.cal.adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ej.easyjoy.cal.constant.DarkUtils;
import ej.easyjoy.cal.constant.DataShare;
import ej.easyjoy.wxpay.cn.R;

import java.util.List;

public class QiDongAdapter extends RecyclerView.Adapter<QiDongAdapter.ViewHolder>{
    private List<Data> mData;
    private Context mContext;
    private Dialog mDialog;
    public static class Data{
        public String text;
        /**
         * Starts false and is changed by row taps through setSelected.
         */
        public boolean bSelected;

        public Data(String text){
            this.text = text;
            this.bSelected = false;
        }

        public boolean isSelected() {
            return bSelected;
        }

        public void setSelected(boolean bSelected) {
            this.bSelected = bSelected;
        }
    }
    public QiDongAdapter(Context context, List<Data>data){
        mContext = context;
        mData = data;
    }
    /**
     * Returns the live list, so the selection flags reflect the latest taps.
     */
    public List<Data> getData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        if(mData == null ||mData.size()<1) {
            return 0;
        } else {
            return mData.size();
        }
    }
    /**
     * Dark when the user setting is 1, or when the system-follow setting is 1 and the device
     * reports dark mode, since && binds before ||.
     */
    public boolean isDark(Context context){
        return DataShare.getValue("user_dark_model") == 1
                ||DataShare.getValue("system_dark_model") == 1&& DarkUtils.INSTANCE.getDarkModeStatus(context);
    }
    public void setData(List<Data> data){
        mData = data;
    }

    public void setDialog(Dialog dialog){
        mDialog = dialog;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.text.setText(mData.get(position).text);
        if (isDark(mContext)){
            holder.text.setTextColor(mContext.getResources().getColor(R.color.main_text_color_dark));
        } else {
            holder.text.setTextColor(mContext.getResources().getColor(R.color.main_text_color_light));
        }
        if (mData.get(position).bSelected){
            holder.selected.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so unselected rows reserve no room for the mark.
            holder.selected.setVisibility(View.GONE);
        }
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Marks only the tapped index; tapping row 2 of 4 sets entry 2 and leaves entries
                // 0, 1 and 3 false, even if one of them was selected before.
                for(int i = 0;i< mData.size();i++){
                    if(i ==position){
                        mData.get(i).setSelected(true);
                    }else {
                        mData.get(i).setSelected(false);
                    }
                }
                // A full refresh is needed because the previously selected row, wherever it is,
                // must hide its mark.
                QiDongAdapter.this.notifyDataSetChanged();
            }
        });
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.qidong_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.text = (TextView) view.findViewById(R.id.text);
        holder.selected = (ImageView) view.findViewById(R.id.img);
        holder.item = view.findViewById(R.id.root);
        Log.i("easySender", "onCreateViewHolder : "+viewType);
        return holder;
    }
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView text;
        ImageView selected;
        View item;
        @SuppressLint("WrongViewCast")
        public ViewHolder(View view){
            super(view);
        }
    }
}
