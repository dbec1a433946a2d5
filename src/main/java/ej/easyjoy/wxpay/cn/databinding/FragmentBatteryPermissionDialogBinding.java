/*
 * Binds the fragment_battery_permission_dialog layout. It exposes the inflated root through
 * getRoot and two children: the LinearLayout at R.id.root_view and the ImageView at tips_view.
 * inflate creates the hierarchy and calls bind, which resolves both children in that order and
 * throws if either is missing.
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

import ej.easyjoy.wxpay.cn.R;

public final class FragmentBatteryPermissionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Public child found by ID, separate from the private root field; when the layout root itself
   * carries root_view, both fields hold the same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView tipsView;

  private FragmentBatteryPermissionDialogBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout rootView, @NonNull ImageView tipsView) {
    this.root = root;
    this.rootView = rootView;
    this.tipsView = tipsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentBatteryPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBatteryPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root so that bind searches it, not the parent.
    View root = inflater.inflate(R.layout.fragment_battery_permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBatteryPermissionDialogBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.root_view;
      missingId = "rootView";
      LinearLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      // tips_view comes from the ej.easyjoy.toolsbox.cn R class, while root_view and the layout
      // come from this package's R.
      id = ej.easyjoy.toolsbox.cn.R.id.tips_view;
      missingId = "tipsView";
      ImageView tipsView = rootView.findViewById(id);
      if (tipsView == null) {
        break missingId;
      }

      // If root_view is absent, tips_view is never looked up and the message names rootView. The
      // root must also be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentBatteryPermissionDialogBinding((LinearLayout) rootView, rootView_,
          tipsView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
