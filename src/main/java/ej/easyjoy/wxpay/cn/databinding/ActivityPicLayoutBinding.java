/*
 * Binds a layout that holds one required ViewPager under a LinearLayout root. inflate builds the
 * tree and bind checks for the pager before wrapping both.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import ej.easyjoy.toolsbox.cn.R;

public final class ActivityPicLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, once the pager has been found.
   */
  private ActivityPicLayoutBinding(@NonNull LinearLayout rootView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.activity_pic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicLayoutBinding bind(@NonNull View rootView) {
    // With only one required view, the check is direct instead of using a labelled block. A
    // missing pager always gives the message "Missing required view with ID: viewPager".
    ViewPager viewPager = rootView.findViewById(R.id.view_pager);
    if (viewPager == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("viewPager"));
    }
    // Throws ClassCastException if the layout's top element is not a LinearLayout.
    return new ActivityPicLayoutBinding((LinearLayout) rootView, viewPager);
  }
}
