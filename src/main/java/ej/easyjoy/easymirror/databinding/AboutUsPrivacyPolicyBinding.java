/*
 * Wraps the about_us_privacy_policy layout in a holder that keeps its LinearLayout root and the
 * privacy_policy view. Both inflate paths inflate detached and then go through bind, so every
 * instance has passed the same lookup. A null lookup turns into a NullPointerException that names
 * the field.
 */
package ej.easyjoy.easymirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.easymirror.R;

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
    // With no parent, the root's layout attributes are not resolved against any container, and the
    // view is returned unattached; the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutUsPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.about_us_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutUsPrivacyPolicyBinding bind(@NonNull View rootView) {
    @SuppressWarnings("unchecked")
    LinearLayout privacyPolicy = rootView.findViewById(R.id.privacy_policy);
    if (privacyPolicy == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("privacyPolicy"));
    }
    // rootView must really be a LinearLayout; any other view type fails this cast with
    // ClassCastException.
    return new AboutUsPrivacyPolicyBinding((LinearLayout) rootView, privacyPolicy);
  }
}
