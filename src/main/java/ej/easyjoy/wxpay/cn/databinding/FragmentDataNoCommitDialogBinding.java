/*
 * Binds the fragment_data_no_commit_dialog layout, a LinearLayout that holds a message TextView
 * plus cancel and confirm TextViews. inflate creates the views and calls bind, which checks all
 * three and throws naming the first missing one.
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

public final class FragmentDataNoCommitDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView messageView;

  /**
   * All three view parameters are TextViews, so the order in bind's constructor call must follow
   * this list exactly, or the buttons and the message would be swapped without a compile error.
   */
  private FragmentDataNoCommitDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView confirmButton,
      @NonNull TextView messageView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.messageView = messageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataNoCommitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataNoCommitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_data_no_commit_dialog, parent, false);
    // Attaching happens before bind, so if a view is missing, the root is already in parent when
    // the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataNoCommitDialogBinding bind(@NonNull View rootView) {
    // Name of the first view that could not be found, used in the error message.
    String missingId;
    missingId: {
      missingId = "cancelButton";
      TextView cancelButton = rootView.findViewById(R.id.cancel_button);
      if (cancelButton == null) {
        break missingId;
      }

      missingId = "confirmButton";
      // As with the confirm buttons in the other bindings, this ID is resolved through the
      // ej.easyjoy.toolsbox.cn R class.
      TextView confirmButton = rootView.findViewById(ej.easyjoy.toolsbox.cn.R.id.confirm_button);
      if (confirmButton == null) {
        break missingId;
      }

      missingId = "messageView";
      TextView messageView = rootView.findViewById(R.id.message_view);
      if (messageView == null) {
        break missingId;
      }

      return new FragmentDataNoCommitDialogBinding((LinearLayout) rootView, cancelButton,
          confirmButton, messageView);
    }
    // For example, if cancel_button is absent, break runs with missingId set to "cancelButton", so
    // that name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
