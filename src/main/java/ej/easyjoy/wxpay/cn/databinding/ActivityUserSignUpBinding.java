/*
 * Provides typed references to the views of the sign-up layout, including the telephone field, two
 * password fields with their show-password check boxes, and the sign-up, sign-in and skip
 * controls. inflate creates the tree from R.layout.activity_user_sign_up and hands it to bind.
 * bind resolves each child by id in a fixed order, returning a fully populated binding or throwing
 * with the name of the first view it could not find. All fields are final and set once, so the
 * binding carries no other state.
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

import ej.easyjoy.wxpay.cn.R;

public final class ActivityUserSignUpBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot. bind casts the supplied root to LinearLayout, so any other
   * root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bindModelView;

  @NonNull
  public final CheckBox checkPasswordShow1View;

  @NonNull
  public final CheckBox checkPasswordShow2View;

  @NonNull
  public final ImageView editClearButton;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final EditText password1View;

  @NonNull
  public final EditText password2View;

  @NonNull
  public final CheckBox privacyConfirmButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout signInButton;

  @NonNull
  public final TextView signUpButton;

  @NonNull
  public final TextView skipButton;

  @NonNull
  public final EditText telephoneView;

  @NonNull
  public final LinearLayout userTipsGroup;

  @NonNull
  public final TextView userTipsView;

  /**
   * Private, so only bind creates instances, and only after every lookup succeeded; the
   * constructor just stores the references.
   */
  private ActivityUserSignUpBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bindModelView, @NonNull CheckBox checkPasswordShow1View,
      @NonNull CheckBox checkPasswordShow2View, @NonNull ImageView editClearButton,
      @NonNull TextView messageView, @NonNull EditText password1View,
      @NonNull EditText password2View, @NonNull CheckBox privacyConfirmButton,
      @NonNull ScrollView scrollView, @NonNull LinearLayout signInButton,
      @NonNull TextView signUpButton, @NonNull TextView skipButton,
      @NonNull EditText telephoneView, @NonNull LinearLayout userTipsGroup,
      @NonNull TextView userTipsView) {
    this.rootView = rootView;
    this.bindModelView = bindModelView;
    this.checkPasswordShow1View = checkPasswordShow1View;
    this.checkPasswordShow2View = checkPasswordShow2View;
    this.editClearButton = editClearButton;
    this.messageView = messageView;
    this.password1View = password1View;
    this.password2View = password2View;
    this.privacyConfirmButton = privacyConfirmButton;
    this.scrollView = scrollView;
    this.signInButton = signInButton;
    this.signUpButton = signUpButton;
    this.skipButton = skipButton;
    this.telephoneView = telephoneView;
    this.userTipsGroup = userTipsGroup;
    this.userTipsView = userTipsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, because attachToRoot true would make the inflater return parent rather than
   * the layout's root that bind expects. The parent is still passed so suitable layout params are
   * created.
   */
  @NonNull
  public static ActivityUserSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_sign_up, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on any tree that holds these ids, not just one from inflate; each findViewById searches
   * from rootView downward.
   */
  @NonNull
  public static ActivityUserSignUpBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by field name.
    String missingId;
    // A failed check breaks to the throw below, leaving missingId set to that view's name. A
    // complete pass returns inside the block, so the throw is reached only on failure.
    missingId: {
      missingId = "bindModelView";
      ImageView bindModelView = (ImageView) rootView.findViewById(R.id.bind_model_view);
      if (bindModelView == null) {
        break missingId;
      }

      missingId = "checkPasswordShow1View";
      // This lookup and the next three, for the two show-password boxes and both password fields,
      // take their ids from ej.easyjoy.toolsbox.cn.R, while the rest use the imported R.
      CheckBox checkPasswordShow1View = (CheckBox) rootView.findViewById(
          ej.easyjoy.toolsbox.cn.R.id.check_password_show_1_view);
      if (checkPasswordShow1View == null) {
        break missingId;
      }

      missingId = "checkPasswordShow2View";
      CheckBox checkPasswordShow2View = (CheckBox) rootView.findViewById(
          ej.easyjoy.toolsbox.cn.R.id.check_password_show_2_view);
      if (checkPasswordShow2View == null) {
        break missingId;
      }

      missingId = "editClearButton";
      ImageView editClearButton = (ImageView) rootView.findViewById(R.id.edit_clear_button);
      if (editClearButton == null) {
        break missingId;
      }

      missingId = "messageView";
      TextView messageView = (TextView) rootView.findViewById(R.id.message_view);
      if (messageView == null) {
        break missingId;
      }

      missingId = "password1View";
      EditText password1View =
          (EditText) rootView.findViewById(ej.easyjoy.toolsbox.cn.R.id.password_1_view);
      if (password1View == null) {
        break missingId;
      }

      missingId = "password2View";
      EditText password2View =
          (EditText) rootView.findViewById(ej.easyjoy.toolsbox.cn.R.id.password_2_view);
      if (password2View == null) {
        break missingId;
      }

      missingId = "privacyConfirmButton";
      CheckBox privacyConfirmButton =
          (CheckBox) rootView.findViewById(R.id.privacy_confirm_button);
      if (privacyConfirmButton == null) {
        break missingId;
      }

      missingId = "scrollView";
      ScrollView scrollView = (ScrollView) rootView.findViewById(R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      missingId = "signInButton";
      LinearLayout signInButton = (LinearLayout) rootView.findViewById(R.id.sign_in_button);
      if (signInButton == null) {
        break missingId;
      }

      missingId = "signUpButton";
      TextView signUpButton = (TextView) rootView.findViewById(R.id.sign_up_button);
      if (signUpButton == null) {
        break missingId;
      }

      missingId = "skipButton";
      TextView skipButton = (TextView) rootView.findViewById(R.id.skip_button);
      if (skipButton == null) {
        break missingId;
      }

      missingId = "telephoneView";
      EditText telephoneView = (EditText) rootView.findViewById(R.id.telephone_view);
      if (telephoneView == null) {
        break missingId;
      }

      missingId = "userTipsGroup";
      LinearLayout userTipsGroup = (LinearLayout) rootView.findViewById(R.id.user_tips_group);
      if (userTipsGroup == null) {
        break missingId;
      }

      missingId = "userTipsView";
      TextView userTipsView = (TextView) rootView.findViewById(R.id.user_tips_view);
      if (userTipsView == null) {
        break missingId;
      }

      // The root is cast only after all children resolve, so a missing child is reported ahead of
      // a wrong root type.
      return new ActivityUserSignUpBinding((LinearLayout) rootView, bindModelView,
          checkPasswordShow1View, checkPasswordShow2View, editClearButton, messageView,
          password1View, password2View, privacyConfirmButton, scrollView, signInButton, signUpButton,
          skipButton, telephoneView, userTipsGroup, userTipsView);
    }
    // Example: if bind_model_view through password_1_view are found but password_2_view is not,
    // the message reads "Missing required view with ID: password2View" and privacyConfirmButton
    // onward is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
