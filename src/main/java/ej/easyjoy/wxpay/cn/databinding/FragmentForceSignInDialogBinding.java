/*
 * Gives typed access to the four text views of the forced sign-in dialog: cancel, confirm, a
 * message and a tip. The inflate overloads load R.layout.fragment_force_sign_in_dialog and pass
 * the root to bind, which finds each view by id. It then builds the binding, or throws a
 * NullPointerException naming the first field that could not be found.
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

public final class FragmentForceSignInDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView tipsView;

  private FragmentForceSignInDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView confirmButton,
      @NonNull TextView messageView, @NonNull TextView tipsView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.messageView = messageView;
    this.tipsView = tipsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForceSignInDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies LayoutParams during inflation. It must be non-null when
   * attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static FragmentForceSignInDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_force_sign_in_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run cancelButton, confirmButton, messageView, tipsView. If messageView and tipsView
   * are both missing, only messageView is reported.
   */
  @NonNull
  public static FragmentForceSignInDialogBinding bind(@NonNull View rootView) {
    // Each step records the field name of the view it looks up, so a missing one can be reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.cancel_button;
      missingId = "cancelButton";
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      // This id and tips_view below come from the ej.easyjoy.toolsbox.cn R class, while
      // cancel_button and message_view come from this package's R.
      id = ej.easyjoy.toolsbox.cn.R.id.confirm_button;
      missingId = "confirmButton";
      TextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.message_view;
      missingId = "messageView";
      TextView messageView = rootView.findViewById(id);
      if (messageView == null) {
        break missingId;
      }

      id = ej.easyjoy.toolsbox.cn.R.id.tips_view;
      missingId = "tipsView";
      TextView tipsView = rootView.findViewById(id);
      if (tipsView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentForceSignInDialogBinding((LinearLayout) rootView, cancelButton,
          confirmButton, messageView, tipsView);
    }
    // missingId holds the field name, such as "tipsView", not the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
