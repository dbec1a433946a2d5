/*
 * Binds the sign-out dialog layout to its two TextView buttons. inflate loads the layout and hands
 * the root to bind, which finds cancel and confirm and keeps them in final fields beside the root.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class FragmentSignOutDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  private FragmentSignOutDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView confirmButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignOutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignOutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the parent only supplies layout
    // params and inflate returns the layout's own root, which bind needs. Attaching is done by
    // hand below, and attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_sign_out_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignOutDialogBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The labeled block lets the first failed lookup jump to the throw, carrying the field name of
    // the absent view. Reaching the return means both views were found.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        missingId = "cancelButton";
        break missingId;
      }

      id = ej.easyjoy.toolsbox.cn.R.id.confirm_button;
      TextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        missingId = "confirmButton";
        break missingId;
      }

      return new FragmentSignOutDialogBinding((LinearLayout) rootView, cancelButton,
          confirmButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
