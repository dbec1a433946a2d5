/*
 * Binds the logout dialog layout to typed fields: a root LinearLayout, title and message
 * TextViews, cancel and confirm TextViews, two EditTexts for password and reason, and a CheckBox
 * named checkPasswordShowView. Both inflate methods pass the inflated root to bind, which checks
 * each child in field order and throws on the first absent one. A successful bind yields a holder
 * whose final fields never change.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class FragmentUserLogoutDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final CheckBox checkPasswordShowView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final EditText passwordView;

  @NonNull
  public final EditText reasonView;

  @NonNull
  public final TextView titleView;

  private FragmentUserLogoutDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull CheckBox checkPasswordShowView,
      @NonNull TextView confirmButton, @NonNull TextView messageView,
      @NonNull EditText passwordView, @NonNull EditText reasonView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.checkPasswordShowView = checkPasswordShowView;
    this.confirmButton = confirmButton;
    this.messageView = messageView;
    this.passwordView = passwordView;
    this.reasonView = reasonView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserLogoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserLogoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind always gets the dialog's own root. A non-null
    // parent is required only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_user_logout_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserLogoutDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view is reported by that name.
    int id;
    String missingName;
    missingId: {
      id = R.id.cancel_button;
      missingName = "cancelButton";
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      // The CheckBox is typed on assignment, so a view of a different class under this ID throws
      // ClassCastException instead of breaking to the throw below.
      id = R.id.check_password_show_view;
      missingName = "checkPasswordShowView";
      CheckBox checkPasswordShowView = rootView.findViewById(id);
      if (checkPasswordShowView == null) {
        break missingId;
      }

      // This ID comes from a different R class than the other lookups. The layout must still
      // contain a TextView with it, or binding stops with confirmButton.
      id = ej.easyjoy.toolsbox.cn.R.id.confirm_button;
      missingName = "confirmButton";
      TextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.message_view;
      missingName = "messageView";
      TextView messageView = rootView.findViewById(id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.password_view;
      missingName = "passwordView";
      EditText passwordView = rootView.findViewById(id);
      if (passwordView == null) {
        break missingId;
      }

      id = R.id.reason_view;
      missingName = "reasonView";
      EditText reasonView = rootView.findViewById(id);
      if (reasonView == null) {
        break missingId;
      }

      id = R.id.title_view;
      missingName = "titleView";
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // All seven children were found. The cast requires the dialog layout's top element to be a
      // LinearLayout.
      return new FragmentUserLogoutDialogBinding((LinearLayout) rootView, cancelButton,
          checkPasswordShowView, confirmButton, messageView, passwordView, reasonView, titleView);
    }
    // missingName holds the first field whose lookup returned null. For example, with reason_view
    // absent the message is "Missing required view with ID: reasonView", and titleView is never
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
