/*
 * Binds one row of the personal_tax_result_details_adapter_layout: a LinearLayout root with seven
 * TextViews. The layout ID and every view ID are written with the fully qualified
 * ej.easyjoy.wxpay.cn.R class. inflate inflates the layout without attaching it, optionally adds
 * it to a parent, and hands the root to bind. bind returns a binding only when all seven views are
 * found; otherwise it throws, naming the first missing one.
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

import ej.easyjoy.toolsbox.cn.R;

public final class PersonalTaxResultDetailsAdapterLayoutBinding implements ViewBinding {
  /**
   * The row's root, cast from the view given to bind. getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView moneyView;

  @NonNull
  public final TextView monthView;

  @NonNull
  public final TextView payTaxView;

  @NonNull
  public final TextView personalTaxView;

  @NonNull
  public final TextView quickDeductionsView;

  @NonNull
  public final TextView rateView;

  @NonNull
  public final TextView shouldTaxView;

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private PersonalTaxResultDetailsAdapterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView moneyView, @NonNull TextView monthView, @NonNull TextView payTaxView,
      @NonNull TextView personalTaxView, @NonNull TextView quickDeductionsView,
      @NonNull TextView rateView, @NonNull TextView shouldTaxView) {
    this.rootView = rootView;
    this.moneyView = moneyView;
    this.monthView = monthView;
    this.payTaxView = payTaxView;
    this.personalTaxView = personalTaxView;
    this.quickDeductionsView = quickDeductionsView;
    this.rateView = rateView;
    this.shouldTaxView = shouldTaxView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the row gets no layout params from a container.
   */
  @NonNull
  public static PersonalTaxResultDetailsAdapterLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout ID is referenced by its fully qualified R class. Attaching is never done by the
   * inflater, only by the addView below when attachToParent is true, and that needs a non-null
   * parent.
   */
  @NonNull
  public static PersonalTaxResultDetailsAdapterLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(
        ej.easyjoy.wxpay.cn.R.layout.personal_tax_result_details_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up moneyView, monthView, payTaxView, personalTaxView, quickDeductionsView, rateView and
   * shouldTaxView in that order. Example: if rate_view is absent, five lookups succeed, the sixth
   * sets name to "rateView" and breaks out, so should_tax_view is never searched.
   */
  @NonNull
  public static PersonalTaxResultDetailsAdapterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Field name of the view being looked up, reported when it is missing
    String name;
    missingId: {
      id = ej.easyjoy.wxpay.cn.R.id.money_view;
      name = "moneyView";
      TextView moneyView = rootView.findViewById(id);
      if (moneyView == null) {
        break missingId;
      }

      id = ej.easyjoy.wxpay.cn.R.id.month_view;
      name = "monthView";
      TextView monthView = rootView.findViewById(id);
      if (monthView == null) {
        break missingId;
      }

      id = ej.easyjoy.wxpay.cn.R.id.pay_tax_view;
      name = "payTaxView";
      TextView payTaxView = rootView.findViewById(id);
      if (payTaxView == null) {
        break missingId;
      }

      id = ej.easyjoy.wxpay.cn.R.id.personal_tax_view;
      name = "personalTaxView";
      TextView personalTaxView = rootView.findViewById(id);
      if (personalTaxView == null) {
        break missingId;
      }

      id = ej.easyjoy.wxpay.cn.R.id.quick_deductions_view;
      name = "quickDeductionsView";
      TextView quickDeductionsView = rootView.findViewById(id);
      if (quickDeductionsView == null) {
        break missingId;
      }

      id = ej.easyjoy.wxpay.cn.R.id.rate_view;
      name = "rateView";
      TextView rateView = rootView.findViewById(id);
      if (rateView == null) {
        break missingId;
      }

      id = ej.easyjoy.wxpay.cn.R.id.should_tax_view;
      name = "shouldTaxView";
      TextView shouldTaxView = rootView.findViewById(id);
      if (shouldTaxView == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed. The root must be a LinearLayout for the cast to
      // pass.
      return new PersonalTaxResultDetailsAdapterLayoutBinding((LinearLayout) rootView, moneyView,
          monthView, payTaxView, personalTaxView, quickDeductionsView, rateView, shouldTaxView);
    }
    // The message carries whichever field name was set just before the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
