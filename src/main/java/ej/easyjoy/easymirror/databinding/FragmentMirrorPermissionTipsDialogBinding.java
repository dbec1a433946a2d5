/*
 * Binds the fragment_mirror_permission_tips_dialog layout, a LinearLayout holding four TextViews,
 * to typed fields. Both inflate overloads end in bind, which looks up every child by id and builds
 * the instance only when all four are present, so callers can use the public fields without null
 * checks.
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

public final class FragmentMirrorPermissionTipsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView settingButton;

  @NonNull
  public final TextView title;

  private FragmentMirrorPermissionTipsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmButton, @NonNull TextView message, @NonNull TextView settingButton,
      @NonNull TextView title) {
    this.rootView = rootView;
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
  public static FragmentMirrorPermissionTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMirrorPermissionTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater give the root layout
    // params from parent without adding it; attaching is done separately below. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_mirror_permission_tips_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMirrorPermissionTipsDialogBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step stores the field name before its lookup, so breaking out of this block on the
    // first null lookup leaves missingId naming that view; a layout lacking setting_button yields
    // a message ending in settingButton.
    missingId: {
      missingId = "confirmButton";
      TextView confirmButton = rootView.findViewById(R.id.confirm_button);
      if (confirmButton == null) {
        break missingId;
      }

      missingId = "message";
      TextView message = rootView.findViewById(R.id.message);
      if (message == null) {
        break missingId;
      }

      missingId = "settingButton";
      TextView settingButton = rootView.findViewById(R.id.setting_button);
      if (settingButton == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentMirrorPermissionTipsDialogBinding((LinearLayout) rootView, confirmButton,
          message, settingButton, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
