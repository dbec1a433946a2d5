/*
 * Binds the first forgot-password screen by inflating its layout, looking up an account EditText,
 * a group LinearLayout and a next TextView by id, and keeping them with the root as final fields.
 * Both inflate overloads end in bind. bind throws on the first missing view, so a returned binding
 * always has all three non-null.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.toolsbox.cn.R;

public final class ActivityForgetPassword1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText accountEditView;

  @NonNull
  public final LinearLayout forgetPassword1Group;

  @NonNull
  public final TextView nextButton;

  private ActivityForgetPassword1Binding(@NonNull LinearLayout rootView,
      @NonNull EditText accountEditView, @NonNull LinearLayout forgetPassword1Group,
      @NonNull TextView nextButton) {
    this.rootView = rootView;
    this.accountEditView = accountEditView;
    this.forgetPassword1Group = forgetPassword1Group;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPassword1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPassword1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id comes from the ej.easyjoy.wxpay.cn R class, and the view ids in bind come from
    // the imported ej.easyjoy.toolsbox.cn one.
    View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.activity_forget_password_1, parent, false);
    // Attaching is done here rather than by inflate, so root stays the layout's own view; parent
    // must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPassword1Binding bind(@NonNull View rootView) {
    @SuppressWarnings("UnnecessaryLocalVariable")
    View view = rootView;
    int id;
    String missingName;
    // Lookups run in field order and stop at the first null. With the account field present but
    // the group absent, the exception reads "Missing required view with ID: forgetPassword1Group".
    missingId: {
      id = R.id.account_edit_view;
      missingName = "accountEditView";
      EditText accountEditView = view.findViewById(id);
      if (accountEditView == null) {
        break missingId;
      }

      id = R.id.forget_password_1_group;
      missingName = "forgetPassword1Group";
      LinearLayout forgetPassword1Group = view.findViewById(id);
      if (forgetPassword1Group == null) {
        break missingId;
      }

      id = R.id.next_button;
      missingName = "nextButton";
      TextView nextButton = view.findViewById(id);
      if (nextButton == null) {
        break missingId;
      }

      return new ActivityForgetPassword1Binding((LinearLayout) rootView, accountEditView,
          forgetPassword1Group, nextButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
