/*
 * Drives a popup's RecyclerView list that mixes heading rows with selectable option rows. An entry
 * whose number is -1 becomes a heading from popup_item_layout_1 that shows text only. Every other
 * entry becomes an option row with a check mark. That row takes the main color when its position
 * equals mSelect, and the light or dark text color otherwise. Tapping an option passes its
 * position and Data to the listener, and setSelect or setData redraw the whole list.
 */
package ej.easyjoy.cal.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ej.easyjoy.cal.constant.DarkUtils;
import ej.easyjoy.cal.constant.DataShare;
import ej.easyjoy.wxpay.cn.R;

import java.util.List;

public class PopupViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private List<Data> mData;
    private Context mContext;
    private OnclickListener mListener;
    private int gravity = -1;
    /**
     * Compared with adapter positions, which count heading rows too; 0 selects the first row.
     */
    private int mSelect = 0;
    private static final int TYPE_KIND = 0;
    private static final int TYPE_CONTENT= 1;

    public interface OnclickListener{
        void onClick(int position,Data data);
    }
    /**
     * number is -1 for headings; any other value is passed through to the click listener with its
     * entry.
     */
    public static class Data{
        public String text;
        public int number;
        public Data(int number,String text){
            this.text = text;
            this.number = number;
        }
    }
    public PopupViewAdapter(Context context, List<Data>data){
        mContext = context;
        mData = data;
        this.gravity = Gravity.CENTER;
    }
    /**
     * && binds tighter than ||, so this is dark when the user setting is 1, or when the
     * system-follow setting is 1 and the device is in dark mode.
     */
    private boolean isDark(){
        return DataShare.getValue("user_dark_model") == 1
                || DataShare.getValue("system_dark_model") == 1&& DarkUtils.INSTANCE.getDarkModeStatus(mContext);

    }
    public void setSelect(int select){
        mSelect = select;
        this.notifyDataSetChanged();
    }
    public void setGravity(int gravity){
        this.gravity = gravity;
    }
    public void setOnClickListener(OnclickListener listener){
        mListener = listener;
    }
    @Override
    public int getItemCount() {
        if(mData == null ||mData.size()<1) {
            return 0;
        } else {
            return mData.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the -1 marker decides the row type, and onCreateViewHolder and onBindViewHolder
        // both follow that choice.
        if(mData.get(position).number == -1){
            return TYPE_KIND;
        }
        return TYPE_CONTENT;
    }

    public void setData(List<Data> data){
        // Clears and refills the list given to the constructor instead of replacing the reference,
        // so the caller's original list changes too.
        mData.clear();
        mData.addAll(data);
        this.notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Headings get no click handler and no selection styling.
        if(holder instanceof KindViewHolder){
            ((KindViewHolder) holder).text.setText(mData.get(position).text);
        } else {
            ViewHolder holder1 = (ViewHolder) holder;
            // Both branches set the text color explicitly because a recycled row may still carry
            // the selected color.
            if (position == mSelect) {
                holder1.text.setTextColor(mContext.getResources().getColor(R.color.main_color));
                holder1.chooseView.setVisibility(View.VISIBLE);
            } else {
                holder1.chooseView.setVisibility(View.INVISIBLE);
                if(isDark()) {
                    holder1.text.setTextColor(mContext.getResources().getColor(R.color.main_text_color_dark));
                } else {
                    holder1.text.setTextColor(mContext.getResources().getColor(R.color.main_text_color_light));
                }
            }
            holder1.text.setText(mData.get(position).text);
            holder1.mRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onClick(position, mData.get(position));
                    }
                }
            });
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than TYPE_CONTENT falls through to the heading layout.
        if(viewType == TYPE_CONTENT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.popup_item_layout, parent, false);
            ViewHolder holder = new ViewHolder(view);
            holder.text = (TextView) view.findViewById(R.id.text);
            holder.mRoot = (LinearLayout) view.findViewById(R.id.root);
            holder.chooseView = (ImageView) view.findViewById(R.id.choose_view);
            return holder;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.popup_item_layout_1, parent, false);
        KindViewHolder holder = new KindViewHolder(view);
        holder.text = (TextView) view.findViewById(R.id.text);
        return holder;
    }
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView text;
        ImageView chooseView;
        LinearLayout mRoot;
        public ViewHolder(View view){
            super(view);
        }
    }
    static class KindViewHolder extends RecyclerView.ViewHolder {
        TextView text;
        public KindViewHolder(View view){
            super(view);
        }
    }
}
