/*
 * Wraps the setting head view layout and exposes its icon image view and user name text view as
 * typed fields beside the LinearLayout root. inflate builds the tree and passes the root to bind.
 * bind finds mirrorIcon and then userNameLogin by ID and throws on the first one absent.
 */
package ej.easyjoy.easymirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.easymirror.R;

public final class SettingHeadViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mirrorIcon;

  @NonNull
  public final TextView userNameLogin;

  private SettingHeadViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView mirrorIcon,
      @NonNull TextView userNameLogin) {
    this.rootView = rootView;
    this.mirrorIcon = mirrorIcon;
    this.userNameLogin = userNameLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setting_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingHeadViewBinding bind(@NonNull View rootView) {
    String missingId;
    // Each failed lookup stores the missing field's name and breaks out of this block, skipping
    // the return so the throw below runs.
    missingId: {
      ImageView mirrorIcon = rootView.findViewById(R.id.mirror_icon);
      if (mirrorIcon == null) {
        missingId = "mirrorIcon";
        break missingId;
      }

      TextView userNameLogin = rootView.findViewById(R.id.user_name_login);
      if (userNameLogin == null) {
        missingId = "userNameLogin";
        break missingId;
      }

      return new SettingHeadViewBinding((LinearLayout) rootView, mirrorIcon, userNameLogin);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
