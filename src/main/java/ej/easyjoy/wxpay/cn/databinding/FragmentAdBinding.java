/*
 * Gives typed access to the three LinearLayout containers of the fragment_ad layout, which sit
 * inside a FrameLayout root. inflate creates the views and delegates to bind. bind finds the three
 * containers in order and throws an exception naming the first one that is missing.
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

import ej.easyjoy.wxpay.cn.R;

public final class FragmentAdBinding implements ViewBinding {
  /**
   * FrameLayout root returned by getRoot; bind casts whatever view it receives to this type and
   * throws ClassCastException for any other type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout adContainer1;

  @NonNull
  public final LinearLayout adContainer2;

  @NonNull
  public final LinearLayout adContainer3;

  private FragmentAdBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout adContainer1,
      @NonNull LinearLayout adContainer2, @NonNull LinearLayout adContainer3) {
    this.rootView = rootView;
    this.adContainer1 = adContainer1;
    this.adContainer2 = adContainer2;
    this.adContainer3 = adContainer3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the returned view is always the layout root. A parent
    // only supplies layout params here, and it must be non-null when attachToParent is true
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Example: if ad_container_1 and ad_container_2 are present but ad_container_3 is absent, the
    // break exits after the third lookup and the exception message ends in adContainer3.
    missingId: {
      id = R.id.ad_container_1;
      missingId = "adContainer1";
      LinearLayout adContainer1 = rootView.findViewById(id);
      if (adContainer1 == null) {
        break missingId;
      }

      id = R.id.ad_container_2;
      missingId = "adContainer2";
      LinearLayout adContainer2 = rootView.findViewById(id);
      if (adContainer2 == null) {
        break missingId;
      }

      id = R.id.ad_container_3;
      missingId = "adContainer3";
      LinearLayout adContainer3 = rootView.findViewById(id);
      if (adContainer3 == null) {
        break missingId;
      }

      return new FragmentAdBinding((FrameLayout) rootView, adContainer1, adContainer2,
          adContainer3);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
