/*
 * Binds a time zone row holding city, code and country labels plus an inner LinearLayout. inflate
 * builds the row from adapter_timezone_layout, and bind finds each child by ID in that order. It
 * constructs the binding only if none of them is missing, and otherwise throws a
 * NullPointerException that names the field. getRoot returns the outer view given to bind, which
 * is separate from the public rootView field found by the root_view ID.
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

import ej.easyjoy.wxpay.cn.R;

public final class AdapterTimezoneLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView cityView;

  @NonNull
  public final TextView codeView;

  @NonNull
  public final TextView countryView;

  @NonNull
  public final LinearLayout rootView;

  private AdapterTimezoneLayoutBinding(@NonNull LinearLayout rootView_, @NonNull TextView cityView,
      @NonNull TextView codeView, @NonNull TextView countryView, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.cityView = cityView;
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
  public static AdapterTimezoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned row is detached and carries no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTimezoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the row itself for bind. A parent must be
    // supplied when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.adapter_timezone_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTimezoneLayoutBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingName;
    // Example: a row lacking country_view passes the city and code lookups, then breaks with
    // missingName set to countryView.
    missingId: {
      missingName = "cityView";
      TextView cityView = (TextView) rootView.findViewById(R.id.city_view);
      if (cityView == null) {
        break missingId;
      }

      missingName = "codeView";
      TextView codeView = (TextView) rootView.findViewById(ej.easyjoy.toolsbox.cn.R.id.code_view);
      if (codeView == null) {
        break missingId;
      }

      missingName = "countryView";
      TextView countryView = (TextView) rootView.findViewById(R.id.country_view);
      if (countryView == null) {
        break missingId;
      }

      missingName = "rootView";
      LinearLayout rootView_ = (LinearLayout) rootView.findViewById(R.id.root_view);
      if (rootView_ == null) {
        break missingId;
      }

      // The cast of the outer view throws ClassCastException unless the row's top element is a
      // LinearLayout.
      return new AdapterTimezoneLayoutBinding((LinearLayout) rootView, cityView, codeView,
          countryView, rootView_);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
