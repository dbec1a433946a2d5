/*
 * Fills a ListView with a loan repayment schedule, one row per HouseLoan entry. getView reuses
 * convertView when the list hands one back. It keeps the row's child views in a ViewHolder stored
 * as the view's tag, so the lookups happen only when a row is first inflated. Each row shows the
 * entry's number, total, principal, interest and remaining amount as given, and rows alternate
 * between two backgrounds.
 */
package ej.easyjoy.cal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import ej.easyjoy.cal.constant.HouseLoan;
import ej.easyjoy.wxpay.cn.R;

import java.util.List;

public class HouseLoanResultDetailsAdapter extends BaseAdapter {
	private List<HouseLoan>data;
	private Context context;

	public HouseLoanResultDetailsAdapter(Context context, List<HouseLoan> data) {
		this.data = data;
		this.context = context;

	}
	@Override
	public int getCount() {
		// The list must not be null; its size is the row count.
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids stay stable only while the list order is
		// unchanged.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent ) {
		ViewHolder holder;
		if (convertView == null) {
			// Inflated without a parent, so the inflater does not apply layout parameters from the
			// row's root.
			convertView = LayoutInflater.from(context).inflate(R.layout.house_loan_result_details_adapter_layout, null);
			holder = new ViewHolder();
			holder.rootView=(LinearLayout) convertView.findViewById(R.id.root_view);
			holder.numberView = (TextView) convertView.findViewById(R.id.number_view);
			holder.monthsTotalView = (TextView) convertView.findViewById(R.id.months_total_view);
			holder.monthsPrincipalView=(TextView) convertView.findViewById(R.id.months_principal_view);
			holder.monthsInterestView=(TextView) convertView.findViewById(R.id.months_interest_view);
			holder.surplusTotalView=(TextView) convertView.findViewById(R.id.surplus_total_view);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Even rows (0, 2, …) get the first background and odd rows the second. It is set on every
		// call because a reused view may still carry the other one.
		if (position % 2 == 0) {
			holder.rootView.setBackgroundResource(R.drawable.query_item_bg_1);
		} else {
			holder.rootView.setBackgroundResource(R.drawable.query_item_bg_2);
		}
        holder.numberView.setText(data.get(position).number);
        holder.monthsTotalView.setText(data.get(position).monthsTotal);
        holder.monthsPrincipalView.setText(data.get(position).monthsPrincipal);
        holder.monthsInterestView.setText(data.get(position).monthsInterest);
        holder.surplusTotalView.setText(data.get(position).surplusTotal);
		return convertView;
	}

	class ViewHolder {
		public LinearLayout rootView;
		public TextView numberView;
		public TextView monthsTotalView;
		public TextView monthsPrincipalView;
		public TextView monthsInterestView;
		public TextView surplusTotalView;
	}

}
