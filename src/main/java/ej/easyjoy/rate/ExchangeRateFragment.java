/*
 * Converts one amount from a chosen source currency into two other chosen currencies, using a rate
 * list cached in DataShare and refreshed over the network. onViewCreated loads the cached JSON
 * into mRates, sets the default currencies and wires the listeners. requestRateFromWeb replaces
 * mRates and the cache when the server returns a non-empty list. Tapping a currency row opens a
 * searchable popup over allTempRates that rewrites that slot's code and country. Editing the
 * amount or changing a currency clears both results. They are recomputed by calRate only when the
 * calculate view is tapped, after a 100 ms delay.
 */
package ej.easyjoy.rate;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ej.easyjoy.cal.adapter.RateAdapter;
import ej.easyjoy.cal.constant.DataShare;
import ej.easyjoy.cal.model.TempRate;
import ej.easyjoy.manager.GlobalInfoManager;
import ej.easyjoy.net.NetManager;
import ej.easyjoy.vo.Rate;
import ej.easyjoy.vo.RateResult;
import ej.easyjoy.wxpay.cn.R;
import ej.easyjoy.wxpay.cn.databinding.FragmentExchangeRateBinding;
import ej.easyjoy.wxpay.cn.databinding.RatesChooseViewLayoutBinding;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExchangeRateFragment extends Fragment implements View.OnClickListener, View.OnTouchListener, TextWatcher {

    /**
     * Key under which the last fetched rate list is kept as JSON in DataShare; it is read at start
     * and cleared when it fails to parse.
     */
    private static final String RATE_KEY = "exchange_rate";

    /**
     * Currency codes for the two result slots and for the source amount; calRate matches each
     * against Rate.getTcur.
     */
    private String queryRate_1;
    private String queryRate_2;
    private String goalRate;

    /**
     * Country names are kept next to each code because getRateNameCn and the picker's selection
     * mark match on both country and code.
     */
    private String goalCountryName;
    private String queryCountry_1;
    private String queryCountry_2;
    /**
     * allTempRates is the currency catalogue used for names and the picker. mRates holds the
     * numeric rates and stays null until a cached or fetched list is parsed.
     */
    private List<TempRate> allTempRates;
    private List<Rate> mRates;

    private RateAdapter rateAdapter;

    private FragmentExchangeRateBinding binding;

    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Created with the fragment and used only to delay and cancel calRate runs.
     */
    private Handler handler = new Handler();

    private Runnable calRunnable = new Runnable() {
        @Override
        public void run() {
            calRate();//计算汇率
        }
    };

    /**
     * Reads the source amount, looks up the rates of the three selected codes in mRates and
     * converts the amount into each result slot. With no rates loaded it only shows a toast asking
     * for a refresh.
     */
    private void calRate() {
        if (mRates != null && (mRates == null || mRates.size() != 0)) {
            // Text that is not a number, such as an empty field, leaves the results empty.
            double source;
            try {
                source = Double.valueOf(binding.goalValueView.getText().toString());
            } catch (NumberFormatException e) {
                return;
            }
            double goalRate_R = 0.0;
            double queryRate_1_R = 0.0;
            double queryRate_2_R = 0.0;
            if (mRates != null) {
                // Scans every entry without stopping, so a code listed twice takes the later rate,
                // and a code never matched stays 0.0. For USD, any entry that does not match sets
                // 1.0, so the value left is decided by the last entry checked.
                for (int i = 0; i < mRates.size(); i++) {//遍历所有汇率到本地使用的汇率
                    if (goalRate.equals(mRates.get(i).getTcur())) {
                        goalRate_R = mRates.get(i).getRate();
                    } else if (goalRate.equals("USD")) {
                        goalRate_R = 1.0;
                    }
                    if (queryRate_1.equals(mRates.get(i).getTcur())) {
                        queryRate_1_R = mRates.get(i).getRate();
                    } else if (queryRate_1.equals("USD")) {
                        queryRate_1_R = 1.0;
                    }
                    if (queryRate_2.equals(mRates.get(i).getTcur())) {
                        queryRate_2_R = mRates.get(i).getRate();
                    } else if (queryRate_2.equals("USD")) {
                        queryRate_2_R = 1.0;
                    }
                }
            }
            // An unknown source code would mean dividing by zero, so nothing is shown. A result
            // code that is not found keeps 0.0, gives a result of 0 and ends as the
            // below-precision text from getResultString.
            if (goalRate_R == 0.0) {
                return;
            }
            BigDecimal decimal_source = BigDecimal.valueOf(source);
            BigDecimal decimal_goal = BigDecimal.valueOf(goalRate_R);
            BigDecimal decimal_exchange1 = BigDecimal.valueOf(queryRate_1_R);
            BigDecimal decimal_exchange2 = BigDecimal.valueOf(queryRate_2_R);
            // Equal rates need no conversion, so the amount is shown as typed but without trailing
            // zeros.
            if (queryRate_1_R == goalRate_R) {//如果是本币种
                binding.queryValueView1.setText(decimal_source.stripTrailingZeros().toPlainString());
            } else {
                // Converts through the common base: the source is divided by the source rate to 10
                // decimals, half up, then multiplied by the target rate. Example: 100 with source
                // rate 2 and target rate 7 gives 50, then 350, shown as 350.
                String query = decimal_source.divide(decimal_goal, 10, BigDecimal.ROUND_HALF_UP).multiply(decimal_exchange1).stripTrailingZeros().toPlainString();
                binding.queryValueView1.setText(getResultString(query));
            }

            if (queryRate_2_R == goalRate_R) {//如果是本币种
                binding.queryValueView2.setText(decimal_source.stripTrailingZeros().toPlainString());
            } else {
                String query = decimal_source.divide(decimal_goal, 10, BigDecimal.ROUND_HALF_UP).multiply(decimal_exchange2).stripTrailingZeros().toPlainString();
                binding.queryValueView2.setText(getResultString(query));
            }

        } else {
            Toast.makeText(requireContext(), "请先刷新获取汇率数据", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns country name plus currency name for the catalogue entry that matches both code and
     * country, or an empty string when none matches.
     */
    private String getRateNameCn(String countryName, String moneyCode) {
        List<TempRate> temp = allTempRates;
        for (int i = 0; i < temp.size(); i++) {
            TempRate rate = temp.get(i);
            if (rate.getMoneyCode().equals(moneyCode)) {
                if (rate.getCountryName().equals(countryName)) {
                    return rate.getCountryName() + rate.getMoneyName();
                }
            }
        }
        return "";
    }

    /**
     * Formats a plain decimal string. Values under 1e-9, zero included, become a below-precision
     * message, and strings without a point pass through unchanged. Fractions are padded or cut as
     * traced below.
     */
    private String getResultString(String query) {
        if (Double.valueOf(query) < 0.000000001) {
            return "低于设计精度";
        } else {
            if (query.indexOf(".") > -1) {
                int pointPosition = query.indexOf(".");
                String first = query.substring(0, pointPosition);
                String after = query.substring(query.indexOf(".") + 1);

                // Short fractions are padded to three digits: 1.5 becomes 1.500 and 2.25 becomes
                // 2.250, while 0.125 stays as it is.
                if (after.length() < 4) {
                    String zeroNumber = "";
                    int zeroLength = 4 - after.length();
                    for (int j = 0; j < zeroLength - 1; j++) {
                        zeroNumber = zeroNumber + "0";
                    }
                    after = after + zeroNumber;
                    query = first + "." + after;
                } else {
                    // keep four digits starting from the first non-zero decimal digit
                    char[] result = after.toCharArray();
                    int firstIndex = 0;
                    for (int i = 0; i < result.length; i++) {
                        int value = Integer.parseInt(String.valueOf(result[i]));
                        if (value > 0) {
                            break;
                        } else {
                            firstIndex++;
                        }
                    }
                    // An all-zero fraction counts from its first digit.
                    if (firstIndex >= result.length) {
                        firstIndex = 0;
                    }
                    // Cuts without rounding. 0.000123456 keeps 0001234 and 3.14159265 keeps 1415,
                    // while a fraction with fewer than firstIndex + 5 digits is kept whole.
                    after = firstIndex < (after.length() - 4) ? after.substring(0, firstIndex + 4) : after;
                    query = first + "." + after;
                }
            }
        }
        return query;
    }

    /**
     * Hides the keyboard for the window holding the given view; a null view does nothing.
     */
    private void hideSoftKeyBoard(View view) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Turns a JSON array of Rate into mRates and ignores an empty string. A parse failure clears
     * the stored cache and leaves mRates unchanged.
     */
    private void parseJson(String response) {
        if (TextUtils.isEmpty(response)) {
            return;
        }
        List<Rate> list = null;
        Gson gson = new Gson();
        try {
            list = gson.fromJson(response, new TypeToken<List<Rate>>() {
            }.getType());
        } catch (Exception exception) {
            DataShare.putString(RATE_KEY, "");
        }
        if (list != null) {
            mRates = list;
        }
    }

    /**
     * Fetches rates asynchronously with the global request parameters. Both callbacks touch views
     * only while getActivity() is non-null, that is while the fragment is still attached.
     */
    private void requestRateFromWeb() {
        NetManager.INSTANCE.getUserHttpService().getRates("",
                GlobalInfoManager.Companion.getInstance().getGlobalParams(requireContext())).enqueue(new Callback<RateResult>() {
            @Override
            public void onResponse(Call<RateResult> call, Response<RateResult> response) {
                Log.e("999999", "response=" + (response.body() != null ? response.body().getResult() : null));
                if (getActivity() != null) {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            List<Rate> rateList = response.body().getResult();
                            if (rateList != null && rateList.size() > 0) {
                                // The list is turned back into JSON so that one string both fills
                                // mRates through parseJson and becomes the cache read at the next
                                // start. The update time shown is taken from the first entry.
                                String result = new Gson().toJson(rateList);
                                parseJson(result);
                                DataShare.putString(RATE_KEY, result);
                                if (!TextUtils.isEmpty(rateList.get(0).getUpdateTime())) {
                                    binding.timeView.setText("更新时间:" + rateList.get(0).getUpdateTime());
                                }
                            }
                        }
                    }
                    // Stops the spinner whether or not the reply carried usable rates; results
                    // already on screen are left untouched.
                    binding.refreshView.setRefreshing(false);
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                if (getActivity() != null) {
                    binding.refreshView.setRefreshing(false);
                    Toast.makeText(requireContext(), "刷新失败", Toast.LENGTH_SHORT).show();
                }
                Log.e("999999", "Throwable=" + t.getMessage());
            }
        });
    }

    /**
     * Returns catalogue entries whose country name, currency name or numeric code contains the
     * trimmed text, or whose currency code contains its upper-case form. Empty text matches every
     * entry.
     */
    private List<TempRate> searchResult(String content) {
        content = content.trim();
        List<TempRate> temp = new ArrayList<>();
        List<TempRate> search = new ArrayList<>();
        if (allTempRates != null && allTempRates.size() > 0) {
            temp.addAll(allTempRates);
        }
        for (int i = 0; i < allTempRates.size(); i++) {
            if (allTempRates.get(i).getCountryName().contains(content) || allTempRates.get(i).getMoneyName().contains(content)
                    || allTempRates.get(i).getMoneyNumCode().contains(content) || allTempRates.get(i).getMoneyCode().contains(content.toUpperCase())) {
                search.add(allTempRates.get(i));
            }
        }
        return search;
    }

    /**
     * Opens a focusable 600 by 1000 pixel popup below anchor that lists currencies and marks the
     * current choice of the anchor's slot. Any anchor other than the source or first-result
     * chooser is treated as the second result slot.
     */
    private void showRatesChooseView(View anchor, List<TempRate> rates) {
        RatesChooseViewLayoutBinding ratesChooseViewLayoutBinding = RatesChooseViewLayoutBinding.inflate(LayoutInflater.from(getContext()));
        PopupWindow popupWindow = new PopupWindow(ratesChooseViewLayoutBinding.getRoot(), 600, 1000, true);
        rateAdapter = new RateAdapter();

        if (anchor.getId() == R.id.goal_choose_view) {
            rateAdapter.setChooseRateEnName(goalCountryName, goalRate);
        } else if (anchor.getId() == R.id.query_choose_view_1) {
            rateAdapter.setChooseRateEnName(queryCountry_1, queryRate_1);
        } else {
            rateAdapter.setChooseRateEnName(queryCountry_2, queryRate_2);
        }

        // Picking an entry writes the label, code and country for that slot. It then clears both
        // results, which were computed for the previous currencies.
        rateAdapter.setOnItemClickListener(new RateAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(TempRate data) {
                popupWindow.dismiss();
                if (anchor.getId() == R.id.goal_choose_view) {
                    binding.goalView.setText(data.getCountryName() + data.getMoneyName() + "(" + data.getMoneyCode() + ")");
                    goalRate = data.getMoneyCode();
                    goalCountryName = data.getCountryName();
                } else if (anchor.getId() == R.id.query_choose_view_1) {
                    binding.queryView1.setText(data.getCountryName() + data.getMoneyName() + "(" + data.getMoneyCode() + ")");
                    queryRate_1 = data.getMoneyCode();
                    queryCountry_1 = data.getCountryName();
                } else {
                    binding.queryView2.setText(data.getCountryName() + data.getMoneyName() + "(" + data.getMoneyCode() + ")");
                    queryCountry_2 = data.getCountryName();
                    queryRate_2 = data.getMoneyCode();
                }
                binding.queryValueView1.setText("");
                binding.queryValueView2.setText("");
            }
        });

        ratesChooseViewLayoutBinding.ratesView.setAdapter(rateAdapter);
        ratesChooseViewLayoutBinding.ratesView.setLayoutManager(new LinearLayoutManager(getContext()));
        ratesChooseViewLayoutBinding.searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                List<TempRate> resultList = searchResult(s.toString());
                if (resultList.size() == 0) {//搜索后没有结果，显示全部
                    resultList = allTempRates;
                } else if (resultList != null && (resultList == null || resultList.size() != 0) || TextUtils.isEmpty(s)) {
                    ratesChooseViewLayoutBinding.ratesView.setVisibility(View.VISIBLE);
                    ratesChooseViewLayoutBinding.noResultView.setVisibility(View.GONE);
                } else {
                    ratesChooseViewLayoutBinding.ratesView.setVisibility(View.GONE);
                    ratesChooseViewLayoutBinding.noResultView.setVisibility(View.VISIBLE);
                }
                rateAdapter.setRates(resultList);
                rateAdapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The click handlers always pass null, so the popup opens on the whole catalogue.
        if (rates == null) {
            rates = allTempRates;
        }
        rateAdapter.setRates(rates);
        rateAdapter.notifyDataSetChanged();

        popupWindow.setContentView(ratesChooseViewLayoutBinding.getRoot());
        popupWindow.showAsDropDown(anchor);
        ratesChooseViewLayoutBinding.searchView.setFocusableInTouchMode(true);
        ratesChooseViewLayoutBinding.searchView.setFocusable(true);
        ratesChooseViewLayoutBinding.searchView.requestFocus();

        showSoftKeyBoard();
    }

    /**
     * Toggles the keyboard, so it opens only if it was hidden; the search field has just taken
     * focus to receive the input.
     */
    private void showSoftKeyBoard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Each currency group opens the picker for its own slot; the calculate view schedules a
     * conversion.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.goal_group:
                showRatesChooseView(binding.goalChooseView, null);
                break;
            case R.id.query_group_1:
                showRatesChooseView(binding.queryChooseView1, null);
                break;
            case R.id.query_group_2:
                showRatesChooseView(binding.queryChooseView2, null);
                break;
            case ej.easyjoy.toolsbox.cn.R.id.cal_view:
                // Removing the pending run before posting a new one means taps within 100 ms give
                // a single calculation. The results are cleared first so old numbers never sit
                // beside a new amount.
                handler.removeCallbacks(calRunnable);
                binding.queryValueView1.setText("");
                binding.queryValueView2.setText("");
                handler.postDelayed(calRunnable, 100);
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // allTempRates is filled here, before onViewCreated builds labels from it.
        binding = FragmentExchangeRateBinding.inflate(getLayoutInflater(), container, false);
        allTempRates = RateUtils.INSTANCE.getTempRates(requireContext());
        return binding.getRoot();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        binding.queryValueView1.setText("");
        binding.queryValueView2.setText("");
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        binding.goalView.clearFocus();
        binding.queryView1.clearFocus();
        binding.queryView2.clearFocus();
        hideSoftKeyBoard(binding.contentGroup);
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String response = DataShare.getString(RATE_KEY, "");
        // Cached rates are parsed first, so a calculation works before any network reply arrives.
        parseJson(response);
        goalRate = "USD";
        queryRate_1 = "CNY";
        queryRate_2 = "EUR";
        // These names must match catalogue entries for getRateNameCn to find the labels; otherwise
        // only the code in parentheses shows.
        goalCountryName = "美国";
        queryCountry_1 = "中国";
        queryCountry_2 = "欧洲";

        binding.goalView.setText(getRateNameCn(goalCountryName, goalRate) + "(" + goalRate + ")");
        // The watcher is attached before the amount is set to 1 below, so that text change also
        // runs onTextChanged and clears the results.
        binding.goalValueView.addTextChangedListener(this);

        binding.queryView1.setText(getRateNameCn(queryCountry_1, queryRate_1) + "(" + queryRate_1 + ")");
        binding.queryView2.setText(getRateNameCn(queryCountry_2, queryRate_2) + "(" + queryRate_2 + ")");
        // With no cache a request is sent here, and another always follows at the end of this
        // method.
        if (TextUtils.isEmpty(response)) {
            requestRateFromWeb();
        }

        binding.contentGroup.setOnTouchListener(this);

        binding.goalGroup.setOnClickListener(this);
        binding.queryGroup1.setOnClickListener(this);
        binding.queryGroup2.setOnClickListener(this);

        binding.goalValueView.setOnClickListener(this);

        binding.calView.setOnClickListener(this);
        binding.goalValueView.setText(String.valueOf(1));

        binding.refreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestRateFromWeb();
            }
        });

        requestRateFromWeb();
    }

    /**
     * Called from the activity's refresh menu: it shows the spinner and fetches rates, but does
     * nothing before onCreateView has created the binding.
     */
    public void refreshRates() {
        if (binding != null && binding.refreshView != null) {
            binding.refreshView.setRefreshing(true);
            requestRateFromWeb();
        }
    }
}
