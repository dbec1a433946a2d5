/*
 * Binds the fragment_mirror_sensitive_permission_tips_dialog layout, a LinearLayout root with
 * cancel, confirm and message TextViews. Both inflate overloads end in bind, which looks up the
 * three children by id in that order and returns a populated instance, or throws if any is absent.
 */
package ej.easyjoy.easymirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.easymirror.R;

public final class FragmentMirrorSensitivePermissionTipsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView messageView;

  private FragmentMirrorSensitivePermissionTipsDialogBinding(@NonNull LinearLayout rootView,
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
  public static FragmentMirrorSensitivePermissionTipsDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMirrorSensitivePermissionTipsDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached from parent, which only supplies layout params; adding
    // it when asked is a separate step that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mirror_sensitive_permission_tips_dialog, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMirrorSensitivePermissionTipsDialogBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run cancel, confirm, message, and only the first absent view is reported, so a
    // layout missing both cancel_button and message_view throws naming cancelButton alone.
    missingId: {
      missingId = "cancelButton";
      TextView cancelButton = rootView.findViewById(R.id.cancel_button);
      if (cancelButton == null) {
        break missingId;
      }

      missingId = "confirmButton";
      TextView confirmButton = rootView.findViewById(R.id.confirm_button);
      if (confirmButton == null) {
        break missingId;
      }

      missingId = "messageView";
      TextView messageView = rootView.findViewById(R.id.message_view);
      if (messageView == null) {
        break missingId;
      }

      return new FragmentMirrorSensitivePermissionTipsDialogBinding((LinearLayout) rootView,
          cancelButton, confirmButton, messageView);
    }
    // Reached only through a break; the message is the fixed prefix joined with the name recorded
    // just before the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
