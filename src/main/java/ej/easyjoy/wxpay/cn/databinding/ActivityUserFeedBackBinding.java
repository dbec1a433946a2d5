/*
 * Inflates activity_user_feed_back and keeps typed references to its FrameLayout root and its
 * nav_host_fragment container. Both inflate overloads end in bind, which is the one place that
 * checks the required view is present.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

/**
 * Typed handle to the navigation host of activity_user_feed_back, which leads from the feedback
 * form to the result page.
 */
public final class ActivityUserFeedBackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  private ActivityUserFeedBackBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the root afterwards gives the same result;
    // when attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_user_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserFeedBackBinding bind(@NonNull View rootView) {
    // A layout without nav_host_fragment fails here at bind time, rather than later through a null
    // field.
    FragmentContainerView navHostFragment = rootView.findViewById(R.id.nav_host_fragment);
    if (navHostFragment == null) {
      throw new NullPointerException("Missing required view with ID: navHostFragment");
    }
    // The cast assumes the layout's root element is a FrameLayout; any other root type throws
    // ClassCastException here.
    return new ActivityUserFeedBackBinding((FrameLayout) rootView, navHostFragment);
  }
}
