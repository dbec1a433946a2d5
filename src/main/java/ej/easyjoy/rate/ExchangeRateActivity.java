/*
 * Hosts the exchange-rate screen inside the module frame. onCreate sets the title, inflates the
 * layout holding the rate fragment and keeps a handle to that fragment. It then adds a menu entry
 * whose refresh tap asks the fragment to reload rates and closes the menu.
 */
package ej.easyjoy.rate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ej.easyjoy.base.BaseModuleActivity;
import ej.easyjoy.wxpay.cn.R;

public class ExchangeRateActivity extends BaseModuleActivity {

    private ExchangeRateFragment exchangeRateFragment;

    @Override
    protected void onCreate(@NonNull Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setModuleTitle(getResources().getString(R.string.item_exchange_rate));
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_exchange_rate, null);
        // The menu handler checks this for null before using it, so if no fragment is found a tap
        // only closes the menu.
        exchangeRateFragment = (ExchangeRateFragment) getSupportFragmentManager().findFragmentById(R.id.rate_fragment);
        setModuleContentView(contentView);
        addElementMenuItem();
    }

    private void addElementMenuItem() {
        View view = LayoutInflater.from(this).inflate(R.layout.compass_menu_item_layout, null, false);
        // The menu view is added before its refresh entry is looked up and wired.
        addCalMenuItem(view);
        TextView refreshMenu = (TextView) view.findViewById(R.id.refresh_menu);
        refreshMenu.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (exchangeRateFragment != null){
                            exchangeRateFragment.refreshRates();
                        }
                        dismissMenu();
                    }
                });
    }
}
