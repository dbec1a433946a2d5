/*
 * Wraps the inflated theme-choice layout and holds typed references to its three check icons, four
 * check rows and title bar. Both inflate overloads inflate the layout detached, attach it only
 * when asked, and end in bind, which looks up every child view once. bind throws a
 * NullPointerException naming the first field it could not find, so a returned binding never holds
 * a null view. The layout root must be a LinearLayout, because bind casts it to one.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.titlebar.CustomTitleBar;
import ej.easyjoy.toolsbox.cn.R;

/**
 * Immutable once built: every field is final and is set once by the private constructor, which
 * only bind calls.
 */
public final class ActivityUserThemeChooseBinding implements ViewBinding {
  /**
   * The view handed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkIcon1;

  @NonNull
  public final ImageView checkIcon2;

  @NonNull
  public final ImageView checkIcon3;

  @NonNull
  public final LinearLayout checkView1;

  @NonNull
  public final LinearLayout checkView2;

  @NonNull
  public final LinearLayout checkView3;

  @NonNull
  public final LinearLayout checkView4;

  @NonNull
  public final CustomTitleBar titleBar;

  private ActivityUserThemeChooseBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkIcon1,
      @NonNull ImageView checkIcon2, @NonNull ImageView checkIcon3,
      @NonNull LinearLayout checkView1, @NonNull LinearLayout checkView2,
      @NonNull LinearLayout checkView3, @NonNull LinearLayout checkView4,
      @NonNull CustomTitleBar titleBar) {
    this.rootView = rootView;
    this.checkIcon1 = checkIcon1;
    this.checkIcon2 = checkIcon2;
    this.checkIcon3 = checkIcon3;
    this.checkView1 = checkView1;
    this.checkView2 = checkView2;
    this.checkView3 = checkView3;
    this.checkView4 = checkView4;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserThemeChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserThemeChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself rather than
    // parent, which bind needs in order to cast it to LinearLayout.
    View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.activity_user_theme_choose, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserThemeChooseBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that could not be found.
    String missingView;
    // Each failed lookup breaks out of this block to the throw below and skips the constructor.
    // missingView is set before each lookup so it names the one that failed: if check_view_2 is
    // absent, the break leaves missingView as checkView2 and the later lookups are never tried.
    missingId: {
      missingView = "checkIcon1";
      // The icons and the title bar are resolved through the imported R, while the check rows use
      // ids from ej.easyjoy.wxpay.cn.R.
      ImageView checkIcon1 = (ImageView) rootView.findViewById(R.id.check_icon_1);
      if (checkIcon1 == null) {
        break missingId;
      }

      missingView = "checkIcon2";
      ImageView checkIcon2 = (ImageView) rootView.findViewById(R.id.check_icon_2);
      if (checkIcon2 == null) {
        break missingId;
      }

      missingView = "checkIcon3";
      ImageView checkIcon3 = (ImageView) rootView.findViewById(R.id.check_icon_3);
      if (checkIcon3 == null) {
        break missingId;
      }

      missingView = "checkView1";
      LinearLayout checkView1 = (LinearLayout) rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.check_view_1);
      if (checkView1 == null) {
        break missingId;
      }

      missingView = "checkView2";
      LinearLayout checkView2 = (LinearLayout) rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.check_view_2);
      if (checkView2 == null) {
        break missingId;
      }

      missingView = "checkView3";
      LinearLayout checkView3 = (LinearLayout) rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.check_view_3);
      if (checkView3 == null) {
        break missingId;
      }

      missingView = "checkView4";
      LinearLayout checkView4 = (LinearLayout) rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.check_view_4);
      if (checkView4 == null) {
        break missingId;
      }

      missingView = "titleBar";
      CustomTitleBar titleBar = (CustomTitleBar) rootView.findViewById(R.id.titleBar);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityUserThemeChooseBinding((LinearLayout) rootView, checkIcon1, checkIcon2,
          checkIcon3, checkView1, checkView2, checkView3, checkView4, titleBar);
    }
    // For a missing title bar the message reads "Missing required view with ID: titleBar", which
    // is the field name and not the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
