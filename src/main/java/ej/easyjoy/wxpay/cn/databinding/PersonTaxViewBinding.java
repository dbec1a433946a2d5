/*
 * Gives typed access to the views of the person_tax_view layout, whose root is a FrameLayout. Both
 * inflate overloads end in bind, and bind can also be called directly on a root that was inflated
 * elsewhere. bind finds each of the thirteen required children by ID, in a fixed order, and builds
 * the binding only if every lookup succeeds. If a view is missing, it throws a
 * NullPointerException that names the field of the first view not found. The references are final,
 * so they stay tied to the views found when bind ran.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class PersonTaxViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind gets it by casting the view it was given to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView calculate;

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
  public final RadioButton monthMoney;

  @NonNull
  public final LinearLayout monthSettingGroup;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final LinearLayout monthView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RadioButton yearMoney;

  /**
   * Private, so every instance comes from bind, which passes only views it has checked are
   * non-null.
   */
  private PersonTaxViewBinding(@NonNull FrameLayout rootView, @NonNull TextView calculate,
      @NonNull TextView earmarkedText, @NonNull LinearLayout earmarkedView,
      @NonNull TextView incomeTitle, @NonNull EditText incomeView, @NonNull EditText insuranceText,
      @NonNull LinearLayout insuranceView, @NonNull RadioButton monthMoney,
      @NonNull LinearLayout monthSettingGroup, @NonNull TextView monthText,
      @NonNull LinearLayout monthView, @NonNull ScrollView scrollView,
      @NonNull RadioButton yearMoney) {
    this.rootView = rootView;
    this.calculate = calculate;
    this.earmarkedText = earmarkedText;
    this.earmarkedView = earmarkedView;
    this.incomeTitle = incomeTitle;
    this.incomeView = incomeView;
    this.insuranceText = insuranceText;
    this.insuranceView = insuranceView;
    this.monthMoney = monthMoney;
    this.monthSettingGroup = monthSettingGroup;
    this.monthText = monthText;
    this.monthView = monthView;
    this.scrollView = scrollView;
    this.yearMoney = yearMoney;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is attached nowhere and gets no layout params from a
   * container.
   */
  @NonNull
  public static PersonTaxViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach. A non-null parent still lets it build layout params
   * suited to that container. When attachToParent is true, the root is added with addView after
   * inflation, so parent must then be non-null.
   */
  @NonNull
  public static PersonTaxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.person_tax_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants. The labeled block sends any failed
   * lookup straight to the throw, and name still holds the field being looked up. Example: if
   * month_text is absent, the lookups for calculate through monthSettingGroup succeed, name
   * becomes "monthText", and the exception message ends with monthText.
   */
  @NonNull
  public static PersonTaxViewBinding bind(@NonNull View rootView) {
    int id;
    // Field name of the view being looked up, reported when it is missing
    String name;
    missingId: {
      id = R.id.calculate;
      name = "calculate";
      TextView calculate = rootView.findViewById(id);
      if (calculate == null) {
        break missingId;
      }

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

      id = R.id.month_money;
      name = "monthMoney";
      RadioButton monthMoney = rootView.findViewById(id);
      if (monthMoney == null) {
        break missingId;
      }

      id = R.id.month_setting_group;
      name = "monthSettingGroup";
      LinearLayout monthSettingGroup = rootView.findViewById(id);
      if (monthSettingGroup == null) {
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

      id = R.id.scroll_view;
      name = "scrollView";
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.year_money;
      name = "yearMoney";
      RadioButton yearMoney = rootView.findViewById(id);
      if (yearMoney == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast requires the root passed in to be
      // a FrameLayout itself, not just a view containing these children.
      return new PersonTaxViewBinding((FrameLayout) rootView, calculate, earmarkedText,
          earmarkedView, incomeTitle, incomeView, insuranceText, insuranceView, monthMoney,
          monthSettingGroup, monthText, monthView, scrollView, yearMoney);
    }
    // Reached only through a break, and every break comes after name is set, so the message always
    // names the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
