/*
 * Wraps the views of home_adapter_date_layout so callers read them as fields instead of searching
 * by id. inflate builds the tree without attaching it, optionally adds it to a parent, and passes
 * it to bind. bind finds all eleven children in order and returns a binding, or throws naming the
 * first one missing. getRoot returns the root LinearLayout.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.toolsbox.cn.R;

public final class HomeAdapterDateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView incomeView;

  @NonNull
  public final LinearLayout itemGroup;

  @NonNull
  public final LinearLayout messageGroup;

  @NonNull
  public final TextView moneyView;

  @NonNull
  public final TextView payView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView typeView;

  @NonNull
  public final TextView weekView;

  /**
   * Reached only from bind once all eleven lookups have returned non-null views.
   */
  private HomeAdapterDateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountView, @NonNull TextView dateView, @NonNull ImageView iconView,
      @NonNull TextView incomeView, @NonNull LinearLayout itemGroup,
      @NonNull LinearLayout messageGroup, @NonNull TextView moneyView, @NonNull TextView payView,
      @NonNull TextView timeView, @NonNull TextView typeView, @NonNull TextView weekView) {
    this.rootView = rootView;
    this.accountView = accountView;
    this.dateView = dateView;
    this.iconView = iconView;
    this.incomeView = incomeView;
    this.itemGroup = itemGroup;
    this.messageGroup = messageGroup;
    this.moneyView = moneyView;
    this.payView = payView;
    this.timeView = timeView;
    this.typeView = typeView;
    this.weekView = weekView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterDateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller is responsible for adding getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from the wxpay R class. Passing false keeps the inflater from attaching, so
    // the returned view is the layout root that bind expects rather than the parent.
    View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.home_adapter_date_layout, parent,
        false);
    // attachToParent set to true with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterDateLayoutBinding bind(@NonNull View rootView) {
    // Field name of the first view that could not be found.
    String missingId;
    // Each step records the field name before its lookup, so a break leaves the right name for the
    // exception. After the first miss, the remaining views are not looked up.
    missingId: {
      missingId = "accountView";
      // The unqualified R here is the toolsbox R class imported above, while several other ids and
      // the layout are qualified with the wxpay R class. Every id must still resolve to a view
      // inside the inflated tree.
      TextView accountView = rootView.findViewById(R.id.account_view);
      if (accountView == null) {
        break missingId;
      }

      missingId = "dateView";
      TextView dateView = rootView.findViewById(R.id.date_view);
      if (dateView == null) {
        break missingId;
      }

      missingId = "iconView";
      ImageView iconView = rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.icon_view);
      if (iconView == null) {
        break missingId;
      }

      missingId = "incomeView";
      TextView incomeView = rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.income_view);
      if (incomeView == null) {
        break missingId;
      }

      missingId = "itemGroup";
      LinearLayout itemGroup = rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.item_group);
      if (itemGroup == null) {
        break missingId;
      }

      missingId = "messageGroup";
      LinearLayout messageGroup = rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.message_group);
      if (messageGroup == null) {
        break missingId;
      }

      missingId = "moneyView";
      TextView moneyView = rootView.findViewById(R.id.money_view);
      if (moneyView == null) {
        break missingId;
      }

      missingId = "payView";
      TextView payView = rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.pay_view);
      if (payView == null) {
        break missingId;
      }

      missingId = "timeView";
      TextView timeView = rootView.findViewById(R.id.time_view);
      if (timeView == null) {
        break missingId;
      }

      missingId = "typeView";
      TextView typeView = rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.type_view);
      if (typeView == null) {
        break missingId;
      }

      missingId = "weekView";
      TextView weekView = rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.week_view);
      if (weekView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new HomeAdapterDateLayoutBinding((LinearLayout) rootView, accountView, dateView,
          iconView, incomeView, itemGroup, messageGroup, moneyView, payView, timeView, typeView,
          weekView);
    }
    // Only a break reaches this, so missingId names the first field whose view was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
