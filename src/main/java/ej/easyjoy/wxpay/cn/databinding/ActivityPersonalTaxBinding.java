/*
 * Binds the activity_personal_tax layout. inflate inflates it and passes the root to bind, which
 * needs a FrameLayout with id banner_area and a PersonalTaxView with id personal_tax_view and
 * throws a NullPointerException naming the first one it cannot find. The root must be a
 * LinearLayout, and getRoot returns it.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.cal.view.PersonalTaxView;
import ej.easyjoy.toolsbox.cn.R;

public final class ActivityPersonalTaxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bannerArea;

  @NonNull
  public final PersonalTaxView personalTaxView;

  private ActivityPersonalTaxBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bannerArea, @NonNull PersonalTaxView personalTaxView) {
    this.rootView = rootView;
    this.bannerArea = bannerArea;
    this.personalTaxView = personalTaxView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalTaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null. Parent is passed only so the inflater
    // can build LayoutParams; addView does the attaching.
    View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.activity_personal_tax, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalTaxBinding bind(@NonNull View rootView) {
    int id;
    // Field name of the view being looked up, reported when it is missing.
    String missingId;
    missingId: {
      id = R.id.banner_area;
      missingId = "bannerArea";
      FrameLayout bannerArea = rootView.findViewById(id);
      if (bannerArea == null) {
        break missingId;
      }

      id = ej.easyjoy.wxpay.cn.R.id.personal_tax_view;
      missingId = "personalTaxView";
      PersonalTaxView personalTaxView = rootView.findViewById(id);
      if (personalTaxView == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed, so a missing child is reported before
      // a wrong root type.
      return new ActivityPersonalTaxBinding((LinearLayout) rootView, bannerArea, personalTaxView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
