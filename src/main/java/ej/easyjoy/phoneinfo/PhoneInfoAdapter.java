/*
 * Binds PhoneInfoModel rows to list items. onCreateViewHolder inflates a PhoneInfoListItemBinding,
 * which the ViewHolder keeps so binding needs no view lookups. onBindViewHolder fills the title
 * and content and shows the divider on every row but the last.
 */
package ej.easyjoy.phoneinfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ej.easyjoy.wxpay.cn.databinding.PhoneInfoListItemBinding;

import java.util.List;

/**
 * Shows a list of PhoneInfoModel rows, title above value, a divider between rows. The list is the
 * caller's own, refilled in place before notifyDataSetChanged.
 */
public class PhoneInfoAdapter extends RecyclerView.Adapter<PhoneInfoAdapter.ViewHolder> {
    private final Context context;
    private final List<PhoneInfoModel> data;

    /**
     * Keeps the list by reference, so rows the caller changes appear only after it notifies the
     * adapter.
     */
    public PhoneInfoAdapter(Context context, List<PhoneInfoModel> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching gives the row the parent's layout
        // params, and RecyclerView attaches the row itself.
        return new ViewHolder(PhoneInfoListItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PhoneInfoModel model = data.get(position);
        holder.binding.title.setText(model.getTitle());
        holder.binding.content.setText(model.getContent());
        // With 5 rows, position 4 is the last and hides its divider, while positions 0 to 3 show
        // theirs.
        holder.binding.dividerView.setVisibility(position == data.size() - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final PhoneInfoListItemBinding binding;

        ViewHolder(PhoneInfoListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
