/*
 * Binds the about_us_contact_us layout, whose root is a LinearLayout, to a typed holder for its
 * one contact_us view. Both inflate overloads end in bind, which looks up that view and casts the
 * root. A missing view makes bind throw before any holder exists.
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

public final class AboutUsContactUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contactUs;

  private AboutUsContactUsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contactUs) {
    this.rootView = rootView;
    this.contactUs = contactUs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutUsContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutUsContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false even when asked to attach, so parent only
    // supplies LayoutParams here. The later addView does the attaching, and throws
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.about_us_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutUsContactUsBinding bind(@NonNull View rootView) {
    @SuppressWarnings("unchecked")
    LinearLayout contactUs = rootView.findViewById(R.id.contact_us);
    if (contactUs == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("contactUs"));
    }
    // The cast throws ClassCastException when rootView is not a LinearLayout, so bind only accepts
    // a root of that type.
    return new AboutUsContactUsBinding((LinearLayout) rootView, contactUs);
  }
}
