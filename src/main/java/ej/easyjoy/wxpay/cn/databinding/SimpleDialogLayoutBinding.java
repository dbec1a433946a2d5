/*
 * Gives typed access to simple_dialog_layout: a LinearLayout root and three TextViews for cancel,
 * confirm and message. bind looks them up in that fixed order and stops at the first absent one,
 * so only that field is named in the exception. inflate merely creates and optionally attaches the
 * view before delegating to bind.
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

public final class SimpleDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView messageView;

  private SimpleDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelButton,
      @NonNull TextView confirmButton, @NonNull TextView messageView) {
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
  public static SimpleDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.simple_dialog_layout, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleDialogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      // missingId is set before each lookup, so after a break it names the view just searched for:
      // with cancel found but confirm absent, the message ends in confirmButton.
      id = R.id.cancel_button;
      missingId = "cancelButton";
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      // This id is read from ej.easyjoy.toolsbox.cn.R, while the other two come from this
      // package's R, so the lookup matches whatever value that class assigns to confirm_button.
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

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new SimpleDialogLayoutBinding((LinearLayout) rootView, cancelButton, confirmButton,
          messageView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
