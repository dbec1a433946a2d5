/*
 * Binds the second forgot-password screen by inflating its layout, looking up eleven child views
 * by id and keeping them with the root as final fields. The children are an account text and check
 * image, a code EditText with an image and a tip, two password EditTexts with two CheckBoxes, a
 * commit TextView and a group LinearLayout. Both inflate overloads end in bind. bind resolves the
 * views in a fixed order and throws on the first one absent, so a returned binding never holds a
 * null view. Every field is fixed at construction, and no other state is kept.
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

import ej.easyjoy.toolsbox.cn.R;

public final class ActivityForgetPassword2Binding implements ViewBinding {
  /**
   * Root view returned by getRoot; it is the same object bind receives, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView accountCheckedView;

  @NonNull
  public final TextView accountView;

  @NonNull
  public final CheckBox checkPasswordShow1View;

  @NonNull
  public final CheckBox checkPasswordShow2View;

  @NonNull
  public final ImageView codeImageView;

  @NonNull
  public final TextView codeTipsView;

  @NonNull
  public final EditText codeView;

  @NonNull
  public final TextView commitButton;

  @NonNull
  public final LinearLayout forgetPassword2Group;

  @NonNull
  public final EditText password1View;

  @NonNull
  public final EditText password2View;

  /**
   * Private, so only bind creates instances, after checking every view for null.
   */
  private ActivityForgetPassword2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView accountCheckedView, @NonNull TextView accountView,
      @NonNull CheckBox checkPasswordShow1View, @NonNull CheckBox checkPasswordShow2View,
      @NonNull ImageView codeImageView, @NonNull TextView codeTipsView,
      @NonNull EditText codeView, @NonNull TextView commitButton,
      @NonNull LinearLayout forgetPassword2Group, @NonNull EditText password1View,
      @NonNull EditText password2View) {
    this.rootView = rootView;
    this.accountCheckedView = accountCheckedView;
    this.accountView = accountView;
    this.checkPasswordShow1View = checkPasswordShow1View;
    this.checkPasswordShow2View = checkPasswordShow2View;
    this.codeImageView = codeImageView;
    this.codeTipsView = codeTipsView;
    this.codeView = codeView;
    this.commitButton = commitButton;
    this.forgetPassword2Group = forgetPassword2Group;
    this.password1View = password1View;
    this.password2View = password2View;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPassword2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPassword2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself, which bind needs. The
    // layout constant is from the ej.easyjoy.wxpay.cn R class, while bind's ids come from the
    // imported ej.easyjoy.toolsbox.cn one.
    View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.activity_forget_password_2, parent, false);
    // addView is called directly on parent, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind can also be called on a view inflated elsewhere from this layout, as long as the root is
   * a LinearLayout that contains all eleven ids.
   */
  @NonNull
  public static ActivityForgetPassword2Binding bind(@NonNull View rootView) {
    @SuppressWarnings("UnnecessaryLocalVariable")
    View view = rootView;
    int id;
    String missingName;
    // Setting id and missingName ahead of each lookup lets a break report the view that failed.
    // The checks stop at the first miss, so if both code_view and password_2_view are absent, only
    // codeView is named.
    missingId: {
      id = R.id.account_checked_view;
      missingName = "accountCheckedView";
      ImageView accountCheckedView = view.findViewById(id);
      if (accountCheckedView == null) {
        break missingId;
      }

      id = R.id.account_view;
      missingName = "accountView";
      TextView accountView = view.findViewById(id);
      if (accountView == null) {
        break missingId;
      }

      id = R.id.check_password_show_1_view;
      missingName = "checkPasswordShow1View";
      CheckBox checkPasswordShow1View = view.findViewById(id);
      if (checkPasswordShow1View == null) {
        break missingId;
      }

      id = R.id.check_password_show_2_view;
      missingName = "checkPasswordShow2View";
      CheckBox checkPasswordShow2View = view.findViewById(id);
      if (checkPasswordShow2View == null) {
        break missingId;
      }

      id = R.id.code_image_view;
      missingName = "codeImageView";
      ImageView codeImageView = view.findViewById(id);
      if (codeImageView == null) {
        break missingId;
      }

      id = R.id.code_tips_view;
      missingName = "codeTipsView";
      TextView codeTipsView = view.findViewById(id);
      if (codeTipsView == null) {
        break missingId;
      }

      id = R.id.code_view;
      missingName = "codeView";
      EditText codeView = view.findViewById(id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.commit_button;
      missingName = "commitButton";
      TextView commitButton = view.findViewById(id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.forget_password_2_group;
      missingName = "forgetPassword2Group";
      LinearLayout forgetPassword2Group = view.findViewById(id);
      if (forgetPassword2Group == null) {
        break missingId;
      }

      id = R.id.password_1_view;
      missingName = "password1View";
      EditText password1View = view.findViewById(id);
      if (password1View == null) {
        break missingId;
      }

      id = R.id.password_2_view;
      missingName = "password2View";
      EditText password2View = view.findViewById(id);
      if (password2View == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null views.
      return new ActivityForgetPassword2Binding((LinearLayout) rootView, accountCheckedView,
          accountView, checkPasswordShow1View, checkPasswordShow2View, codeImageView, codeTipsView,
          codeView, commitButton, forgetPassword2Group, password1View, password2View);
    }
    // Only a break gets here, so missingName holds the name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
