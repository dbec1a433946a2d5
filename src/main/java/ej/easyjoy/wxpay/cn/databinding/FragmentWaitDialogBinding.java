/*
 * Binds the fragment_wait_dialog layout, whose LinearLayout root must contain one ImageView with
 * id wait_view. inflate inflates the layout and calls bind, which builds the binding or throws.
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

public final class FragmentWaitDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView waitView;

  private FragmentWaitDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView waitView) {
    this.rootView = rootView;
    this.waitView = waitView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params, but attaches by hand so the returned root is
    // the layout's own view.
    View root = inflater.inflate(R.layout.fragment_wait_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaitDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String name;
    missingId: {
      // With only one lookup, the missing-view exception can only ever name waitView.
      id = R.id.wait_view;
      name = "waitView";
      ImageView waitView = rootView.findViewById(id);
      if (waitView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentWaitDialogBinding((LinearLayout) rootView, waitView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
