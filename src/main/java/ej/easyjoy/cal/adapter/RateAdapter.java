/*
 * Fills a RecyclerView of currencies from TempRate rows. The caller sets the chosen pair with
 * setChooseRateEnName and the rows with setRates, then calls notifyDataSetChanged. On bind, each
 * row's text is coloured by whether it matches that pair. Its click hands the row's TempRate to
 * the listener.
 */
package ej.easyjoy.cal.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ej.easyjoy.cal.model.TempRate;
import ej.easyjoy.wxpay.cn.R;
import ej.easyjoy.wxpay.cn.databinding.RatesAdapterLayoutBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The currency choice list: one row per TempRate, its country and currency name beside its code.
 * The currency already chosen for the slot (same country and code) is shown in the main colour.
 */
public class RateAdapter extends RecyclerView.Adapter<RateAdapter.RateViewHolder> {
    private List<TempRate> mRates = new ArrayList<>();
    /**
     * Both stay null until setChooseRateEnName is called, and then no row matches.
     */
    private String mChooseCountryName;
    private String mChooseMoneyCode;
    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItemClick(TempRate data);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public void setChooseRateEnName(String countryName, String moneyCode) {
        mChooseCountryName = countryName;
        mChooseMoneyCode = moneyCode;
    }

    /**
     * Keeps the given list; the caller calls notifyDataSetChanged afterwards.
     */
    public void setRates(List<TempRate> rates) {
        // The list is kept by reference and may be null, which getItemCount treats as empty.
        mRates = rates;
    }

    @Override
    public int getItemCount() {
        return mRates == null ? 0 : mRates.size();
    }

    @Override
    public RateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RateViewHolder(RatesAdapterLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(RateViewHolder holder, int position) {
        final TempRate rate = mRates.get(position);
        holder.binding.rateNameView.setText(rate.getCountryName() + rate.getMoneyName());
        holder.binding.rateCodeView.setText(rate.getMoneyCode());
        // Both the country and the code must match, so two rows with the same code but different
        // countries are never both highlighted.
        int color = rate.getCountryName().equals(mChooseCountryName) && rate.getMoneyCode().equals(mChooseMoneyCode)
                ? R.color.main_color : R.color.main_text_color_light;
        // The colour is a resource id, resolved here through the row's resources.
        holder.binding.rateNameView.setTextColor(holder.itemView.getResources().getColor(color));
        holder.binding.rateCodeView.setTextColor(holder.itemView.getResources().getColor(color));
        // A new listener is attached on each bind, so a recycled row reports the rate it shows
        // now. mListener is read at click time, so a listener set after binding still applies.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(rate);
                }
            }
        });
    }

    static class RateViewHolder extends RecyclerView.ViewHolder {
        RatesAdapterLayoutBinding binding;

        RateViewHolder(RatesAdapterLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
