/*
 * Holds the fragment_app_lock_permission_dialog root plus two children found by ID: a LinearLayout
 * with ID root_view and an ImageView with ID tips_view. inflate builds the views and calls bind,
 * which performs the lookups and throws when either child is absent.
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

public final class FragmentAppLockPermissionDialogBinding implements ViewBinding {
  /**
   * The inflated root is kept apart from the public rootView field, which is whatever view carries
   * R.id.root_view. Because findViewById also checks the view itself, that can be this same root
   * when the root has that ID.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView tipsView;

  private FragmentAppLockPermissionDialogBinding(@NonNull LinearLayout root,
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
  public static FragmentAppLockPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppLockPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_app_lock_permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppLockPermissionDialogBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.root_view;
      missingId = "rootView";
      // The trailing underscore avoids a clash with the rootView parameter.
      LinearLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      // tips_view is resolved through the ej.easyjoy.toolsbox.cn R class, while root_view uses
      // this package's R.
      id = ej.easyjoy.toolsbox.cn.R.id.tips_view;
      missingId = "tipsView";
      ImageView tipsView = rootView.findViewById(id);
      if (tipsView == null) {
        break missingId;
      }

      return new FragmentAppLockPermissionDialogBinding((LinearLayout) rootView, rootView_,
          tipsView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
