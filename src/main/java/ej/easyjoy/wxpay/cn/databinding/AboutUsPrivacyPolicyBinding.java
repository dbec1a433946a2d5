/*
 * Binds the privacy-policy layout to its LinearLayout root and one required LinearLayout child;
 * every inflate path ends in bind, which does the single lookup and refuses to build a binding
 * without it.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.toolsbox.cn.R;

public final class AboutUsPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout privacyPolicy;

  private AboutUsPrivacyPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout privacyPolicy) {
    this.rootView = rootView;
    this.privacyPolicy = privacyPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutUsPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutUsPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the inflater returns the layout's own root; it is added afterwards
    // only when attachToParent is true, which throws if parent is null.
    View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.about_us_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutUsPrivacyPolicyBinding bind(@NonNull View rootView) {
    int id = R.id.privacy_policy;
    LinearLayout privacyPolicy = rootView.findViewById(id);
    if (privacyPolicy == null) {
      // The message carries the field name, not the resource name, e.g. "Missing required view
      // with ID: privacyPolicy".
      throw new NullPointerException("Missing required view with ID: ".concat("privacyPolicy"));
    }

    // The cast assumes the inflated root is a LinearLayout.
    return new AboutUsPrivacyPolicyBinding((LinearLayout) rootView, privacyPolicy);
  }
}
