/*
 * Binds the activity_upper2_layout tree, holding its LinearLayout root and a single TitleBarView.
 * inflate builds the tree and passes it to bind. bind fails at once if the title bar is missing,
 * so any instance has it set.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.cal.view.TitleBarView;
import ej.easyjoy.toolsbox.cn.R;

public final class ActivityUpper2LayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarView titleBar;

  private ActivityUpper2LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpper2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpper2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource comes from the wxpay package's R class, while the titleBar id in bind
    // comes from the toolsbox package's.
    View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.activity_upper2_layout, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpper2LayoutBinding bind(@NonNull View rootView) {
    // With only one view to find, the check throws directly instead of going through a labeled
    // block. The message ends in "titleBar".
    TitleBarView titleBar = rootView.findViewById(R.id.titleBar);
    if (titleBar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("titleBar"));
    }

    // Requires the root to be a LinearLayout, or the cast throws a ClassCastException.
    return new ActivityUpper2LayoutBinding((LinearLayout) rootView, titleBar);
  }
}
