/*
 * Binds the password update dialog layout. It covers three password inputs and their show
 * checkboxes, two image views next to the old password, confirm and cancel buttons, and a forget
 * password row. bind resolves eleven children from the root in a fixed order and constructs the
 * binding only after it has found them all. The first absent child stops binding with a
 * NullPointerException that carries that field's name. Both inflate overloads send the root
 * through bind, so every instance holds non-null references to views in one tree.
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

public final class FragmentPasswordUpdateDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final CheckBox checkPasswordShow1View;

  @NonNull
  public final CheckBox checkPasswordShow2View;

  @NonNull
  public final CheckBox checkPasswordShowOldView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final LinearLayout forgetPasswordButton;

  @NonNull
  public final EditText password1View;

  @NonNull
  public final EditText password2View;

  @NonNull
  public final ImageView passwordOldCheckedView;

  @NonNull
  public final ImageView passwordOldImageView;

  @NonNull
  public final EditText passwordOldView;

  /**
   * The constructor is private, so instances come only from bind, which has already found every
   * argument in the same tree.
   */
  private FragmentPasswordUpdateDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull CheckBox checkPasswordShow1View,
      @NonNull CheckBox checkPasswordShow2View, @NonNull CheckBox checkPasswordShowOldView,
      @NonNull TextView confirmButton, @NonNull LinearLayout forgetPasswordButton,
      @NonNull EditText password1View, @NonNull EditText password2View,
      @NonNull ImageView passwordOldCheckedView, @NonNull ImageView passwordOldImageView,
      @NonNull EditText passwordOldView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.checkPasswordShow1View = checkPasswordShow1View;
    this.checkPasswordShow2View = checkPasswordShow2View;
    this.checkPasswordShowOldView = checkPasswordShowOldView;
    this.confirmButton = confirmButton;
    this.forgetPasswordButton = forgetPasswordButton;
    this.password1View = password1View;
    this.password2View = password2View;
    this.passwordOldCheckedView = passwordOldCheckedView;
    this.passwordOldImageView = passwordOldImageView;
    this.passwordOldView = passwordOldView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. Attaching happens below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_password_update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordUpdateDialogBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block lets each failed lookup jump straight to the single throw after it. The
    // block cannot complete normally because it ends in a return.
    missingId: {
      TextView cancelButton = rootView.findViewById(R.id.cancel_button);
      if (cancelButton == null) {
        missingId = "cancelButton";
        break missingId;
      }

      // Some ids here are read from the fully qualified R class and others from the imported one.
      // The class named on each line decides which constant is searched for.
      CheckBox checkPasswordShow1View =
          rootView.findViewById(ej.easyjoy.toolsbox.cn.R.id.check_password_show_1_view);
      if (checkPasswordShow1View == null) {
        missingId = "checkPasswordShow1View";
        break missingId;
      }

      CheckBox checkPasswordShow2View =
          rootView.findViewById(ej.easyjoy.toolsbox.cn.R.id.check_password_show_2_view);
      if (checkPasswordShow2View == null) {
        missingId = "checkPasswordShow2View";
        break missingId;
      }

      CheckBox checkPasswordShowOldView = rootView.findViewById(R.id.check_password_show_old_view);
      if (checkPasswordShowOldView == null) {
        missingId = "checkPasswordShowOldView";
        break missingId;
      }

      TextView confirmButton = rootView.findViewById(ej.easyjoy.toolsbox.cn.R.id.confirm_button);
      if (confirmButton == null) {
        missingId = "confirmButton";
        break missingId;
      }

      LinearLayout forgetPasswordButton = rootView.findViewById(R.id.forget_password_button);
      if (forgetPasswordButton == null) {
        missingId = "forgetPasswordButton";
        break missingId;
      }

      EditText password1View = rootView.findViewById(ej.easyjoy.toolsbox.cn.R.id.password_1_view);
      if (password1View == null) {
        missingId = "password1View";
        break missingId;
      }

      EditText password2View = rootView.findViewById(ej.easyjoy.toolsbox.cn.R.id.password_2_view);
      if (password2View == null) {
        missingId = "password2View";
        break missingId;
      }

      ImageView passwordOldCheckedView = rootView.findViewById(R.id.password_old_checked_view);
      if (passwordOldCheckedView == null) {
        missingId = "passwordOldCheckedView";
        break missingId;
      }

      ImageView passwordOldImageView = rootView.findViewById(R.id.password_old_image_view);
      if (passwordOldImageView == null) {
        missingId = "passwordOldImageView";
        break missingId;
      }

      EditText passwordOldView = rootView.findViewById(R.id.password_old_view);
      if (passwordOldView == null) {
        missingId = "passwordOldView";
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Several share a type, such as
      // the EditTexts, CheckBoxes and TextViews, so a swap would still compile and bind the wrong
      // views.
      return new FragmentPasswordUpdateDialogBinding((LinearLayout) rootView, cancelButton,
          checkPasswordShow1View, checkPasswordShow2View, checkPasswordShowOldView, confirmButton,
          forgetPasswordButton, password1View, password2View, passwordOldCheckedView,
          passwordOldImageView, passwordOldView);
    }
    // This line is reached only through a break. With password_old_view absent, the message is
    // "Missing required view with ID: passwordOldView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
