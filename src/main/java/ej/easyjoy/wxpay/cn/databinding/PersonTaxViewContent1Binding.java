/*
 * Binds the nine required views of the person_tax_view_content_1 layout, whose root is a
 * LinearLayout. Inflation and binding follow one path: either inflate overload inflates the layout
 * without attaching it, adds it to a parent if asked, and hands the root to bind. bind checks each
 * ID in declaration order and throws on the first view it cannot find. So a binding either exists
 * with every field set, or is not created at all.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class PersonTaxViewContent1Binding implements ViewBinding {
  /**
   * The layout root that getRoot returns. It must be a LinearLayout, or the cast at the end of
   * bind fails.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView earmarkedText;

  @NonNull
  public final LinearLayout earmarkedView;

  @NonNull
  public final TextView incomeTitle;

  @NonNull
  public final EditText incomeView;

  @NonNull
  public final EditText insuranceText;

  @NonNull
  public final LinearLayout insuranceView;

  @NonNull
  public final LinearLayout monthMoneyCalGroup;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final LinearLayout monthView;

  /**
   * Only bind calls this, after confirming that all nine views exist.
   */
  private PersonTaxViewContent1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView earmarkedText, @NonNull LinearLayout earmarkedView,
      @NonNull TextView incomeTitle, @NonNull EditText incomeView,
      @NonNull EditText insuranceText, @NonNull LinearLayout insuranceView,
      @NonNull LinearLayout monthMoneyCalGroup, @NonNull TextView monthText,
      @NonNull LinearLayout monthView) {
    this.rootView = rootView;
    this.earmarkedText = earmarkedText;
    this.earmarkedView = earmarkedView;
    this.incomeTitle = incomeTitle;
    this.incomeView = incomeView;
    this.insuranceText = insuranceText;
    this.insuranceView = insuranceView;
    this.monthMoneyCalGroup = monthMoneyCalGroup;
    this.monthText = monthText;
    this.monthView = monthView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment. The caller must add the root to a
   * container itself.
   */
  @NonNull
  public static PersonTaxViewContent1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets false for attachToRoot whatever the caller asks. Attaching, when requested,
   * is a separate addView call on parent, which must then be non-null.
   */
  @NonNull
  public static PersonTaxViewContent1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.person_tax_view_content_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step records the ID and field name, then tries the lookup. A null result breaks out of
   * the labeled block, so the lookups that follow are skipped. Example: if insurance_view is
   * missing, five lookups succeed, the sixth sets name to "insuranceView", and nothing after it is
   * searched.
   */
  @NonNull
  public static PersonTaxViewContent1Binding bind(@NonNull View rootView) {
    int id;
    // Field name of the view being looked up, reported when it is missing
    String name;
    missingId: {
      id = R.id.earmarked_text;
      name = "earmarkedText";
      TextView earmarkedText = rootView.findViewById(id);
      if (earmarkedText == null) {
        break missingId;
      }

      id = R.id.earmarked_view;
      name = "earmarkedView";
      LinearLayout earmarkedView = rootView.findViewById(id);
      if (earmarkedView == null) {
        break missingId;
      }

      id = R.id.income_title;
      name = "incomeTitle";
      TextView incomeTitle = rootView.findViewById(id);
      if (incomeTitle == null) {
        break missingId;
      }

      id = R.id.income_view;
      name = "incomeView";
      EditText incomeView = rootView.findViewById(id);
      if (incomeView == null) {
        break missingId;
      }

      id = R.id.insurance_text;
      name = "insuranceText";
      EditText insuranceText = rootView.findViewById(id);
      if (insuranceText == null) {
        break missingId;
      }

      id = R.id.insurance_view;
      name = "insuranceView";
      LinearLayout insuranceView = rootView.findViewById(id);
      if (insuranceView == null) {
        break missingId;
      }

      id = R.id.month_money_cal_group;
      name = "monthMoneyCalGroup";
      LinearLayout monthMoneyCalGroup = rootView.findViewById(id);
      if (monthMoneyCalGroup == null) {
        break missingId;
      }

      id = R.id.month_text;
      name = "monthText";
      TextView monthText = rootView.findViewById(id);
      if (monthText == null) {
        break missingId;
      }

      id = R.id.month_view;
      name = "monthView";
      LinearLayout monthView = rootView.findViewById(id);
      if (monthView == null) {
        break missingId;
      }

      // Runs only after every lookup has returned a view. rootView is cast here, so a root of
      // another type fails with a ClassCastException.
      return new PersonTaxViewContent1Binding((LinearLayout) rootView, earmarkedText, earmarkedView,
          incomeTitle, incomeView, insuranceText, insuranceView, monthMoneyCalGroup, monthText,
          monthView);
    }
    // name holds the field whose view was missing, because each break follows its own name
    // assignment.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
