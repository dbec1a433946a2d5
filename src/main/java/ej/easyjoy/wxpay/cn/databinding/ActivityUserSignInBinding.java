/*
 * Gives typed access to the views of the sign-in layout: the account and password fields, the
 * sign-in and sign-up controls, two check boxes and several ImageView buttons. inflate builds the
 * tree from the layout resource and passes it to bind. bind finds each child by id in a fixed
 * order and either returns a complete binding or throws, naming the first absent view. Fields are
 * final and assigned once, so the binding holds nothing beyond references into the view tree it
 * was built from.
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

public final class ActivityUserSignInBinding implements ViewBinding {
  /**
   * Top-level view of the layout, reached through getRoot. bind casts the given root to
   * LinearLayout, so it must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText accountView;

  @NonNull
  public final ImageView aliButton;

  @NonNull
  public final CheckBox checkPasswordShowView;

  @NonNull
  public final ImageView editClearButton;

  @NonNull
  public final TextView forgetPasswordButton;

  @NonNull
  public final ImageView genButton;

  @NonNull
  public final View genDividerView;

  @NonNull
  public final EditText passwordView;

  @NonNull
  public final CheckBox privacyConfirmButton;

  @NonNull
  public final ImageView qqButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView signInButton;

  @NonNull
  public final LinearLayout signUpButton;

  @NonNull
  public final LinearLayout userTipsGroup;

  @NonNull
  public final TextView userTipsView;

  @NonNull
  public final ImageView wxButton;

  /**
   * Private; only bind calls it, and only once every child lookup has succeeded, so no field is
   * ever null.
   */
  private ActivityUserSignInBinding(@NonNull LinearLayout rootView, @NonNull EditText accountView,
      @NonNull ImageView aliButton, @NonNull CheckBox checkPasswordShowView,
      @NonNull ImageView editClearButton, @NonNull TextView forgetPasswordButton,
      @NonNull ImageView genButton, @NonNull View genDividerView, @NonNull EditText passwordView,
      @NonNull CheckBox privacyConfirmButton, @NonNull ImageView qqButton,
      @NonNull ScrollView scrollView, @NonNull TextView signInButton,
      @NonNull LinearLayout signUpButton, @NonNull LinearLayout userTipsGroup,
      @NonNull TextView userTipsView, @NonNull ImageView wxButton) {
    this.rootView = rootView;
    this.accountView = accountView;
    this.aliButton = aliButton;
    this.checkPasswordShowView = checkPasswordShowView;
    this.editClearButton = editClearButton;
    this.forgetPasswordButton = forgetPasswordButton;
    this.genButton = genButton;
    this.genDividerView = genDividerView;
    this.passwordView = passwordView;
    this.privacyConfirmButton = privacyConfirmButton;
    this.qqButton = qqButton;
    this.scrollView = scrollView;
    this.signInButton = signInButton;
    this.signUpButton = signUpButton;
    this.userTipsGroup = userTipsGroup;
    this.userTipsView = userTipsView;
    this.wxButton = wxButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching: the result is detached and has no parent-derived layout params
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityUserSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id comes from ej.easyjoy.wxpay.cn.R, not the imported R. attachToRoot stays false
    // because with true the inflater would return parent instead of the layout's own root, which
    // bind needs.
    View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.activity_user_sign_in, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree carrying these ids, whether it was inflated here or set up elsewhere; lookups
   * search from rootView down.
   */
  @NonNull
  public static ActivityUserSignInBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by field name.
    String missingId;
    // A failed check breaks to the throw after this block with missingId naming that view. A full
    // pass returns from inside the block, so the throw runs only on failure.
    missingId: {
      missingId = "accountView";
      // Only this lookup uses the imported R class; every later one names ej.easyjoy.wxpay.cn.R
      // explicitly.
      EditText accountView = (EditText) rootView.findViewById(R.id.account_view);
      if (accountView == null) {
        break missingId;
      }

      missingId = "aliButton";
      ImageView aliButton = (ImageView) rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.ali_button);
      if (aliButton == null) {
        break missingId;
      }

      missingId = "checkPasswordShowView";
      CheckBox checkPasswordShowView =
          (CheckBox) rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.check_password_show_view);
      if (checkPasswordShowView == null) {
        break missingId;
      }

      missingId = "editClearButton";
      ImageView editClearButton =
          (ImageView) rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.edit_clear_button);
      if (editClearButton == null) {
        break missingId;
      }

      missingId = "forgetPasswordButton";
      TextView forgetPasswordButton =
          (TextView) rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.forget_password_button);
      if (forgetPasswordButton == null) {
        break missingId;
      }

      missingId = "genButton";
      ImageView genButton = (ImageView) rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.gen_button);
      if (genButton == null) {
        break missingId;
      }

      missingId = "genDividerView";
      // Kept as a plain View with no cast, so a view of any type with this id is accepted and only
      // its absence fails.
      View genDividerView = rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.gen_divider_view);
      if (genDividerView == null) {
        break missingId;
      }

      missingId = "passwordView";
      EditText passwordView =
          (EditText) rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.password_view);
      if (passwordView == null) {
        break missingId;
      }

      missingId = "privacyConfirmButton";
      CheckBox privacyConfirmButton =
          (CheckBox) rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.privacy_confirm_button);
      if (privacyConfirmButton == null) {
        break missingId;
      }

      missingId = "qqButton";
      ImageView qqButton = (ImageView) rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.qq_button);
      if (qqButton == null) {
        break missingId;
      }

      missingId = "scrollView";
      ScrollView scrollView =
          (ScrollView) rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      missingId = "signInButton";
      TextView signInButton =
          (TextView) rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.sign_in_button);
      if (signInButton == null) {
        break missingId;
      }

      missingId = "signUpButton";
      LinearLayout signUpButton =
          (LinearLayout) rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.sign_up_button);
      if (signUpButton == null) {
        break missingId;
      }

      missingId = "userTipsGroup";
      LinearLayout userTipsGroup =
          (LinearLayout) rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.user_tips_group);
      if (userTipsGroup == null) {
        break missingId;
      }

      missingId = "userTipsView";
      TextView userTipsView =
          (TextView) rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.user_tips_view);
      if (userTipsView == null) {
        break missingId;
      }

      missingId = "wxButton";
      ImageView wxButton = (ImageView) rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.wx_button);
      if (wxButton == null) {
        break missingId;
      }

      // The root cast happens only after all children are found, so a missing child is reported
      // before a wrong root type.
      return new ActivityUserSignInBinding((LinearLayout) rootView, accountView, aliButton,
          checkPasswordShowView, editClearButton, forgetPasswordButton, genButton, genDividerView,
          passwordView, privacyConfirmButton, qqButton, scrollView, signInButton, signUpButton,
          userTipsGroup, userTipsView, wxButton);
    }
    // Example: if every view up to passwordView is found but privacy_confirm_button is not, the
    // message ends with "privacyConfirmButton" and qqButton onward is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
