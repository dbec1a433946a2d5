/*
 * Binds the contact-us layout, a LinearLayout root holding one required LinearLayout child; both
 * inflate overloads build the tree and pass it to bind, which looks the child up and fails fast if
 * it is absent.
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
    // With no parent, the layout's root layout parameters from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutUsContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching happens below, so attachToParent true
    // with a null parent throws.
    View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.about_us_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutUsContactUsBinding bind(@NonNull View rootView) {
    int id = R.id.contact_us;
    LinearLayout contactUs = rootView.findViewById(id);
    if (contactUs == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("contactUs"));
    }

    // The cast throws ClassCastException if the inflated root is not a LinearLayout.
    return new AboutUsContactUsBinding((LinearLayout) rootView, contactUs);
  }
}
