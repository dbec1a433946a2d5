/*
 * Wraps the about us setting layout and exposes the LinearLayout child with ID about_us alongside
 * the LinearLayout root. Both inflate methods end in bind, which finds that child by ID or throws.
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

public final class SettingAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aboutUs;

  private SettingAboutUsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aboutUs) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so parent only shapes layout params. The explicit addView
    // attaches when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.setting_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingAboutUsBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      LinearLayout aboutUs = rootView.findViewById(R.id.about_us);
      if (aboutUs == null) {
        missingId = "aboutUs";
        break missingId;
      }

      return new SettingAboutUsBinding((LinearLayout) rootView, aboutUs);
    }
    // Runs only after a failed lookup, giving a message such as Missing required view with ID:
    // aboutUs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
