/*
 * Binds the seven TextViews of the personal_tax_result_dialog_layout under a LinearLayout root.
 * Both inflate overloads inflate without attaching and then call bind. bind resolves each view by
 * ID, in declaration order, and throws a NullPointerException naming the first view that cannot be
 * found.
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

public final class PersonalTaxResultDialogLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the root passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView insurance;

  @NonNull
  public final TextView personalTax;

  @NonNull
  public final TextView practicalMoney;

  @NonNull
  public final TextView preTaxMoney;

  @NonNull
  public final TextView specialView;

  @NonNull
  public final TextView taxRate;

  private PersonalTaxResultDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView details, @NonNull TextView insurance, @NonNull TextView personalTax,
      @NonNull TextView practicalMoney, @NonNull TextView preTaxMoney,
      @NonNull TextView specialView, @NonNull TextView taxRate) {
    this.rootView = rootView;
    this.details = details;
    this.insurance = insurance;
    this.personalTax = personalTax;
    this.practicalMoney = practicalMoney;
    this.preTaxMoney = preTaxMoney;
    this.specialView = specialView;
    this.taxRate = taxRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalTaxResultDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false. With attachToParent true, the root is added to
   * parent afterwards, so parent must not be null in that case.
   */
  @NonNull
  public static PersonalTaxResultDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.personal_tax_result_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null lookup breaks out of the labeled block, so the remaining lookups are skipped. Example:
   * if special_view is missing, details through preTaxMoney are found, name becomes "specialView",
   * and tax_rate is never searched.
   */
  @NonNull
  public static PersonalTaxResultDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Field name of the view being looked up, reported when it is missing
    String name;
    missingId: {
      id = R.id.details;
      name = "details";
      TextView details = rootView.findViewById(id);
      if (details == null) {
        break missingId;
      }

      id = R.id.insurance;
      name = "insurance";
      TextView insurance = rootView.findViewById(id);
      if (insurance == null) {
        break missingId;
      }

      id = R.id.personal_tax;
      name = "personalTax";
      TextView personalTax = rootView.findViewById(id);
      if (personalTax == null) {
        break missingId;
      }

      id = R.id.practical_money;
      name = "practicalMoney";
      TextView practicalMoney = rootView.findViewById(id);
      if (practicalMoney == null) {
        break missingId;
      }

      id = R.id.pre_tax_money;
      name = "preTaxMoney";
      TextView preTaxMoney = rootView.findViewById(id);
      if (preTaxMoney == null) {
        break missingId;
      }

      id = R.id.special_view;
      name = "specialView";
      TextView specialView = rootView.findViewById(id);
      if (specialView == null) {
        break missingId;
      }

      id = R.id.tax_rate;
      name = "taxRate";
      TextView taxRate = rootView.findViewById(id);
      if (taxRate == null) {
        break missingId;
      }

      // Reached only when all seven views exist. A root that is not a LinearLayout fails the cast
      // here.
      return new PersonalTaxResultDialogLayoutBinding((LinearLayout) rootView, details, insurance,
          personalTax, practicalMoney, preTaxMoney, specialView, taxRate);
    }
    // Only reached through a break, each one made right after name was set for the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
