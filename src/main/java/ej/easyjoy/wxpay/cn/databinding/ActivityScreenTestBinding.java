/*
 * Binds the screen test layout, keeping both the tree's root and the child view whose id is
 * root_view. inflate builds the tree and passes it to bind, which looks up that child and throws
 * if it is absent.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class ActivityScreenTestBinding implements ViewBinding {
  /**
   * The whole inflated tree, returned by getRoot, distinct from the public rootView field.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * The view found by id root_view. findViewById also checks the view it is called on, so if the
   * layout root itself carries that id, this field and root refer to the same object.
   */
  @NonNull
  public final LinearLayout rootView;

  private ActivityScreenTestBinding(@NonNull LinearLayout root, @NonNull LinearLayout rootView) {
    this.root = root;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityScreenTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreenTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_screen_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreenTestBinding bind(@NonNull View rootView) {
    LinearLayout rootLayout = rootView.findViewById(R.id.root_view);
    if (rootLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("rootView"));
    }
    // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
    return new ActivityScreenTestBinding((LinearLayout) rootView, rootLayout);
  }
}
