/*
 * Holds typed references to ten views of the fragment_account_complete_dialog layout: two buttons,
 * two password-visibility check boxes, two password fields, two tel views, and the title and
 * message text. inflate builds the hierarchy and always passes its root to bind. bind looks each
 * child up in a fixed order and stops at the first one that is absent. Every field is final and is
 * set once in the private constructor, so a binding either holds all ten views or is never
 * created.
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

public final class FragmentAccountCompleteDialogBinding implements ViewBinding {
  /**
   * Inflated root: the same object passed to bind and cast to LinearLayout there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final CheckBox checkPasswordShow1View;

  @NonNull
  public final CheckBox checkPasswordShow2View;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final EditText password1View;

  @NonNull
  public final EditText password2View;

  /**
   * Typed as EditText, unlike tel2View, which is only a TextView.
   */
  @NonNull
  public final EditText tel1View;

  @NonNull
  public final TextView tel2View;

  @NonNull
  public final TextView titleView;

  /**
   * Private, so instances come only from bind after every required view has been found.
   */
  private FragmentAccountCompleteDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull CheckBox checkPasswordShow1View,
      @NonNull CheckBox checkPasswordShow2View, @NonNull TextView confirmButton,
      @NonNull TextView messageView, @NonNull EditText password1View, @NonNull EditText password2View,
      @NonNull EditText tel1View, @NonNull TextView tel2View, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.checkPasswordShow1View = checkPasswordShow1View;
    this.checkPasswordShow2View = checkPasswordShow2View;
    this.confirmButton = confirmButton;
    this.messageView = messageView;
    this.password1View = password1View;
    this.password2View = password2View;
    this.tel1View = tel1View;
    this.tel2View = tel2View;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountCompleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountCompleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the call returns the layout's own root rather than the
    // parent. Attaching, when requested, happens as a separate step.
    View root = inflater.inflate(R.layout.fragment_account_complete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountCompleteDialogBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step records the field name in missingId before its lookup, so a break leaves the name
    // of the first missing view for the exception below. For example, if cancel_button is found
    // but check_password_show_1_view is not, the message ends in checkPasswordShow1View and the
    // later IDs are never looked up.
    missingId: {
      id = R.id.cancel_button;
      missingId = "cancelButton";
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      // This ID and several below come from the ej.easyjoy.toolsbox.cn R class rather than this
      // package's own R. The layout must carry those resource IDs for the lookups to succeed.
      id = ej.easyjoy.toolsbox.cn.R.id.check_password_show_1_view;
      missingId = "checkPasswordShow1View";
      CheckBox checkPasswordShow1View = rootView.findViewById(id);
      if (checkPasswordShow1View == null) {
        break missingId;
      }

      id = ej.easyjoy.toolsbox.cn.R.id.check_password_show_2_view;
      missingId = "checkPasswordShow2View";
      CheckBox checkPasswordShow2View = rootView.findViewById(id);
      if (checkPasswordShow2View == null) {
        break missingId;
      }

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

      id = ej.easyjoy.toolsbox.cn.R.id.password_1_view;
      missingId = "password1View";
      EditText password1View = rootView.findViewById(id);
      if (password1View == null) {
        break missingId;
      }

      id = ej.easyjoy.toolsbox.cn.R.id.password_2_view;
      missingId = "password2View";
      EditText password2View = rootView.findViewById(id);
      if (password2View == null) {
        break missingId;
      }

      id = R.id.tel_1_view;
      missingId = "tel1View";
      EditText tel1View = rootView.findViewById(id);
      if (tel1View == null) {
        break missingId;
      }

      id = R.id.tel_2_view;
      missingId = "tel2View";
      TextView tel2View = rootView.findViewById(id);
      if (tel2View == null) {
        break missingId;
      }

      id = R.id.title_view;
      missingId = "titleView";
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException here,
      // even when all children were found.
      return new FragmentAccountCompleteDialogBinding((LinearLayout) rootView, cancelButton,
          checkPasswordShow1View, checkPasswordShow2View, confirmButton, messageView, password1View,
          password2View, tel1View, tel2View, titleView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
