/*
 * Binds the activity_personal_tax_result_details layout to typed fields: a FrameLayout backbtn, a
 * ListView contentListView and three TextViews. inflate inflates the layout and hands the root to
 * bind, which looks up each view in field order. bind stops at the first id it cannot find and
 * throws a NullPointerException carrying that field's name. Otherwise the private constructor
 * stores all five views along with the LinearLayout root that getRoot returns.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.toolsbox.cn.R;

public final class ActivityPersonalTaxResultDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout backbtn;

  @NonNull
  public final ListView contentListView;

  @NonNull
  public final TextView insuranceView;

  @NonNull
  public final TextView preMoneyView;

  @NonNull
  public final TextView specialView;

  /**
   * Three parameters share the TextView type, so swapping insuranceView, preMoneyView and
   * specialView would compile yet put the wrong views in the fields. The order must match the call
   * at the end of bind.
   */
  private ActivityPersonalTaxResultDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout backbtn, @NonNull ListView contentListView,
      @NonNull TextView insuranceView, @NonNull TextView preMoneyView,
      @NonNull TextView specialView) {
    this.rootView = rootView;
    this.backbtn = backbtn;
    this.contentListView = contentListView;
    this.insuranceView = insuranceView;
    this.preMoneyView = preMoneyView;
    this.specialView = specialView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalTaxResultDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalTaxResultDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent. Inflation itself never attaches the root;
    // addView does.
    View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.activity_personal_tax_result_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalTaxResultDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Field name of the view being looked up, reported when it is missing.
    String missingId;
    // Example: if pre_money_view is absent, backbtn, contentListView and insuranceView are found
    // first. The break then leaves missingId as preMoneyView, and the exception message ends with
    // that name, while special_view is never looked up.
    missingId: {
      id = R.id.backbtn;
      missingId = "backbtn";
      FrameLayout backbtn = rootView.findViewById(id);
      if (backbtn == null) {
        break missingId;
      }

      id = ej.easyjoy.wxpay.cn.R.id.content_list_view;
      missingId = "contentListView";
      ListView contentListView = rootView.findViewById(id);
      if (contentListView == null) {
        break missingId;
      }

      id = ej.easyjoy.wxpay.cn.R.id.insurance_view;
      missingId = "insuranceView";
      TextView insuranceView = rootView.findViewById(id);
      if (insuranceView == null) {
        break missingId;
      }

      id = ej.easyjoy.wxpay.cn.R.id.pre_money_view;
      missingId = "preMoneyView";
      TextView preMoneyView = rootView.findViewById(id);
      if (preMoneyView == null) {
        break missingId;
      }

      id = ej.easyjoy.wxpay.cn.R.id.special_view;
      missingId = "specialView";
      TextView specialView = rootView.findViewById(id);
      if (specialView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast runs only after all five lookups succeed.
      return new ActivityPersonalTaxResultDetailsBinding((LinearLayout) rootView, backbtn,
          contentListView, insuranceView, preMoneyView, specialView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
