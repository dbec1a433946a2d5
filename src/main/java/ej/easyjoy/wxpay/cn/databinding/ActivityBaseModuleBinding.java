/*
 * Binds a layout holding two CustomTitleBar views, a DrawerLayout, an ad container with three
 * numbered ad views, several banner groups and a content view. Every path, whether through either
 * inflate overload or a direct call, ends in bind. bind finds the eleven required children in a
 * fixed order and stops at the first one that is absent. The layout resource is taken from this
 * package's R class, while the view ids come from the ej.easyjoy.toolsbox.cn R class, so both must
 * describe the same views.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.titlebar.CustomTitleBar;
import ej.easyjoy.toolsbox.cn.R;

public final class ActivityBaseModuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * adView1 to adView3 are looked up separately, so all of them must exist even if one of them is
   * unused.
   */
  @NonNull
  public final LinearLayout adContainer;

  /**
   * A title bar separate from customTitleBar below; each has its own id and both are required.
   */
  @NonNull
  public final CustomTitleBar adCustomTitleBar;

  @NonNull
  public final LinearLayout adView1;

  @NonNull
  public final LinearLayout adView2;

  @NonNull
  public final LinearLayout adView3;

  @NonNull
  public final LinearLayout bannerGroup;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final CustomTitleBar customTitleBar;

  /**
   * The drawer is a child found by id, not the top view; getRoot returns the LinearLayout that
   * contains it.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout mainBannerGroup;

  @NonNull
  public final LinearLayout mainTopBannerGroup;

  /**
   * Private, so every instance comes from bind with all eleven views non-null.
   */
  private ActivityBaseModuleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adContainer, @NonNull CustomTitleBar adCustomTitleBar,
      @NonNull LinearLayout adView1, @NonNull LinearLayout adView2, @NonNull LinearLayout adView3,
      @NonNull LinearLayout bannerGroup, @NonNull LinearLayout contentView,
      @NonNull CustomTitleBar customTitleBar, @NonNull DrawerLayout drawerLayout,
      @NonNull LinearLayout mainBannerGroup, @NonNull LinearLayout mainTopBannerGroup) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adCustomTitleBar = adCustomTitleBar;
    this.adView1 = adView1;
    this.adView2 = adView2;
    this.adView3 = adView3;
    this.bannerGroup = bannerGroup;
    this.contentView = contentView;
    this.customTitleBar = customTitleBar;
    this.drawerLayout = drawerLayout;
    this.mainBannerGroup = mainBannerGroup;
    this.mainTopBannerGroup = mainTopBannerGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params resolved from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below attaches only when the caller asks, so bind
    // always receives the layout root.
    View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.activity_base_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseModuleBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingId;
    // Field name first, lookup second, so a null lookup breaks out with the matching name. If
    // everything up to drawerLayout is found but main_banner_group is missing, the message ends in
    // "mainBannerGroup" and mainTopBannerGroup is never looked up.
    missingId: {
      missingId = "adContainer";
      LinearLayout adContainer = rootView.findViewById(R.id.ad_container);
      if (adContainer == null) {
        break missingId;
      }

      missingId = "adCustomTitleBar";
      CustomTitleBar adCustomTitleBar = rootView.findViewById(R.id.ad_custom_titleBar);
      if (adCustomTitleBar == null) {
        break missingId;
      }

      missingId = "adView1";
      LinearLayout adView1 = rootView.findViewById(R.id.ad_view_1);
      if (adView1 == null) {
        break missingId;
      }

      missingId = "adView2";
      LinearLayout adView2 = rootView.findViewById(R.id.ad_view_2);
      if (adView2 == null) {
        break missingId;
      }

      missingId = "adView3";
      LinearLayout adView3 = rootView.findViewById(R.id.ad_view_3);
      if (adView3 == null) {
        break missingId;
      }

      missingId = "bannerGroup";
      LinearLayout bannerGroup = rootView.findViewById(R.id.banner_group);
      if (bannerGroup == null) {
        break missingId;
      }

      missingId = "contentView";
      LinearLayout contentView = rootView.findViewById(R.id.content_view);
      if (contentView == null) {
        break missingId;
      }

      missingId = "customTitleBar";
      CustomTitleBar customTitleBar = rootView.findViewById(R.id.custom_titleBar);
      if (customTitleBar == null) {
        break missingId;
      }

      missingId = "drawerLayout";
      DrawerLayout drawerLayout = rootView.findViewById(R.id.drawerLayout);
      if (drawerLayout == null) {
        break missingId;
      }

      missingId = "mainBannerGroup";
      LinearLayout mainBannerGroup = rootView.findViewById(R.id.main_banner_group);
      if (mainBannerGroup == null) {
        break missingId;
      }

      missingId = "mainTopBannerGroup";
      LinearLayout mainTopBannerGroup = rootView.findViewById(R.id.main_top_banner_group);
      if (mainTopBannerGroup == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast throws ClassCastException if the top
      // view is not a LinearLayout.
      return new ActivityBaseModuleBinding((LinearLayout) rootView, adContainer, adCustomTitleBar,
          adView1, adView2, adView3, bannerGroup, contentView, customTitleBar, drawerLayout,
          mainBannerGroup, mainTopBannerGroup);
    }
    // Only reachable through a break, so the message names the first missing view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
