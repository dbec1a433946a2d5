/*
 * Holds the setting_support_us layout, giving typed access to its root LinearLayout and to the
 * support_us and support_us_text children. Inflation always passes through bind, which resolves
 * both children by ID before the constructor runs, so a built instance never holds a missing view.
 */
package ej.easyjoy.easymirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.easymirror.R;

public final class SettingSupportUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout supportUs;

  @NonNull
  public final TextView supportUsText;

  private SettingSupportUsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout supportUs, @NonNull TextView supportUsText) {
    this.rootView = rootView;
    this.supportUs = supportUs;
    this.supportUsText = supportUsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingSupportUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingSupportUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent by hand after inflation instead of by the inflater, so bind gets
    // the layout root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.setting_support_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingSupportUsBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view currently being looked up
    String missingId;
    // Lookups run in field order, and missingId is updated before each one. If support_us is found
    // but support_us_text is not, the exception reports supportUsText.
    missingId: {
      missingId = "supportUs";
      LinearLayout supportUs = rootView.findViewById(R.id.support_us);
      if (supportUs == null) {
        break missingId;
      }

      missingId = "supportUsText";
      TextView supportUsText = rootView.findViewById(R.id.support_us_text);
      if (supportUsText == null) {
        break missingId;
      }

      // Requires rootView to be a LinearLayout, or the cast throws ClassCastException.
      return new SettingSupportUsBinding((LinearLayout) rootView, supportUs, supportUsText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
