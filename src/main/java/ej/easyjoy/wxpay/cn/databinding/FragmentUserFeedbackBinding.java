/*
 * Binds the user feedback form: a root LinearLayout, a TextView named commitButton, and five
 * EditTexts for the content and contact fields. Either inflate method ends in bind. bind resolves
 * the views in field order, stops at the first one missing, and otherwise returns a holder whose
 * final fields point into that one view tree.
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

public final class FragmentUserFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commitButton;

  @NonNull
  public final EditText contentView;

  @NonNull
  public final EditText emailView;

  @NonNull
  public final EditText qqView;

  @NonNull
  public final EditText telephoneView;

  @NonNull
  public final EditText wechatView;

  private FragmentUserFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commitButton, @NonNull EditText contentView, @NonNull EditText emailView,
      @NonNull EditText qqView, @NonNull EditText telephoneView, @NonNull EditText wechatView) {
    this.rootView = rootView;
    this.commitButton = commitButton;
    this.contentView = contentView;
    this.emailView = emailView;
    this.qqView = qqView;
    this.telephoneView = telephoneView;
    this.wechatView = wechatView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind sees the form's own root. The parent is used only for
    // layout parameters, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.fragment_user_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view is reported by that name.
    int id;
    String missingName;
    missingId: {
      // This is the first lookup, so a failure here names commitButton and skips the five EditText
      // lookups.
      id = R.id.commit_button;
      missingName = "commitButton";
      TextView commitButton = rootView.findViewById(id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.content_view;
      missingName = "contentView";
      EditText contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      // The four contact-field IDs come from a different R class than the first two lookups. Each
      // must still resolve to an EditText inside this layout.
      id = ej.easyjoy.wxpay.cn.R.id.email_view;
      missingName = "emailView";
      EditText emailView = rootView.findViewById(id);
      if (emailView == null) {
        break missingId;
      }

      id = ej.easyjoy.wxpay.cn.R.id.qq_view;
      missingName = "qqView";
      EditText qqView = rootView.findViewById(id);
      if (qqView == null) {
        break missingId;
      }

      id = ej.easyjoy.wxpay.cn.R.id.telephone_view;
      missingName = "telephoneView";
      EditText telephoneView = rootView.findViewById(id);
      if (telephoneView == null) {
        break missingId;
      }

      id = ej.easyjoy.wxpay.cn.R.id.wechat_view;
      missingName = "wechatView";
      EditText wechatView = rootView.findViewById(id);
      if (wechatView == null) {
        break missingId;
      }

      // Every view was found. rootView must be a LinearLayout for the cast to succeed.
      return new FragmentUserFeedbackBinding((LinearLayout) rootView, commitButton, contentView,
          emailView, qqView, telephoneView, wechatView);
    }
    // Only a break reaches here. For example, with qq_view absent the message is "Missing required
    // view with ID: qqView", and telephoneView and wechatView are not looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
