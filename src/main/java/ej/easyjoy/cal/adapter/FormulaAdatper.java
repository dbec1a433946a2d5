/*
 * Lists text entries in a RecyclerView and reports taps by row position to a single listener. Each
 * row comes from adapter_formulas_layout. Binding sets the text and attaches a click handler to
 * the row's root view, which forwards the bound position to the listener registered through
 * setOnClickListener, if there is one.
 */
package ej.easyjoy.cal.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ej.easyjoy.wxpay.cn.R;

import java.util.List;

public class FormulaAdatper extends RecyclerView.Adapter<FormulaAdatper.ViewHolder>{
    private List<Data> mData;
    private Context mContext;
    private OnclickListener mOnclick;

    public static class Data{
        public String text;
        public Data(String text){
            this.text = text;
        }
    }
    /**
     * The callback receives the index into the data list of the tapped row.
     */
    public interface OnclickListener{
        void onClick(int position);
    }
    public FormulaAdatper(Context context,List<Data>data){
        mContext = context;
        mData = data;
    }
    /**
     * Replaces any earlier listener; passing null makes taps do nothing.
     */
    public void setOnClickListener(OnclickListener listener){
        mOnclick = listener;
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
     * Swaps the list reference without notifying RecyclerView, so the caller must trigger a
     * refresh.
     */
    public void setData(List<Data> data){
        mData = data;
    }
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.text.setText(mData.get(position).text);
        // A new handler is attached on every bind and replaces the one from the row's previous
        // item, so a recycled row reports the position it was last bound to.
        holder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOnclick != null){
                    mOnclick.onClick(position);
                }
            }
        });
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_formulas_layout, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.text = (TextView) view.findViewById(R.id.text);
        holder.root = view.findViewById(R.id.root);
        Log.i("easySender", "onCreateViewHolder : "+viewType);
        return holder;
    }
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView text;
        View root;
        @SuppressLint("WrongViewCast")
        public ViewHolder(View view){
            super(view);
        }
    }
}
