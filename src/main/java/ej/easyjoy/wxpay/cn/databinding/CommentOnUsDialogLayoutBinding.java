/*
 * Binds the comment_on_us_dialog_layout layout, which is a LinearLayout with a message text and
 * cancel and confirm text views. inflate calls bind, and bind resolves the three children in order
 * before building the instance.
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

public final class CommentOnUsDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView exitDialogText;

  private CommentOnUsDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView confirmButton,
      @NonNull TextView exitDialogText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.exitDialogText = exitDialogText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentOnUsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentOnUsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comment_on_us_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentOnUsDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        missingId = "cancelButton";
        break missingId;
      }

      // This id is read from the ej.easyjoy.toolsbox.cn R class, while the other two come from
      // this package's R, so all three must be present under rootView.
      id = ej.easyjoy.toolsbox.cn.R.id.confirm_button;
      TextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        missingId = "confirmButton";
        break missingId;
      }

      id = R.id.exit_dialog_text;
      TextView exitDialogText = rootView.findViewById(id);
      if (exitDialogText == null) {
        missingId = "exitDialogText";
        break missingId;
      }

      // Reached only after all three lookups return non-null. The cast needs the root to be a
      // LinearLayout.
      return new CommentOnUsDialogLayoutBinding((LinearLayout) rootView, cancelButton,
          confirmButton, exitDialogText);
    }
    // The message names the first absent field; for example, a missing exit_dialog_text gives
    // "exitDialogText".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
