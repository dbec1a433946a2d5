/*
 * Binds a layout whose top view is a SlideFinishRelativeLayout and which holds a ViewStub for
 * content. Both inflate overloads end in bind, which requires both ids to be present and otherwise
 * throws, naming the missing one.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.base.SlideFinishRelativeLayout;
import ej.easyjoy.wxpay.cn.R;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final SlideFinishRelativeLayout rootView;

  /**
   * Keeps the ViewStub itself. Once the stub is inflated it removes itself from the hierarchy, so
   * the inflated content has to be taken from what its inflate call returns, not from this field.
   */
  @NonNull
  public final ViewStub layoutContent;

  /**
   * findViewById also checks the view it is called on, so if the top view carries layout_root,
   * this field and getRoot return the same object.
   */
  @NonNull
  public final SlideFinishRelativeLayout layoutRoot;

  private ActivityBaseBinding(@NonNull SlideFinishRelativeLayout rootView,
      @NonNull ViewStub layoutContent, @NonNull SlideFinishRelativeLayout layoutRoot) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.layoutRoot = layoutRoot;
  }

  @Override
  @NonNull
  public SlideFinishRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingId;
    missingId: {
      // missingId is updated before each lookup so the exception below names the field whose
      // lookup returned null.
      missingId = "layoutContent";
      ViewStub layoutContent = rootView.findViewById(R.id.layout_content);
      if (layoutContent == null) {
        break missingId;
      }

      missingId = "layoutRoot";
      SlideFinishRelativeLayout layoutRoot = rootView.findViewById(R.id.layout_root);
      if (layoutRoot == null) {
        break missingId;
      }

      // Throws ClassCastException if the top view is not a SlideFinishRelativeLayout.
      return new ActivityBaseBinding((SlideFinishRelativeLayout) rootView, layoutContent,
          layoutRoot);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
