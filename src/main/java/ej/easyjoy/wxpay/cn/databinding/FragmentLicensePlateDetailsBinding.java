/*
 * Binds eight child views of one layout, seven TextViews and a FrameLayout, to final fields under
 * a LinearLayout root. Either inflate builds the tree and hands its root to bind, or a caller
 * passes an already inflated root to bind directly. bind looks up every child by ID and calls the
 * private constructor only once all are found, so each binding holds fixed references into a
 * single view tree.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class FragmentLicensePlateDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView abbrView;

  @NonNull
  public final TextView areaView;

  @NonNull
  public final TextView areaView1;

  @NonNull
  public final FrameLayout closeView;

  @NonNull
  public final TextView codeView;

  @NonNull
  public final TextView provinceView;

  @NonNull
  public final TextView tipsView;

  @NonNull
  public final TextView tipsView1;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument
   * before calling.
   */
  private FragmentLicensePlateDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView abbrView, @NonNull TextView areaView, @NonNull TextView areaView1,
      @NonNull FrameLayout closeView, @NonNull TextView codeView, @NonNull TextView provinceView,
      @NonNull TextView tipsView, @NonNull TextView tipsView1) {
    this.rootView = rootView;
    this.abbrView = abbrView;
    this.areaView = areaView;
    this.areaView1 = areaView1;
    this.closeView = closeView;
    this.codeView = codeView;
    this.provinceView = provinceView;
    this.tipsView = tipsView;
    this.tipsView1 = tipsView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLicensePlateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the parent only supplies layout params; the root
   * is then added by hand when attachToParent is true, and true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static FragmentLicensePlateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_license_plate_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLicensePlateDetailsBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Lookups run in field order and the block exits at the first null, so only the first missing
    // view is named; with codeView and tipsView both absent the message ends in codeView.
    missingId: {
      missingId = "abbrView";
      TextView abbrView = (TextView) rootView.findViewById(R.id.abbr_view);
      if (abbrView == null) {
        break missingId;
      }

      missingId = "areaView";
      TextView areaView = (TextView) rootView.findViewById(R.id.area_view);
      if (areaView == null) {
        break missingId;
      }

      missingId = "areaView1";
      TextView areaView1 = (TextView) rootView.findViewById(R.id.area_view_1);
      if (areaView1 == null) {
        break missingId;
      }

      missingId = "closeView";
      FrameLayout closeView = (FrameLayout) rootView.findViewById(R.id.close_view);
      if (closeView == null) {
        break missingId;
      }

      missingId = "codeView";
      // This ID, like tipsView's, is taken from a different R class than the imported one; the
      // lookup finds a view only if that ID is present in the inflated tree.
      TextView codeView = (TextView) rootView.findViewById(ej.easyjoy.toolsbox.cn.R.id.code_view);
      if (codeView == null) {
        break missingId;
      }

      missingId = "provinceView";
      TextView provinceView = (TextView) rootView.findViewById(R.id.province_view);
      if (provinceView == null) {
        break missingId;
      }

      missingId = "tipsView";
      TextView tipsView = (TextView) rootView.findViewById(ej.easyjoy.toolsbox.cn.R.id.tips_view);
      if (tipsView == null) {
        break missingId;
      }

      missingId = "tipsView1";
      TextView tipsView1 = (TextView) rootView.findViewById(R.id.tips_view_1);
      if (tipsView1 == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentLicensePlateDetailsBinding((LinearLayout) rootView, abbrView, areaView,
          areaView1, closeView, codeView, provinceView, tipsView, tipsView1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
