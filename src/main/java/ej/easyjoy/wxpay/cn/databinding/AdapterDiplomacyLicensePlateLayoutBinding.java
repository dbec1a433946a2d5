/*
 * Binds a row layout with a code text, a country text and an inner linear layout into one holder
 * of final view references. The inflate overloads produce the view and pass it to bind, which
 * checks the three children in order and fails on the first absent one.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.toolsbox.cn.R;

public final class AdapterDiplomacyLicensePlateLayoutBinding implements ViewBinding {
  /**
   * Top-level view handed to bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView codeView;

  @NonNull
  public final TextView countryView;

  /**
   * A child found by the root_view id; it is separate from rootView_ unless the root itself has
   * that id, because findViewById checks the receiver first.
   */
  @NonNull
  public final LinearLayout rootView;

  private AdapterDiplomacyLicensePlateLayoutBinding(@NonNull LinearLayout rootView_,
      @NonNull TextView codeView, @NonNull TextView countryView, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.codeView = codeView;
    this.countryView = countryView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AdapterDiplomacyLicensePlateLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDiplomacyLicensePlateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout parameters; adding to the parent happens below, so
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.adapter_diplomacy_license_plate_layout,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDiplomacyLicensePlateLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its field name.
    int id;
    String missingName;
    missingId: {
      id = R.id.code_view;
      missingName = "codeView";
      TextView codeView = rootView.findViewById(id);
      if (codeView == null) {
        break missingId;
      }

      id = ej.easyjoy.wxpay.cn.R.id.country_view;
      missingName = "countryView";
      TextView countryView = rootView.findViewById(id);
      if (countryView == null) {
        break missingId;
      }

      id = ej.easyjoy.wxpay.cn.R.id.root_view;
      missingName = "rootView";
      LinearLayout rootView2 = rootView.findViewById(id);
      if (rootView2 == null) {
        break missingId;
      }

      // The cast means bind accepts only a LinearLayout root; any other view type fails with
      // ClassCastException after all three lookups succeed.
      return new AdapterDiplomacyLicensePlateLayoutBinding((LinearLayout) rootView, codeView,
          countryView, rootView2);
    }
    // missingName names the first null lookup; with country_view absent the message ends in
    // countryView and root_view is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
