/*
 * Binds the activity_main2 layout, whose LinearLayout root holds a LinearLayout group and a
 * TextView. The inflate overloads inflate the layout and pass it to bind. bind looks up both ids
 * and throws a NullPointerException naming the first missing field.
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

public final class ActivityMain2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adsGroup;

  @NonNull
  public final TextView skipView;

  private ActivityMain2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout adsGroup,
      @NonNull TextView skipView) {
    this.rootView = rootView;
    this.adsGroup = adsGroup;
    this.skipView = skipView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main2, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMain2Binding bind(@NonNull View rootView) {
    // Reports the field name of the first view that is missing.
    String missingId;
    // adsGroup is checked before skipView, so when both are missing the message names adsGroup.
    missingId: {
      missingId = "adsGroup";
      LinearLayout adsGroup = rootView.findViewById(R.id.ads_group);
      if (adsGroup == null) {
        break missingId;
      }

      missingId = "skipView";
      // This id is camelCase, skipView, unlike the snake_case ads_group.
      TextView skipView = rootView.findViewById(R.id.skipView);
      if (skipView == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout.
      return new ActivityMain2Binding((LinearLayout) rootView, adsGroup, skipView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
