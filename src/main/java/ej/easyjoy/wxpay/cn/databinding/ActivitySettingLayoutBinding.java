/*
 * Turns the settings layout into a set of typed view references. inflate builds the view tree from
 * the layout resource, and bind looks up each of 39 child views by resource ID in a fixed order.
 * If any lookup returns null, bind throws a NullPointerException naming that field's Java name, so
 * a binding object is never only partly filled. When all lookups succeed, the private constructor
 * stores the root and every child in final fields, so callers can use widgets without calling
 * findViewById themselves. Most IDs come from this package's R class, while bannerGroup,
 * contentGroup, customTitleBar, timeView and root are resolved through R classes of other
 * packages.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.noise.easyjoy.toolsoundtest.FitLinearLayout;
import ej.easyjoy.titlebar.CustomTitleBar;
import ej.easyjoy.wxpay.cn.R;

/**
 * Instances are created only through bind, which both inflate overloads also end in. Each public
 * field is set once in the constructor and is non-null for the life of the object.
 */
public final class ActivitySettingLayoutBinding implements ViewBinding {
  /**
   * The top view of the inflated tree, returned by getRoot. It is kept apart from the public root
   * field, which is a descendant found by its own ID and may be a different view.
   */
  @NonNull
  private final FitLinearLayout rootView;

  @NonNull
  public final ImageView aboutUsIcon;

  @NonNull
  public final LinearLayout aboutUsLayout;

  @NonNull
  public final TextView aboutUsText;

  @NonNull
  public final LinearLayout bannerGroup;

  @NonNull
  public final LinearLayout changeThemeGroup;

  @NonNull
  public final ImageView changeThemeIcon;

  @NonNull
  public final TextView changeThemeText;

  @NonNull
  public final TextView changeThemeTitle;

  @NonNull
  public final FrameLayout contentGroup;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final LinearLayout darkModelGroup;

  @NonNull
  public final TextView darkModelTitle;

  @NonNull
  public final LinearLayout highOpinionLayout;

  @NonNull
  public final LinearLayout moreSettingGroup;

  @NonNull
  public final TextView moreSettingTitle;

  @NonNull
  public final ImageView rateIcon;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final LinearLayout rechargeView;

  @NonNull
  public final ImageView removeAdIcon1;

  @NonNull
  public final ImageView removeAdIcon2;

  @NonNull
  public final ImageView removeAdIcon3;

  @NonNull
  public final TextView removeAdText1;

  @NonNull
  public final TextView removeAdText2;

  @NonNull
  public final TextView removeAdText3;

  @NonNull
  public final LinearLayout removeAdTextView;

  @NonNull
  public final LinearLayout removeAdTimeView;

  @NonNull
  public final TextView renewalsView;

  /**
   * A FitLinearLayout found by ID inside the tree, not the tree's top view. Use getRoot() to reach
   * the top view.
   */
  @NonNull
  public final FitLinearLayout root;

  @NonNull
  public final TextView supportUs;

  @NonNull
  public final LinearLayout supportUsLayout;

  @NonNull
  public final ImageView systemDarkIcon;

  @NonNull
  public final LinearLayout systemDarkModel;

  /**
   * The Switch controlling whether the dark setting follows the system. Only the reference is held
   * here; checked state and listeners are left to the caller.
   */
  @NonNull
  public final Switch systemDarkModelButton;

  @NonNull
  public final TextView systemDarkText;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final ImageView userDarkIcon;

  @NonNull
  public final LinearLayout userDarkModel;

  @NonNull
  public final Switch userDarkModelButton;

  @NonNull
  public final TextView userDarkText;

  /**
   * Private so that every instance comes from bind, which guarantees each argument was found and
   * has the declared type.
   */
  private ActivitySettingLayoutBinding(@NonNull FitLinearLayout rootView,
      @NonNull ImageView aboutUsIcon, @NonNull LinearLayout aboutUsLayout,
      @NonNull TextView aboutUsText, @NonNull LinearLayout bannerGroup,
      @NonNull LinearLayout changeThemeGroup, @NonNull ImageView changeThemeIcon,
      @NonNull TextView changeThemeText, @NonNull TextView changeThemeTitle,
      @NonNull FrameLayout contentGroup, @NonNull CustomTitleBar customTitleBar,
      @NonNull LinearLayout darkModelGroup, @NonNull TextView darkModelTitle,
      @NonNull LinearLayout highOpinionLayout, @NonNull LinearLayout moreSettingGroup,
      @NonNull TextView moreSettingTitle, @NonNull ImageView rateIcon, @NonNull TextView rateText,
      @NonNull LinearLayout rechargeView, @NonNull ImageView removeAdIcon1,
      @NonNull ImageView removeAdIcon2, @NonNull ImageView removeAdIcon3,
      @NonNull TextView removeAdText1, @NonNull TextView removeAdText2,
      @NonNull TextView removeAdText3, @NonNull LinearLayout removeAdTextView,
      @NonNull LinearLayout removeAdTimeView, @NonNull TextView renewalsView,
      @NonNull FitLinearLayout root, @NonNull TextView supportUs,
      @NonNull LinearLayout supportUsLayout, @NonNull ImageView systemDarkIcon,
      @NonNull LinearLayout systemDarkModel, @NonNull Switch systemDarkModelButton,
      @NonNull TextView systemDarkText, @NonNull TextView timeView, @NonNull ImageView userDarkIcon,
      @NonNull LinearLayout userDarkModel, @NonNull Switch userDarkModelButton,
      @NonNull TextView userDarkText) {
    this.rootView = rootView;
    this.aboutUsIcon = aboutUsIcon;
    this.aboutUsLayout = aboutUsLayout;
    this.aboutUsText = aboutUsText;
    this.bannerGroup = bannerGroup;
    this.changeThemeGroup = changeThemeGroup;
    this.changeThemeIcon = changeThemeIcon;
    this.changeThemeText = changeThemeText;
    this.changeThemeTitle = changeThemeTitle;
    this.contentGroup = contentGroup;
    this.customTitleBar = customTitleBar;
    this.darkModelGroup = darkModelGroup;
    this.darkModelTitle = darkModelTitle;
    this.highOpinionLayout = highOpinionLayout;
    this.moreSettingGroup = moreSettingGroup;
    this.moreSettingTitle = moreSettingTitle;
    this.rateIcon = rateIcon;
    this.rateText = rateText;
    this.rechargeView = rechargeView;
    this.removeAdIcon1 = removeAdIcon1;
    this.removeAdIcon2 = removeAdIcon2;
    this.removeAdIcon3 = removeAdIcon3;
    this.removeAdText1 = removeAdText1;
    this.removeAdText2 = removeAdText2;
    this.removeAdText3 = removeAdText3;
    this.removeAdTextView = removeAdTextView;
    this.removeAdTimeView = removeAdTimeView;
    this.renewalsView = renewalsView;
    this.root = root;
    this.supportUs = supportUs;
    this.supportUsLayout = supportUsLayout;
    this.systemDarkIcon = systemDarkIcon;
    this.systemDarkModel = systemDarkModel;
    this.systemDarkModelButton = systemDarkModelButton;
    this.systemDarkText = systemDarkText;
    this.timeView = timeView;
    this.userDarkIcon = userDarkIcon;
    this.userDarkModel = userDarkModel;
    this.userDarkModelButton = userDarkModelButton;
    this.userDarkText = userDarkText;
  }

  /**
   * Returns the exact view passed to bind, cast to FitLinearLayout, so activities can pass it to
   * setContentView.
   */
  @Override
  @NonNull
  public FitLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: no parent is supplied, so the root gets no parent-derived layout
   * params and is not added to any ViewGroup.
   */
  @NonNull
  public static ActivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called
   * directly without a null check.
   */
  @NonNull
  public static ActivitySettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when a parent is given. The parent is used only to
    // create matching LayoutParams for the root, and attaching is done below by addView. This way
    // the returned view is always the layout's own root, never the parent.
    View root = inflater.inflate(R.layout.activity_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child ID surfaces here as the NullPointerException thrown by bind, after the
    // root has already been added to parent if attaching was requested.
    return bind(root);
  }

  /**
   * rootView must be the top of a tree inflated from this layout and must be a FitLinearLayout.
   * Otherwise the final cast throws ClassCastException, or a lookup fails first.
   */
  @NonNull
  public static ActivitySettingLayoutBinding bind(@NonNull View rootView) {
    // Assigned only just before a break, so it always holds a field name when the throw below
    // runs.
    String missingId;
    // The labeled block is exited early by break missingId at the first null lookup, which skips
    // the constructor call and jumps straight to the throw. Lookups run in field order, so if
    // several views are missing, only the first one in this order is reported.
    missingId: {
      // findViewById searches rootView and its descendants and returns null when no view has the
      // ID. The assignment type acts as the expected class of the view.
      ImageView aboutUsIcon = rootView.findViewById(R.id.about_us_icon);
      if (aboutUsIcon == null) {
        missingId = "aboutUsIcon";
        break missingId;
      }

      LinearLayout aboutUsLayout = rootView.findViewById(R.id.about_us_layout);
      if (aboutUsLayout == null) {
        missingId = "aboutUsLayout";
        break missingId;
      }

      TextView aboutUsText = rootView.findViewById(R.id.about_us_text);
      if (aboutUsText == null) {
        missingId = "aboutUsText";
        break missingId;
      }

      // This ID and the ones for contentGroup, customTitleBar and timeView come from another
      // package's R class, so they must resolve to IDs that the settings layout actually uses.
      LinearLayout bannerGroup = rootView.findViewById(ej.easyjoy.toolsbox.cn.R.id.banner_group);
      if (bannerGroup == null) {
        missingId = "bannerGroup";
        break missingId;
      }

      LinearLayout changeThemeGroup = rootView.findViewById(R.id.change_theme_group);
      if (changeThemeGroup == null) {
        missingId = "changeThemeGroup";
        break missingId;
      }

      ImageView changeThemeIcon = rootView.findViewById(R.id.change_theme_icon);
      if (changeThemeIcon == null) {
        missingId = "changeThemeIcon";
        break missingId;
      }

      TextView changeThemeText = rootView.findViewById(R.id.change_theme_text);
      if (changeThemeText == null) {
        missingId = "changeThemeText";
        break missingId;
      }

      TextView changeThemeTitle = rootView.findViewById(R.id.change_theme_title);
      if (changeThemeTitle == null) {
        missingId = "changeThemeTitle";
        break missingId;
      }

      FrameLayout contentGroup = rootView.findViewById(ej.easyjoy.toolsbox.cn.R.id.content_group);
      if (contentGroup == null) {
        missingId = "contentGroup";
        break missingId;
      }

      // The lookup is split over two lines only for length; it follows the same null check as the
      // others.
      CustomTitleBar customTitleBar =
          rootView.findViewById(ej.easyjoy.toolsbox.cn.R.id.custom_titleBar);
      if (customTitleBar == null) {
        missingId = "customTitleBar";
        break missingId;
      }

      LinearLayout darkModelGroup = rootView.findViewById(R.id.dark_model_group);
      if (darkModelGroup == null) {
        missingId = "darkModelGroup";
        break missingId;
      }

      TextView darkModelTitle = rootView.findViewById(R.id.dark_model_title);
      if (darkModelTitle == null) {
        missingId = "darkModelTitle";
        break missingId;
      }

      LinearLayout highOpinionLayout = rootView.findViewById(R.id.high_opinion_layout);
      if (highOpinionLayout == null) {
        missingId = "highOpinionLayout";
        break missingId;
      }

      LinearLayout moreSettingGroup = rootView.findViewById(R.id.more_setting_group);
      if (moreSettingGroup == null) {
        missingId = "moreSettingGroup";
        break missingId;
      }

      TextView moreSettingTitle = rootView.findViewById(R.id.more_setting_title);
      if (moreSettingTitle == null) {
        missingId = "moreSettingTitle";
        break missingId;
      }

      ImageView rateIcon = rootView.findViewById(R.id.rate_icon);
      if (rateIcon == null) {
        missingId = "rateIcon";
        break missingId;
      }

      TextView rateText = rootView.findViewById(R.id.rate_text);
      if (rateText == null) {
        missingId = "rateText";
        break missingId;
      }

      LinearLayout rechargeView = rootView.findViewById(R.id.recharge_view);
      if (rechargeView == null) {
        missingId = "rechargeView";
        break missingId;
      }

      ImageView removeAdIcon1 = rootView.findViewById(R.id.remove_ad_icon_1);
      if (removeAdIcon1 == null) {
        missingId = "removeAdIcon1";
        break missingId;
      }

      ImageView removeAdIcon2 = rootView.findViewById(R.id.remove_ad_icon_2);
      if (removeAdIcon2 == null) {
        missingId = "removeAdIcon2";
        break missingId;
      }

      ImageView removeAdIcon3 = rootView.findViewById(R.id.remove_ad_icon_3);
      if (removeAdIcon3 == null) {
        missingId = "removeAdIcon3";
        break missingId;
      }

      TextView removeAdText1 = rootView.findViewById(R.id.remove_ad_text_1);
      if (removeAdText1 == null) {
        missingId = "removeAdText1";
        break missingId;
      }

      TextView removeAdText2 = rootView.findViewById(R.id.remove_ad_text_2);
      if (removeAdText2 == null) {
        missingId = "removeAdText2";
        break missingId;
      }

      TextView removeAdText3 = rootView.findViewById(R.id.remove_ad_text_3);
      if (removeAdText3 == null) {
        missingId = "removeAdText3";
        break missingId;
      }

      LinearLayout removeAdTextView = rootView.findViewById(R.id.remove_ad_text_view);
      if (removeAdTextView == null) {
        missingId = "removeAdTextView";
        break missingId;
      }

      LinearLayout removeAdTimeView = rootView.findViewById(R.id.remove_ad_time_view);
      if (removeAdTimeView == null) {
        missingId = "removeAdTimeView";
        break missingId;
      }

      TextView renewalsView = rootView.findViewById(R.id.renewals_view);
      if (renewalsView == null) {
        missingId = "renewalsView";
        break missingId;
      }

      // This ID is resolved through a third package's R class. The found view is stored as the
      // public root field, separate from rootView.
      FitLinearLayout root = rootView.findViewById(com.kwad.sdk.R.id.root);
      if (root == null) {
        missingId = "root";
        break missingId;
      }

      TextView supportUs = rootView.findViewById(R.id.support_us);
      if (supportUs == null) {
        missingId = "supportUs";
        break missingId;
      }

      LinearLayout supportUsLayout = rootView.findViewById(R.id.support_us_layout);
      if (supportUsLayout == null) {
        missingId = "supportUsLayout";
        break missingId;
      }

      ImageView systemDarkIcon = rootView.findViewById(R.id.system_dark_icon);
      if (systemDarkIcon == null) {
        missingId = "systemDarkIcon";
        break missingId;
      }

      LinearLayout systemDarkModel = rootView.findViewById(R.id.system_dark_model);
      if (systemDarkModel == null) {
        missingId = "systemDarkModel";
        break missingId;
      }

      // Both dark-mode Switches are looked up as android.widget.Switch. A different widget class
      // under this ID would fail the assignment with ClassCastException rather than return null.
      Switch systemDarkModelButton = rootView.findViewById(R.id.system_dark_model_button);
      if (systemDarkModelButton == null) {
        missingId = "systemDarkModelButton";
        break missingId;
      }

      TextView systemDarkText = rootView.findViewById(R.id.system_dark_text);
      if (systemDarkText == null) {
        missingId = "systemDarkText";
        break missingId;
      }

      TextView timeView = rootView.findViewById(ej.easyjoy.toolsbox.cn.R.id.time_view);
      if (timeView == null) {
        missingId = "timeView";
        break missingId;
      }

      ImageView userDarkIcon = rootView.findViewById(R.id.user_dark_icon);
      if (userDarkIcon == null) {
        missingId = "userDarkIcon";
        break missingId;
      }

      LinearLayout userDarkModel = rootView.findViewById(R.id.user_dark_model);
      if (userDarkModel == null) {
        missingId = "userDarkModel";
        break missingId;
      }

      Switch userDarkModelButton = rootView.findViewById(R.id.user_dark_model_button);
      if (userDarkModelButton == null) {
        missingId = "userDarkModelButton";
        break missingId;
      }

      TextView userDarkText = rootView.findViewById(R.id.user_dark_text);
      if (userDarkText == null) {
        missingId = "userDarkText";
        break missingId;
      }

      // Reached only when all 39 lookups are non-null. The argument order must match the
      // constructor's parameter order exactly, since many parameters share a type and a swap would
      // still compile.
      return new ActivitySettingLayoutBinding((FitLinearLayout) rootView, aboutUsIcon,
          aboutUsLayout, aboutUsText, bannerGroup, changeThemeGroup, changeThemeIcon,
          changeThemeText, changeThemeTitle, contentGroup, customTitleBar, darkModelGroup,
          darkModelTitle, highOpinionLayout, moreSettingGroup, moreSettingTitle, rateIcon, rateText,
          rechargeView, removeAdIcon1, removeAdIcon2, removeAdIcon3, removeAdText1, removeAdText2,
          removeAdText3, removeAdTextView, removeAdTimeView, renewalsView, root, supportUs,
          supportUsLayout, systemDarkIcon, systemDarkModel, systemDarkModelButton, systemDarkText,
          timeView, userDarkIcon, userDarkModel, userDarkModelButton, userDarkText);
    }
    // Example: if the layout lacks the about_us_icon view, missingId is "aboutUsIcon" and the
    // message reads "Missing required view with ID: aboutUsIcon". This is the Java field name, not
    // the XML resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
