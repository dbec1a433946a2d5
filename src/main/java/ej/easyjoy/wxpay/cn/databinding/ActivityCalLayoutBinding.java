/*
 * Binds the activity_cal_layout resource, a LinearLayout root, and exposes its single required
 * child, fragment, which is also a LinearLayout. Both inflate overloads end in bind, which returns
 * a binding only when that child is found and otherwise throws.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class ActivityCalLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragment;

  private ActivityCalLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout fragment) {
    this.rootView = rootView;
    this.fragment = fragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so bind receives the inflated root; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_cal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment;
      LinearLayout fragment = rootView.findViewById(id);
      if (fragment == null) {
        break missingId;
      }

      return new ActivityCalLayoutBinding((LinearLayout) rootView, fragment);
    }
    // With a single lookup, the break can only mean the fragment view was missing, so the message
    // is always "Missing required view with ID: fragment".
    String missingId = "fragment";
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
