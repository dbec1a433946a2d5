/*
 * Binds the personal tax result layout. inflate builds the view tree from the layout resource and
 * passes it to bind. bind looks up eight required TextViews by id and stores them, with the root
 * LinearLayout, in final fields that callers read directly. If a view is missing, binding stops
 * with a NullPointerException that names the first absent field, so the layout and this class must
 * keep the same ids.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class ActivityPersonalTaxResultSimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView insurance;

  @NonNull
  public final TextView payTaxView;

  @NonNull
  public final TextView personalTax;

  @NonNull
  public final TextView practicalMoney;

  @NonNull
  public final TextView preTaxMoney;

  @NonNull
  public final TextView shouldTaxView;

  @NonNull
  public final TextView specialView;

  @NonNull
  public final TextView taxRate;

  /**
   * Private, so instances come only from bind, after every view has been found. The arguments are
   * positional TextViews, so swapping two of them still compiles but binds the wrong view to a
   * field.
   */
  private ActivityPersonalTaxResultSimpleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView insurance, @NonNull TextView payTaxView, @NonNull TextView personalTax,
      @NonNull TextView practicalMoney, @NonNull TextView preTaxMoney,
      @NonNull TextView shouldTaxView, @NonNull TextView specialView, @NonNull TextView taxRate) {
    this.rootView = rootView;
    this.insurance = insurance;
    this.payTaxView = payTaxView;
    this.personalTax = personalTax;
    this.practicalMoney = practicalMoney;
    this.preTaxMoney = preTaxMoney;
    this.shouldTaxView = shouldTaxView;
    this.specialView = specialView;
    this.taxRate = taxRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityPersonalTaxResultSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalTaxResultSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create fitting layout params, and attaching is
    // done by hand below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_personal_tax_result_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalTaxResultSimpleBinding bind(@NonNull View rootView) {
    // Holds the name of the first required view that is not found, for the exception message.
    String missingId;
    // Each step sets missingId before its lookup, so a break leaves the name of the view that
    // failed. Lookups run in field order, so if both insurance and taxRate are absent, only
    // insurance is reported.
    missingId: {
      missingId = "insurance";
      TextView insurance = rootView.findViewById(R.id.insurance);
      if (insurance == null) {
        break missingId;
      }

      missingId = "payTaxView";
      TextView payTaxView = rootView.findViewById(R.id.pay_tax_view);
      if (payTaxView == null) {
        break missingId;
      }

      missingId = "personalTax";
      TextView personalTax = rootView.findViewById(R.id.personal_tax);
      if (personalTax == null) {
        break missingId;
      }

      missingId = "practicalMoney";
      TextView practicalMoney = rootView.findViewById(R.id.practical_money);
      if (practicalMoney == null) {
        break missingId;
      }

      missingId = "preTaxMoney";
      TextView preTaxMoney = rootView.findViewById(R.id.pre_tax_money);
      if (preTaxMoney == null) {
        break missingId;
      }

      missingId = "shouldTaxView";
      TextView shouldTaxView = rootView.findViewById(R.id.should_tax_view);
      if (shouldTaxView == null) {
        break missingId;
      }

      missingId = "specialView";
      TextView specialView = rootView.findViewById(R.id.special_view);
      if (specialView == null) {
        break missingId;
      }

      missingId = "taxRate";
      TextView taxRate = rootView.findViewById(R.id.tax_rate);
      if (taxRate == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout. Any other type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityPersonalTaxResultSimpleBinding((LinearLayout) rootView, insurance,
          payTaxView, personalTax, practicalMoney, preTaxMoney, shouldTaxView, specialView,
          taxRate);
    }
    // Reached only through a break. For example, a layout without pay_tax_view gives "Missing
    // required view with ID: payTaxView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
