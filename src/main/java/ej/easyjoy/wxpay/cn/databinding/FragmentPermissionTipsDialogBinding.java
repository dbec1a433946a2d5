/*
 * Binds the permission tips dialog layout. It exposes an image close button, confirm and setting
 * buttons, and message and title text views. inflate builds the tree without attaching it,
 * optionally adds it to a parent, and calls bind. bind resolves the five children in order and
 * throws a NullPointerException that names the first one absent.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class FragmentPermissionTipsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView settingButton;

  @NonNull
  public final TextView title;

  /**
   * The constructor is private, so bind is the only path to an instance, and every field it sets
   * has been checked for null.
   */
  private FragmentPermissionTipsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView confirmButton, @NonNull TextView message,
      @NonNull TextView settingButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.message = message;
    this.settingButton = settingButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPermissionTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPermissionTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. Attaching below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_permission_tips_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPermissionTipsDialogBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // A null lookup records the field name and breaks straight to the throw, which leaves the
      // remaining lookups unchecked.
      ImageView closeButton = rootView.findViewById(R.id.close_button);
      if (closeButton == null) {
        missingId = "closeButton";
        break missingId;
      }

      TextView confirmButton = rootView.findViewById(ej.easyjoy.toolsbox.cn.R.id.confirm_button);
      if (confirmButton == null) {
        missingId = "confirmButton";
        break missingId;
      }

      // findViewById returns the first view it finds with the id, so a nested view that shares the
      // short id message or title would be the one bound.
      TextView message = rootView.findViewById(R.id.message);
      if (message == null) {
        missingId = "message";
        break missingId;
      }

      TextView settingButton = rootView.findViewById(R.id.setting_button);
      if (settingButton == null) {
        missingId = "settingButton";
        break missingId;
      }

      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        missingId = "title";
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, and the argument order
      // must match the constructor's.
      return new FragmentPermissionTipsDialogBinding((LinearLayout) rootView, closeButton,
          confirmButton, message, settingButton, title);
    }
    // If setting_button is absent, the lookups of close_button, confirm_button and message
    // succeed, and this throws "Missing required view with ID: settingButton".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
