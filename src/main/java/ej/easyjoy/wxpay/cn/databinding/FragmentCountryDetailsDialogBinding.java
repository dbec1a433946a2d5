/*
 * Holds direct references to the views of the fragment_country_details_dialog layout, so callers
 * can read and set them without repeated lookups. Either inflate overload inflates the layout and
 * hands the root to bind. bind looks up each required child by ID in a fixed order, stops at the
 * first one that is absent and throws with its name, and otherwise passes every view to the
 * private constructor. The resulting object never changes: all view fields are final and set once,
 * and getRoot returns the LinearLayout at the top of the layout.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

/**
 * Instances exist only through bind, so the non-null guarantee on every field rests on the lookup
 * checks in that method, not on the annotations alone.
 */
public final class FragmentCountryDetailsDialogBinding implements ViewBinding {
  /**
   * The top-level view of the inflated layout; bind casts the view passed to it to LinearLayout,
   * so a root of any other type fails there with a ClassCastException before the object is built.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView abbr1View;

  @NonNull
  public final TextView abbr2View;

  @NonNull
  public final TextView abbrNumView;

  @NonNull
  public final TextView capitalView;

  /**
   * Like every field ending in 1, this refers to a separate view whose layout ID ends in _1,
   * looked up independently from its unsuffixed counterpart.
   */
  @NonNull
  public final TextView capitalView1;

  /**
   * The only field typed as FrameLayout; the lookup in bind assigns to that type, so the view
   * under close_view must be a FrameLayout or a subclass, or the assignment throws a
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout closeView;

  @NonNull
  public final TextView cnAbbrNameView;

  @NonNull
  public final TextView cnAbbrNameView1;

  @NonNull
  public final TextView cnNameView;

  @NonNull
  public final TextView cnNameView1;

  @NonNull
  public final TextView codeView;

  @NonNull
  public final TextView countryAreaView;

  @NonNull
  public final TextView countryAreaView1;

  @NonNull
  public final TextView enAbbrNameView;

  @NonNull
  public final TextView enAbbrNameView1;

  @NonNull
  public final TextView enNameView;

  @NonNull
  public final TextView enNameView1;

  @NonNull
  public final TextView halfsphereView;

  @NonNull
  public final TextView languageView;

  @NonNull
  public final TextView languageView1;

  @NonNull
  public final TextView moneyCodeView;

  @NonNull
  public final TextView moneyCodeView1;

  @NonNull
  public final TextView moneyView;

  @NonNull
  public final TextView moneyView1;

  @NonNull
  public final TextView nationalDayView;

  @NonNull
  public final TextView nationalDayView1;

  @NonNull
  public final TextView politicalSystemView;

  @NonNull
  public final TextView politicalSystemView1;

  @NonNull
  public final TextView populationView;

  @NonNull
  public final TextView populationView1;

  @NonNull
  public final TextView realNameView;

  @NonNull
  public final TextView realNameView1;

  @NonNull
  public final TextView roadTrafficView;

  @NonNull
  public final TextView roadTrafficView1;

  @NonNull
  public final TextView stateView;

  @NonNull
  public final TextView timezoneView;

  @NonNull
  public final TextView tipsView;

  @NonNull
  public final TextView tipsView1;

  /**
   * Called only from bind, after each argument has been checked for null. Most parameters share
   * the TextView type, so the argument order in bind must match this list one for one; swapping
   * two would still compile but would wire the wrong views to the fields.
   */
  private FragmentCountryDetailsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView abbr1View, @NonNull TextView abbr2View, @NonNull TextView abbrNumView,
      @NonNull TextView capitalView, @NonNull TextView capitalView1,
      @NonNull FrameLayout closeView, @NonNull TextView cnAbbrNameView,
      @NonNull TextView cnAbbrNameView1, @NonNull TextView cnNameView,
      @NonNull TextView cnNameView1, @NonNull TextView codeView,
      @NonNull TextView countryAreaView, @NonNull TextView countryAreaView1,
      @NonNull TextView enAbbrNameView, @NonNull TextView enAbbrNameView1,
      @NonNull TextView enNameView, @NonNull TextView enNameView1,
      @NonNull TextView halfsphereView, @NonNull TextView languageView,
      @NonNull TextView languageView1, @NonNull TextView moneyCodeView,
      @NonNull TextView moneyCodeView1, @NonNull TextView moneyView,
      @NonNull TextView moneyView1, @NonNull TextView nationalDayView,
      @NonNull TextView nationalDayView1, @NonNull TextView politicalSystemView,
      @NonNull TextView politicalSystemView1, @NonNull TextView populationView,
      @NonNull TextView populationView1, @NonNull TextView realNameView,
      @NonNull TextView realNameView1, @NonNull TextView roadTrafficView,
      @NonNull TextView roadTrafficView1, @NonNull TextView stateView,
      @NonNull TextView timezoneView, @NonNull TextView tipsView, @NonNull TextView tipsView1) {
    this.rootView = rootView;
    this.abbr1View = abbr1View;
    this.abbr2View = abbr2View;
    this.abbrNumView = abbrNumView;
    this.capitalView = capitalView;
    this.capitalView1 = capitalView1;
    this.closeView = closeView;
    this.cnAbbrNameView = cnAbbrNameView;
    this.cnAbbrNameView1 = cnAbbrNameView1;
    this.cnNameView = cnNameView;
    this.cnNameView1 = cnNameView1;
    this.codeView = codeView;
    this.countryAreaView = countryAreaView;
    this.countryAreaView1 = countryAreaView1;
    this.enAbbrNameView = enAbbrNameView;
    this.enAbbrNameView1 = enAbbrNameView1;
    this.enNameView = enNameView;
    this.enNameView1 = enNameView1;
    this.halfsphereView = halfsphereView;
    this.languageView = languageView;
    this.languageView1 = languageView1;
    this.moneyCodeView = moneyCodeView;
    this.moneyCodeView1 = moneyCodeView1;
    this.moneyView = moneyView;
    this.moneyView1 = moneyView1;
    this.nationalDayView = nationalDayView;
    this.nationalDayView1 = nationalDayView1;
    this.politicalSystemView = politicalSystemView;
    this.politicalSystemView1 = politicalSystemView1;
    this.populationView = populationView;
    this.populationView1 = populationView1;
    this.realNameView = realNameView;
    this.realNameView1 = realNameView1;
    this.roadTrafficView = roadTrafficView;
    this.roadTrafficView1 = roadTrafficView1;
    this.stateView = stateView;
    this.timezoneView = timezoneView;
    this.tipsView = tipsView;
    this.tipsView1 = tipsView1;
  }

  /**
   * Returns the exact view that was given to bind, already narrowed to LinearLayout so callers
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes from the XML are
   * not resolved against any container; a caller that later adds the root to a parent must supply
   * layout parameters then.
   */
  @NonNull
  public static FragmentCountryDetailsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the view by hand, because LayoutInflater.inflate
   * with attachment on returns the parent instead of the layout root, and bind needs the root.
   * Passing parent still lets the root's layout parameters be generated for that container. If
   * attachToParent is true, parent must be non-null, or addView below fails with a
   * NullPointerException.
   */
  @NonNull
  public static FragmentCountryDetailsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_country_details_dialog, parent, false);
    // The root is attached before bind runs, so if bind then throws for a missing view, the root
    // has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout root of this layout, and each required view is looked up by
   * ID beneath it. The labeled block lets any failed lookup jump straight to the single throw at
   * the end. For example, if cn_name_view is absent, missingId holds "cnNameView" when break runs,
   * and the later views are never looked up.
   */
  @NonNull
  public static FragmentCountryDetailsDialogBinding bind(@NonNull View rootView) {
    // Name of the first view that could not be found, used in the error message.
    String missingId;
    missingId: {
      // missingId is set before each lookup rather than after, so at the moment of a break it
      // always names the view whose lookup just returned null.
      missingId = "abbr1View";
      TextView abbr1View = rootView.findViewById(R.id.abbr_1_view);
      if (abbr1View == null) {
        break missingId;
      }

      missingId = "abbr2View";
      TextView abbr2View = rootView.findViewById(R.id.abbr_2_view);
      if (abbr2View == null) {
        break missingId;
      }

      missingId = "abbrNumView";
      TextView abbrNumView = rootView.findViewById(R.id.abbr_num_view);
      if (abbrNumView == null) {
        break missingId;
      }

      missingId = "capitalView";
      TextView capitalView = rootView.findViewById(R.id.capital_view);
      if (capitalView == null) {
        break missingId;
      }

      missingId = "capitalView1";
      TextView capitalView1 = rootView.findViewById(R.id.capital_view_1);
      if (capitalView1 == null) {
        break missingId;
      }

      missingId = "closeView";
      FrameLayout closeView = rootView.findViewById(R.id.close_view);
      if (closeView == null) {
        break missingId;
      }

      missingId = "cnAbbrNameView";
      TextView cnAbbrNameView = rootView.findViewById(R.id.cn_abbr_name_view);
      if (cnAbbrNameView == null) {
        break missingId;
      }

      missingId = "cnAbbrNameView1";
      TextView cnAbbrNameView1 = rootView.findViewById(R.id.cn_abbr_name_view_1);
      if (cnAbbrNameView1 == null) {
        break missingId;
      }

      missingId = "cnNameView";
      TextView cnNameView = rootView.findViewById(R.id.cn_name_view);
      if (cnNameView == null) {
        break missingId;
      }

      missingId = "cnNameView1";
      TextView cnNameView1 = rootView.findViewById(R.id.cn_name_view_1);
      if (cnNameView1 == null) {
        break missingId;
      }

      missingId = "codeView";
      // This ID comes from the R class of the ej.easyjoy.toolsbox.cn package rather than the R
      // imported at the top; the view in the layout must carry the ID value that class holds.
      TextView codeView = rootView.findViewById(ej.easyjoy.toolsbox.cn.R.id.code_view);
      if (codeView == null) {
        break missingId;
      }

      missingId = "countryAreaView";
      TextView countryAreaView = rootView.findViewById(R.id.country_area_view);
      if (countryAreaView == null) {
        break missingId;
      }

      missingId = "countryAreaView1";
      TextView countryAreaView1 = rootView.findViewById(R.id.country_area_view_1);
      if (countryAreaView1 == null) {
        break missingId;
      }

      missingId = "enAbbrNameView";
      TextView enAbbrNameView = rootView.findViewById(R.id.en_abbr_name_view);
      if (enAbbrNameView == null) {
        break missingId;
      }

      missingId = "enAbbrNameView1";
      TextView enAbbrNameView1 = rootView.findViewById(R.id.en_abbr_name_view_1);
      if (enAbbrNameView1 == null) {
        break missingId;
      }

      missingId = "enNameView";
      TextView enNameView = rootView.findViewById(R.id.en_name_view);
      if (enNameView == null) {
        break missingId;
      }

      missingId = "enNameView1";
      TextView enNameView1 = rootView.findViewById(R.id.en_name_view_1);
      if (enNameView1 == null) {
        break missingId;
      }

      missingId = "halfsphereView";
      TextView halfsphereView = rootView.findViewById(R.id.halfsphere_view);
      if (halfsphereView == null) {
        break missingId;
      }

      missingId = "languageView";
      TextView languageView = rootView.findViewById(R.id.language_view);
      if (languageView == null) {
        break missingId;
      }

      missingId = "languageView1";
      TextView languageView1 = rootView.findViewById(R.id.language_view_1);
      if (languageView1 == null) {
        break missingId;
      }

      missingId = "moneyCodeView";
      TextView moneyCodeView = rootView.findViewById(R.id.money_code_view);
      if (moneyCodeView == null) {
        break missingId;
      }

      missingId = "moneyCodeView1";
      TextView moneyCodeView1 = rootView.findViewById(R.id.money_code_view_1);
      if (moneyCodeView1 == null) {
        break missingId;
      }

      missingId = "moneyView";
      // Also resolved through the ej.easyjoy.toolsbox.cn R class, like codeView.
      TextView moneyView = rootView.findViewById(ej.easyjoy.toolsbox.cn.R.id.money_view);
      if (moneyView == null) {
        break missingId;
      }

      missingId = "moneyView1";
      TextView moneyView1 = rootView.findViewById(R.id.money_view_1);
      if (moneyView1 == null) {
        break missingId;
      }

      missingId = "nationalDayView";
      TextView nationalDayView = rootView.findViewById(R.id.national_day_view);
      if (nationalDayView == null) {
        break missingId;
      }

      missingId = "nationalDayView1";
      TextView nationalDayView1 = rootView.findViewById(R.id.national_day_view_1);
      if (nationalDayView1 == null) {
        break missingId;
      }

      missingId = "politicalSystemView";
      TextView politicalSystemView = rootView.findViewById(R.id.political_system_view);
      if (politicalSystemView == null) {
        break missingId;
      }

      missingId = "politicalSystemView1";
      TextView politicalSystemView1 = rootView.findViewById(R.id.political_system_view_1);
      if (politicalSystemView1 == null) {
        break missingId;
      }

      missingId = "populationView";
      TextView populationView = rootView.findViewById(R.id.population_view);
      if (populationView == null) {
        break missingId;
      }

      missingId = "populationView1";
      TextView populationView1 = rootView.findViewById(R.id.population_view_1);
      if (populationView1 == null) {
        break missingId;
      }

      missingId = "realNameView";
      TextView realNameView = rootView.findViewById(R.id.real_name_view);
      if (realNameView == null) {
        break missingId;
      }

      missingId = "realNameView1";
      TextView realNameView1 = rootView.findViewById(R.id.real_name_view_1);
      if (realNameView1 == null) {
        break missingId;
      }

      missingId = "roadTrafficView";
      TextView roadTrafficView = rootView.findViewById(R.id.road_traffic_view);
      if (roadTrafficView == null) {
        break missingId;
      }

      missingId = "roadTrafficView1";
      TextView roadTrafficView1 = rootView.findViewById(R.id.road_traffic_view_1);
      if (roadTrafficView1 == null) {
        break missingId;
      }

      missingId = "stateView";
      TextView stateView = rootView.findViewById(R.id.state_view);
      if (stateView == null) {
        break missingId;
      }

      missingId = "timezoneView";
      TextView timezoneView = rootView.findViewById(R.id.timezone_view);
      if (timezoneView == null) {
        break missingId;
      }

      missingId = "tipsView";
      // Also resolved through the ej.easyjoy.toolsbox.cn R class, like codeView and moneyView.
      TextView tipsView = rootView.findViewById(ej.easyjoy.toolsbox.cn.R.id.tips_view);
      if (tipsView == null) {
        break missingId;
      }

      missingId = "tipsView1";
      TextView tipsView1 = rootView.findViewById(R.id.tips_view_1);
      if (tipsView1 == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast to LinearLayout throws
      // ClassCastException if the root is another view type, which is a different failure from the
      // missing-view exception below.
      return new FragmentCountryDetailsDialogBinding((LinearLayout) rootView, abbr1View, abbr2View,
          abbrNumView, capitalView, capitalView1, closeView, cnAbbrNameView, cnAbbrNameView1,
          cnNameView, cnNameView1, codeView, countryAreaView, countryAreaView1, enAbbrNameView,
          enAbbrNameView1, enNameView, enNameView1, halfsphereView, languageView, languageView1,
          moneyCodeView, moneyCodeView1, moneyView, moneyView1, nationalDayView, nationalDayView1,
          politicalSystemView, politicalSystemView1, populationView, populationView1, realNameView,
          realNameView1, roadTrafficView, roadTrafficView1, stateView, timezoneView, tipsView,
          tipsView1);
    }
    // Reached only through a break. concat appends the field-style name, so a missing abbr_2_view
    // yields "Missing required view with ID: abbr2View"; the message names the Java field, not the
    // XML ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
