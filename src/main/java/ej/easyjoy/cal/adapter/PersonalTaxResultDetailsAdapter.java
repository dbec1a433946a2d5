/*
 * Fills a ListView with a month-by-month personal tax table built from five parallel string lists
 * passed to setData. Row i takes element i of each list. getCount uses the money list, so setData
 * must be called before the list is shown, and the other four lists need at least as many entries.
 * Row views are reused through a ViewHolder kept in the view's tag.
 */
package ej.easyjoy.cal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import ej.easyjoy.wxpay.cn.R;

import java.util.List;

public class PersonalTaxResultDetailsAdapter extends BaseAdapter {
	private List<String>money;
	private List<String>shouldTaxs;
	private List<String>personalTax;
	private List<String>rates;
	private List<String>quickDeductions;
	private Context context;

	public PersonalTaxResultDetailsAdapter(Context context) {
		this.context = context;
	}

	public void setData(List<String>money,List<String>shouldTaxs,List<String>personalTax,
						List<String>rates,List<String>quickDeductions){
		this.money=money;
		this.shouldTaxs=shouldTaxs;
		this.personalTax=personalTax;
		this.rates=rates;
		this.quickDeductions=quickDeductions;
	}

	/**
	 * Throws if setData has not been called yet, because money is still null.
	 */
	@Override
	public int getCount() {
		return money.size();
	}

	@Override
	public Object getItem(int position) {
		return money.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent ) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.personal_tax_result_details_adapter_layout, null);
			holder = new ViewHolder();
			holder.monthView = (TextView) convertView.findViewById(R.id.month_view);
			holder.moneyView = (TextView) convertView.findViewById(R.id.money_view);
			holder.personalTaxView = (TextView) convertView.findViewById(R.id.personal_tax_view);
			holder.shouldTaxView=(TextView) convertView.findViewById(R.id.should_tax_view);
			holder.payTaxView=(TextView) convertView.findViewById(R.id.pay_tax_view);
			holder.rateView=(TextView) convertView.findViewById(R.id.rate_view);
			holder.quickDeductionsView=(TextView) convertView.findViewById(R.id.quick_deductions_view);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Months are numbered from 1, so position 0 shows "1".
		holder.monthView.setText(String.valueOf(position + 1));
        holder.moneyView.setText(money.get(position));
        holder.personalTaxView.setText(personalTax.get(position));
        holder.shouldTaxView.setText(shouldTaxs.get(position));
        // The paid-so-far column is the sum of personalTax over all earlier rows, not counting
        // this one. With taxes "10", "20", "30", row 2 shows 30.00 and row 0 shows 0.00. Each
        // entry must parse as a double, and the sum is recomputed from the start on every bind.
        double payTaxViewText=0;
		if(position!=0){
			for(int i=0;i<position;i++){
				payTaxViewText=payTaxViewText+Double.valueOf(personalTax.get(i));
			}
		}
		holder.payTaxView.setText(String.format("%.2f",payTaxViewText));
        holder.rateView.setText(rates.get(position));
        holder.quickDeductionsView.setText(quickDeductions.get(position));
		return convertView;
	}

	class ViewHolder {
		public TextView monthView;
		public TextView moneyView;
		public TextView personalTaxView;
		public TextView shouldTaxView;
		public TextView payTaxView;
		public TextView rateView;
		public TextView quickDeductionsView;
	}

}
