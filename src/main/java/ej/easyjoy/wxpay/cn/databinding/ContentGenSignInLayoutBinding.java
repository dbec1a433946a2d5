/*
 * Binds the content_gen_sign_in_layout layout, a LinearLayout with a back ImageView and an
 * other-sign-in TextView. Ids and the layout come from two R classes: the imported
 * ej.easyjoy.toolsbox.cn R and the fully qualified ej.easyjoy.wxpay.cn R. inflate inflates the
 * layout and passes the root to bind, which checks both views before construction.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.toolsbox.cn.R;

public final class ContentGenSignInLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView otherSignInButton;

  private ContentGenSignInLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull TextView otherSignInButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.otherSignInButton = otherSignInButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentGenSignInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentGenSignInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is named through the fully qualified wxpay R, because the plain R in
    // this file refers to the imported toolsbox class.
    View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.content_gen_sign_in_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentGenSignInLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      // The plain R here resolves to ej.easyjoy.toolsbox.cn.R through the import.
      id = R.id.back_button;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        missingId = "backButton";
        break missingId;
      }

      // Qualified with the wxpay R, unlike back_button above; both ids must match views inside the
      // inflated layout.
      id = ej.easyjoy.wxpay.cn.R.id.other_sign_in_button;
      TextView otherSignInButton = rootView.findViewById(id);
      if (otherSignInButton == null) {
        missingId = "otherSignInButton";
        break missingId;
      }

      return new ContentGenSignInLayoutBinding((LinearLayout) rootView, backButton,
          otherSignInButton);
    }
    // Reports only the first missing view; for example, if back_button is absent, the message ends
    // with "backButton" and otherSignInButton is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
