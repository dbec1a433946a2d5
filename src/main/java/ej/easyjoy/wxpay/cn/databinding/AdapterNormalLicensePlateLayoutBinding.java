/*
 * Binds a row layout of four text views and an inner LinearLayout to typed fields. inflate builds
 * the view tree from the layout resource and always finishes by passing it to bind. bind looks up
 * each child by ID and hands them all to the private constructor. The lookups run in a fixed order
 * and stop at the first one that fails, so every field of a built binding is non-null. getRoot
 * returns the view that bind was given, while the public rootView field comes from a separate
 * lookup of the root_view ID.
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

public final class AdapterNormalLicensePlateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView abbrView;

  @NonNull
  public final TextView areaView;

  @NonNull
  public final TextView codeView;

  @NonNull
  public final TextView provinceView;

  /**
   * Set from a lookup of the root_view ID, whereas getRoot returns the view that was passed to
   * bind.
   */
  @NonNull
  public final LinearLayout rootView;

  private AdapterNormalLicensePlateLayoutBinding(@NonNull LinearLayout rootView_,
      @NonNull TextView abbrView, @NonNull TextView areaView, @NonNull TextView codeView,
      @NonNull TextView provinceView, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.abbrView = abbrView;
    this.areaView = areaView;
    this.codeView = codeView;
    this.provinceView = provinceView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AdapterNormalLicensePlateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned row is detached and no parent layout parameters are
    // applied to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNormalLicensePlateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the inflated row as the return value; passing true
    // would return the parent, and bind would search the wrong view. parent must be non-null
    // whenever attachToParent is true, since addView is then called on it.
    View root = inflater.inflate(R.layout.adapter_normal_license_plate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNormalLicensePlateLayoutBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingName;
    // Each lookup sets missingName before it runs, so a break leaves the name of the view that
    // failed. For example, if area_view is absent, the block exits after abbrView succeeds and the
    // message ends in areaView.
    missingId: {
      missingName = "abbrView";
      TextView abbrView = (TextView) rootView.findViewById(R.id.abbr_view);
      if (abbrView == null) {
        break missingId;
      }

      missingName = "areaView";
      TextView areaView = (TextView) rootView.findViewById(R.id.area_view);
      if (areaView == null) {
        break missingId;
      }

      missingName = "codeView";
      TextView codeView = (TextView) rootView.findViewById(R.id.code_view);
      if (codeView == null) {
        break missingId;
      }

      missingName = "provinceView";
      TextView provinceView = (TextView) rootView.findViewById(R.id.province_view);
      if (provinceView == null) {
        break missingId;
      }

      missingName = "rootView";
      LinearLayout rootView_ = (LinearLayout) rootView.findViewById(R.id.root_view);
      if (rootView_ == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the view
      // passed in is not a LinearLayout.
      return new AdapterNormalLicensePlateLayoutBinding((LinearLayout) rootView, abbrView, areaView,
          codeView, provinceView, rootView_);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
