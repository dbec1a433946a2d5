/*
 * Binds the twenty-five named child views of the house_loan_view layout, plus its LinearLayout
 * root, into final fields so screen code can read inputs and wire up controls directly. The
 * inflate overloads funnel into bind, and bind can also wrap a root inflated elsewhere. bind
 * resolves the children one id at a time, in the order the fields are declared, and constructs the
 * holder only after all of them are present, so every public field is non-null once an instance
 * exists. A missing id aborts the whole bind with an exception naming that field.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class HouseLoanViewBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * accumulationButton, combinationButton and commercialButton are bound one by one; nothing here
   * groups them or records which one is checked.
   */
  @NonNull
  public final RadioButton accumulationButton;

  @NonNull
  public final ImageView calChooseModelIcon;

  @NonNull
  public final TextView calChooseModelText;

  /**
   * calChooseModelIcon, calChooseModelText and calModelChooseView are three independent lookups;
   * the holder keeps them as flat fields with no nesting.
   */
  @NonNull
  public final LinearLayout calModelChooseView;

  @NonNull
  public final TextView calculate;

  @NonNull
  public final TextView cleanInterestRate1;

  @NonNull
  public final TextView cleanProportion;

  @NonNull
  public final RadioButton combinationButton;

  @NonNull
  public final RadioButton commercialButton;

  /**
   * interestRate, interestRate1, proportion and years are the EditText fields. The holder keeps
   * the views, not their text, so the current input must be read from them at use time.
   */
  @NonNull
  public final EditText interestRate;

  @NonNull
  public final EditText interestRate1;

  @NonNull
  public final LinearLayout interestRateGroup;

  @NonNull
  public final LinearLayout interestRateGroup1;

  @NonNull
  public final TextView interestRateTitle;

  @NonNull
  public final TextView interestRateTitle1;

  /**
   * proportion is required like every other field; this binding has no optional view, so each of
   * the twenty-five ids must exist in the layout.
   */
  @NonNull
  public final EditText proportion;

  @NonNull
  public final LinearLayout proportionGroup;

  @NonNull
  public final TextView proportionTitle;

  @NonNull
  public final ImageView resultButtonIcon;

  @NonNull
  public final TextView resultButtonText;

  @NonNull
  public final LinearLayout resultModelGroup;

  /**
   * Declared as ScrollView, so the view under R.id.scroll_view must be a ScrollView or subclass,
   * or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final EditText years;

  @NonNull
  public final LinearLayout yearsGroup;

  @NonNull
  public final TextView yearsTitle;

  /**
   * Private, so instances come only from bind and always carry all twenty-five children plus the
   * root.
   */
  private HouseLoanViewBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton accumulationButton, @NonNull ImageView calChooseModelIcon,
      @NonNull TextView calChooseModelText, @NonNull LinearLayout calModelChooseView,
      @NonNull TextView calculate, @NonNull TextView cleanInterestRate1,
      @NonNull TextView cleanProportion, @NonNull RadioButton combinationButton,
      @NonNull RadioButton commercialButton, @NonNull EditText interestRate,
      @NonNull EditText interestRate1, @NonNull LinearLayout interestRateGroup,
      @NonNull LinearLayout interestRateGroup1, @NonNull TextView interestRateTitle,
      @NonNull TextView interestRateTitle1, @NonNull EditText proportion,
      @NonNull LinearLayout proportionGroup, @NonNull TextView proportionTitle,
      @NonNull ImageView resultButtonIcon, @NonNull TextView resultButtonText,
      @NonNull LinearLayout resultModelGroup, @NonNull ScrollView scrollView,
      @NonNull EditText years, @NonNull LinearLayout yearsGroup, @NonNull TextView yearsTitle) {
    this.rootView = rootView;
    this.accumulationButton = accumulationButton;
    this.calChooseModelIcon = calChooseModelIcon;
    this.calChooseModelText = calChooseModelText;
    this.calModelChooseView = calModelChooseView;
    this.calculate = calculate;
    this.cleanInterestRate1 = cleanInterestRate1;
    this.cleanProportion = cleanProportion;
    this.combinationButton = combinationButton;
    this.commercialButton = commercialButton;
    this.interestRate = interestRate;
    this.interestRate1 = interestRate1;
    this.interestRateGroup = interestRateGroup;
    this.interestRateGroup1 = interestRateGroup1;
    this.interestRateTitle = interestRateTitle;
    this.interestRateTitle1 = interestRateTitle1;
    this.proportion = proportion;
    this.proportionGroup = proportionGroup;
    this.proportionTitle = proportionTitle;
    this.resultButtonIcon = resultButtonIcon;
    this.resultButtonText = resultButtonText;
    this.resultModelGroup = resultModelGroup;
    this.scrollView = scrollView;
    this.years = years;
    this.yearsGroup = yearsGroup;
    this.yearsTitle = yearsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * One-argument form: inflates detached, with no parent to supply layout params.
   */
  @NonNull
  public static HouseLoanViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseLoanViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only lends layout params; the explicit
    // addView then attaches when requested. parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.house_loan_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that contains these ids, not only one made by inflate. Each typed local
   * receives findViewById's result through an implicit cast, so a view of the wrong class throws
   * ClassCastException instead of reaching the missing-view path.
   */
  @NonNull
  public static HouseLoanViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String name;
    missingId: {
      // id and name are set before each lookup so that, on a break, name still describes the view
      // that was not found.
      id = R.id.accumulation_button;
      name = "accumulationButton";
      RadioButton accumulationButton = rootView.findViewById(id);
      if (accumulationButton == null) {
        break missingId;
      }

      id = R.id.cal_choose_model_icon;
      name = "calChooseModelIcon";
      ImageView calChooseModelIcon = rootView.findViewById(id);
      if (calChooseModelIcon == null) {
        break missingId;
      }

      id = R.id.cal_choose_model_text;
      name = "calChooseModelText";
      TextView calChooseModelText = rootView.findViewById(id);
      if (calChooseModelText == null) {
        break missingId;
      }

      id = R.id.cal_model_choose_view;
      name = "calModelChooseView";
      LinearLayout calModelChooseView = rootView.findViewById(id);
      if (calModelChooseView == null) {
        break missingId;
      }

      id = R.id.calculate;
      name = "calculate";
      TextView calculate = rootView.findViewById(id);
      if (calculate == null) {
        break missingId;
      }

      id = R.id.clean_interest_rate_1;
      name = "cleanInterestRate1";
      TextView cleanInterestRate1 = rootView.findViewById(id);
      if (cleanInterestRate1 == null) {
        break missingId;
      }

      id = R.id.clean_proportion;
      name = "cleanProportion";
      TextView cleanProportion = rootView.findViewById(id);
      if (cleanProportion == null) {
        break missingId;
      }

      id = R.id.combination_button;
      name = "combinationButton";
      RadioButton combinationButton = rootView.findViewById(id);
      if (combinationButton == null) {
        break missingId;
      }

      id = R.id.commercial_button;
      name = "commercialButton";
      RadioButton commercialButton = rootView.findViewById(id);
      if (commercialButton == null) {
        break missingId;
      }

      // From here the interest rate views and their _1 counterparts are each required; a layout
      // lacking either variant cannot be bound at all.
      id = R.id.interest_rate;
      name = "interestRate";
      EditText interestRate = rootView.findViewById(id);
      if (interestRate == null) {
        break missingId;
      }

      id = R.id.interest_rate_1;
      name = "interestRate1";
      EditText interestRate1 = rootView.findViewById(id);
      if (interestRate1 == null) {
        break missingId;
      }

      id = R.id.interest_rate_group;
      name = "interestRateGroup";
      LinearLayout interestRateGroup = rootView.findViewById(id);
      if (interestRateGroup == null) {
        break missingId;
      }

      id = R.id.interest_rate_group_1;
      name = "interestRateGroup1";
      LinearLayout interestRateGroup1 = rootView.findViewById(id);
      if (interestRateGroup1 == null) {
        break missingId;
      }

      id = R.id.interest_rate_title;
      name = "interestRateTitle";
      TextView interestRateTitle = rootView.findViewById(id);
      if (interestRateTitle == null) {
        break missingId;
      }

      id = R.id.interest_rate_title_1;
      name = "interestRateTitle1";
      TextView interestRateTitle1 = rootView.findViewById(id);
      if (interestRateTitle1 == null) {
        break missingId;
      }

      id = R.id.proportion;
      name = "proportion";
      EditText proportion = rootView.findViewById(id);
      if (proportion == null) {
        break missingId;
      }

      id = R.id.proportion_group;
      name = "proportionGroup";
      LinearLayout proportionGroup = rootView.findViewById(id);
      if (proportionGroup == null) {
        break missingId;
      }

      id = R.id.proportion_title;
      name = "proportionTitle";
      TextView proportionTitle = rootView.findViewById(id);
      if (proportionTitle == null) {
        break missingId;
      }

      id = R.id.result_button_icon;
      name = "resultButtonIcon";
      ImageView resultButtonIcon = rootView.findViewById(id);
      if (resultButtonIcon == null) {
        break missingId;
      }

      id = R.id.result_button_text;
      name = "resultButtonText";
      TextView resultButtonText = rootView.findViewById(id);
      if (resultButtonText == null) {
        break missingId;
      }

      id = R.id.result_model_group;
      name = "resultModelGroup";
      LinearLayout resultModelGroup = rootView.findViewById(id);
      if (resultModelGroup == null) {
        break missingId;
      }

      // Lookup order decides the reported name: with both scroll_view and years_title absent, the
      // message names scrollView because it is checked first.
      id = R.id.scroll_view;
      name = "scrollView";
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.years;
      name = "years";
      EditText years = rootView.findViewById(id);
      if (years == null) {
        break missingId;
      }

      id = R.id.years_group;
      name = "yearsGroup";
      LinearLayout yearsGroup = rootView.findViewById(id);
      if (yearsGroup == null) {
        break missingId;
      }

      id = R.id.years_title;
      name = "yearsTitle";
      TextView yearsTitle = rootView.findViewById(id);
      if (yearsTitle == null) {
        break missingId;
      }

      // The cast needs the root itself to be a LinearLayout. The twenty-five children arrive in
      // the constructor's parameter order, which matches field order.
      return new HouseLoanViewBinding((LinearLayout) rootView, accumulationButton,
          calChooseModelIcon, calChooseModelText, calModelChooseView, calculate, cleanInterestRate1,
          cleanProportion, combinationButton, commercialButton, interestRate, interestRate1,
          interestRateGroup, interestRateGroup1, interestRateTitle, interestRateTitle1, proportion,
          proportionGroup, proportionTitle, resultButtonIcon, resultButtonText, resultModelGroup,
          scrollView, years, yearsGroup, yearsTitle);
    }
    // Only reachable through a break; for example, a layout without R.id.calculate yields "Missing
    // required view with ID: calculate".
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
