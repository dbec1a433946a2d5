/*
 * Gives typed access to five TextViews of the activity_tax_year_money_result_details layout, whose
 * root is a LinearLayout. inflate loads the layout, can attach it to a parent, and passes the
 * result to bind. bind looks up money, pre_money, quick_deduction, rate and tax in that order. It
 * returns a binding only when all five exist; otherwise it throws with the name of the first one
 * that is missing.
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

public final class ActivityTaxYearMoneyResultDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView preMoney;

  @NonNull
  public final TextView quickDeduction;

  @NonNull
  public final TextView rate;

  @NonNull
  public final TextView tax;

  /**
   * Private, so instances come only from bind, which calls it only after every lookup is non-null.
   */
  private ActivityTaxYearMoneyResultDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView money, @NonNull TextView preMoney, @NonNull TextView quickDeduction,
      @NonNull TextView rate, @NonNull TextView tax) {
    this.rootView = rootView;
    this.money = money;
    this.preMoney = preMoney;
    this.quickDeduction = quickDeduction;
    this.rate = rate;
    this.tax = tax;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaxYearMoneyResultDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and receives no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaxYearMoneyResultDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the inflated root rather than the parent. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_tax_year_money_result_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaxYearMoneyResultDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its field name, which is reported if the view is missing.
    int id;
    String missingName;
    // A null lookup breaks to the throw after this block, so the remaining lookups and the
    // constructor are skipped.
    missingId: {
      id = R.id.money;
      missingName = "money";
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.pre_money;
      missingName = "preMoney";
      TextView preMoney = rootView.findViewById(id);
      if (preMoney == null) {
        break missingId;
      }

      id = R.id.quick_deduction;
      missingName = "quickDeduction";
      TextView quickDeduction = rootView.findViewById(id);
      if (quickDeduction == null) {
        break missingId;
      }

      id = R.id.rate;
      missingName = "rate";
      TextView rate = rootView.findViewById(id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.tax;
      missingName = "tax";
      TextView tax = rootView.findViewById(id);
      if (tax == null) {
        break missingId;
      }

      // Runs only once all five views are found. The cast throws a ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityTaxYearMoneyResultDetailsBinding((LinearLayout) rootView, money, preMoney,
          quickDeduction, rate, tax);
    }
    // missingName names the lookup that failed. For example, if money and pre_money exist but
    // quick_deduction does not, the message ends in quickDeduction, and rate and tax are never
    // looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
