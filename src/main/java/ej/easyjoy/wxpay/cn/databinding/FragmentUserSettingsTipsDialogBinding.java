/*
 * Wraps the inflated fragment_user_settings_tips_dialog layout in an object whose four public
 * TextView fields hold its title, message, cancel and confirm views. Both inflate methods inflate
 * the layout and hand the root to bind. bind looks up each view once by id and builds the object,
 * so callers use fields instead of repeated lookups. getRoot returns the LinearLayout root.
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

public final class FragmentUserSettingsTipsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView titleView;

  /**
   * Private, so instances come only from bind, which has already checked that all four views were
   * found.
   */
  private FragmentUserSettingsTipsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView confirmButton,
      @NonNull TextView messageView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.messageView = messageView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserSettingsTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from the XML; whatever later adds it
    // supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserSettingsTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent resolves the root's XML layout params against it, while attaching by hand
    // below makes inflate return the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_user_settings_tips_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserSettingsTipsDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String name;
    missingId: {
      // id and name are set before each lookup, so a break leaves name holding the field that
      // failed. If only message_view is absent, both buttons pass and the throw reads "Missing
      // required view with ID: messageView".
      id = R.id.cancel_button;
      name = "cancelButton";
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = ej.easyjoy.toolsbox.cn.R.id.confirm_button;
      name = "confirmButton";
      TextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.message_view;
      name = "messageView";
      TextView messageView = rootView.findViewById(id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.title_view;
      name = "titleView";
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentUserSettingsTipsDialogBinding((LinearLayout) rootView, cancelButton,
          confirmButton, messageView, titleView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
