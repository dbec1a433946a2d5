/*
 * Holds typed references to the eleven child views of the activity_third_account_bind layout, plus
 * its LinearLayout root. inflate builds the tree from the wxpay package's layout resource and
 * passes it to bind. bind resolves each view by id in field order and stops at the first one it
 * cannot find. The private constructor runs only after every lookup succeeds, so any instance has
 * all its fields set. The account_view id is read from the toolsbox package's R class and every
 * other id from the wxpay package's R class.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.toolsbox.cn.R;

public final class ActivityThirdAccountBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText accountView;

  @NonNull
  public final ImageView bindModelView;

  @NonNull
  public final CheckBox checkPasswordShowView;

  @NonNull
  public final ImageView editClearButton;

  @NonNull
  public final TextView forgetPasswordButton;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final EditText passwordView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView signInButton;

  /**
   * Typed as LinearLayout, so sign_up_button must be that type in the layout. Otherwise the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout signUpButton;

  @NonNull
  public final TextView skipButton;

  /**
   * Private, so bind is the only place an instance is built, once every view has been found.
   */
  private ActivityThirdAccountBindBinding(@NonNull LinearLayout rootView,
      @NonNull EditText accountView, @NonNull ImageView bindModelView,
      @NonNull CheckBox checkPasswordShowView, @NonNull ImageView editClearButton,
      @NonNull TextView forgetPasswordButton, @NonNull TextView messageView,
      @NonNull EditText passwordView, @NonNull ScrollView scrollView, @NonNull TextView signInButton,
      @NonNull LinearLayout signUpButton, @NonNull TextView skipButton) {
    this.rootView = rootView;
    this.accountView = accountView;
    this.bindModelView = bindModelView;
    this.checkPasswordShowView = checkPasswordShowView;
    this.editClearButton = editClearButton;
    this.forgetPasswordButton = forgetPasswordButton;
    this.messageView = messageView;
    this.passwordView = passwordView;
    this.scrollView = scrollView;
    this.signInButton = signInButton;
    this.signUpButton = signUpButton;
    this.skipButton = skipButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root stays detached and has no container layout params.
   */
  @NonNull
  public static ActivityThirdAccountBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation. Attaching happens afterwards
   * through addView, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ActivityThirdAccountBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.activity_third_account_bind, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThirdAccountBindBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each null result records the missing field's name and breaks out of this block to the
    // exception below. The checks run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.account_view;
      // Unlike every later lookup in this method, this id comes from the toolsbox package's R
      // class.
      EditText accountView = rootView.findViewById(id);
      if (accountView == null) {
        missingId = "accountView";
        break missingId;
      }

      id = ej.easyjoy.wxpay.cn.R.id.bind_model_view;
      ImageView bindModelView = rootView.findViewById(id);
      if (bindModelView == null) {
        missingId = "bindModelView";
        break missingId;
      }

      id = ej.easyjoy.wxpay.cn.R.id.check_password_show_view;
      CheckBox checkPasswordShowView = rootView.findViewById(id);
      if (checkPasswordShowView == null) {
        missingId = "checkPasswordShowView";
        break missingId;
      }

      id = ej.easyjoy.wxpay.cn.R.id.edit_clear_button;
      ImageView editClearButton = rootView.findViewById(id);
      if (editClearButton == null) {
        missingId = "editClearButton";
        break missingId;
      }

      id = ej.easyjoy.wxpay.cn.R.id.forget_password_button;
      TextView forgetPasswordButton = rootView.findViewById(id);
      if (forgetPasswordButton == null) {
        missingId = "forgetPasswordButton";
        break missingId;
      }

      id = ej.easyjoy.wxpay.cn.R.id.message_view;
      TextView messageView = rootView.findViewById(id);
      if (messageView == null) {
        missingId = "messageView";
        break missingId;
      }

      id = ej.easyjoy.wxpay.cn.R.id.password_view;
      EditText passwordView = rootView.findViewById(id);
      if (passwordView == null) {
        missingId = "passwordView";
        break missingId;
      }

      id = ej.easyjoy.wxpay.cn.R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        missingId = "scrollView";
        break missingId;
      }

      id = ej.easyjoy.wxpay.cn.R.id.sign_in_button;
      TextView signInButton = rootView.findViewById(id);
      if (signInButton == null) {
        missingId = "signInButton";
        break missingId;
      }

      id = ej.easyjoy.wxpay.cn.R.id.sign_up_button;
      LinearLayout signUpButton = rootView.findViewById(id);
      if (signUpButton == null) {
        missingId = "signUpButton";
        break missingId;
      }

      id = ej.easyjoy.wxpay.cn.R.id.skip_button;
      TextView skipButton = rootView.findViewById(id);
      if (skipButton == null) {
        missingId = "skipButton";
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast fails with a ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityThirdAccountBindBinding((LinearLayout) rootView, accountView, bindModelView,
          checkPasswordShowView, editClearButton, forgetPasswordButton, messageView, passwordView,
          scrollView, signInButton, signUpButton, skipButton);
    }
    // For example, if message_view is missing, the message ends in "messageView" and the five
    // views after it are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
