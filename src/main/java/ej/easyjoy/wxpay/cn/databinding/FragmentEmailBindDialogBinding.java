/*
 * Holds the views of the fragment_email_bind_dialog layout: cancel and confirm text buttons, an
 * email field, a password field with two images, and a show-password check box. inflate creates
 * the tree and hands its root to bind. bind finds each of the seven children by id in a fixed
 * order and only then builds the binding. A layout that drops or renames one of these ids
 * therefore surfaces as a NullPointerException naming the field.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class FragmentEmailBindDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  /**
   * This field is declared as a CheckBox, and bind casts whatever view carries
   * check_password_show_1_view to this type.
   */
  @NonNull
  public final CheckBox checkPasswordShow1View;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final EditText emailView;

  @NonNull
  public final ImageView passwordCheckedView;

  @NonNull
  public final ImageView passwordImageView;

  @NonNull
  public final EditText passwordView;

  private FragmentEmailBindDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull CheckBox checkPasswordShow1View,
      @NonNull TextView confirmButton, @NonNull EditText emailView,
      @NonNull ImageView passwordCheckedView, @NonNull ImageView passwordImageView,
      @NonNull EditText passwordView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.checkPasswordShow1View = checkPasswordShow1View;
    this.confirmButton = confirmButton;
    this.emailView = emailView;
    this.passwordCheckedView = passwordCheckedView;
    this.passwordImageView = passwordImageView;
    this.passwordView = passwordView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailBindDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailBindDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding the root by hand means bind always receives the layout
    // root. With attachToParent false, the caller decides when the view enters a hierarchy.
    View root = inflater.inflate(R.layout.fragment_email_bind_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailBindDialogBinding bind(@NonNull View rootView) {
    String missingId;
    // Each check falls through on success, while a miss stores the field name and breaks out of
    // this block, skipping the constructor. Example: if email_view is missing, the lookups for
    // cancelButton, checkPasswordShow1View and confirmButton succeed, then missingId becomes
    // "emailView" and the later lookups never run.
    missingId: {
      TextView cancelButton = (TextView) rootView.findViewById(R.id.cancel_button);
      if (cancelButton == null) {
        missingId = "cancelButton";
        break missingId;
      }
      // The check box and confirm button ids come from the toolsbox R class; the remaining ids and
      // the layout use the wxpay R class.
      CheckBox checkPasswordShow1View = (CheckBox) rootView.findViewById(ej.easyjoy.toolsbox.cn.R.id.check_password_show_1_view);
      if (checkPasswordShow1View == null) {
        missingId = "checkPasswordShow1View";
        break missingId;
      }
      TextView confirmButton = (TextView) rootView.findViewById(ej.easyjoy.toolsbox.cn.R.id.confirm_button);
      if (confirmButton == null) {
        missingId = "confirmButton";
        break missingId;
      }
      EditText emailView = (EditText) rootView.findViewById(R.id.email_view);
      if (emailView == null) {
        missingId = "emailView";
        break missingId;
      }
      ImageView passwordCheckedView = (ImageView) rootView.findViewById(R.id.password_checked_view);
      if (passwordCheckedView == null) {
        missingId = "passwordCheckedView";
        break missingId;
      }
      ImageView passwordImageView = (ImageView) rootView.findViewById(R.id.password_image_view);
      if (passwordImageView == null) {
        missingId = "passwordImageView";
        break missingId;
      }
      EditText passwordView = (EditText) rootView.findViewById(R.id.password_view);
      if (passwordView == null) {
        missingId = "passwordView";
        break missingId;
      }
      return new FragmentEmailBindDialogBinding((LinearLayout) rootView, cancelButton,
          checkPasswordShow1View, confirmButton, emailView, passwordCheckedView, passwordImageView,
          passwordView);
    }
    // This line is reached only through a break, so missingId is always assigned here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
