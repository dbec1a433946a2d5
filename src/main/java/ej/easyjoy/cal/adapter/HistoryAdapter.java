/*
 * Shows saved calculation history in a RecyclerView. Each entry arrives as a string holding the
 * expression and a millisecond timestamp separated by '&'. Data splits it once and formats the
 * time. Binding shows the expression with newlines stripped and hides the time view when no time
 * could be read. Long-pressing a row sends its position to the listener set by
 * setOnItemClickListener.
 */
package ej.easyjoy.cal.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ej.easyjoy.wxpay.cn.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {
    private List<Data> mData;
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    private boolean isDark;

    public interface OnItemClickListener {
        void onClick(int position);
    }

    /**
     * The parsed form of one history string; history keeps the string exactly as given.
     */
    public static class Data {
        String text;
        String time;
        public String history;
        public Data(String history) {
            this.history = history;
            // For "1+2=3&5000" this yields text "1+2=3" and a time formatted from 5000 ms since
            // the epoch. With no '&', the index 1 lookup throws; a non-numeric second part makes
            // Long.valueOf throw. Both are caught and leave time empty.
            String[] text = history.split("&");
            SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd HH:mm");
            this.text = text[0];
            try {
                this.time = format.format(new Date(Long.valueOf(text[1])));
            } catch (Exception e) {
                e.printStackTrace();
                this.time = "";
            }
        }

        /**
         * Joins with the formatted time string, not the millisecond value the constructor read.
         */
        public String getDataString() {
            return text + "&" + time;
        }
    }

    public HistoryAdapter(Context context, List<Data> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public int getItemCount() {
        if (mData == null || mData.size() < 1) {
            return 0;
        } else {
            return mData.size();
        }
    }

    public void setData(List<Data> data) {
        mData = data;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;

    }

    public void setTheme(boolean isDark) {
        this.isDark = isDark;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Newlines are removed so a multi-line expression fits on one row.
        String text = mData.get(position).text.replaceAll("\n", "");
        holder.text.setText(text);
        // An empty time means the timestamp could not be parsed; GONE also frees the view's space.
        if(TextUtils.isEmpty(mData.get(position).time)) {
            holder.time.setVisibility(View.GONE);
        } else {
            holder.time.setVisibility(View.VISIBLE);
            holder.time.setText(mData.get(position).time);
        }
        holder.rootView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(position);
                }
                // Returning true consumes the long press, so no ordinary click follows it.
                return true;
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_history_layout, parent, false);
        ViewHolder holder = new ViewHolder(view);
        holder.text = (TextView) view.findViewById(R.id.text);
        holder.time = (TextView) view.findViewById(R.id.time);
        holder.rootView = (LinearLayout) view.findViewById(R.id.root);
        return holder;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView text;
        LinearLayout rootView;
        TextView time;

        @SuppressLint("WrongViewCast")
        public ViewHolder(View view) {
            super(view);
        }
    }
}
