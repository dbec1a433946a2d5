/*
 * Gives typed access to the activity_mirror_logo layout: its LinearLayout top view and one inner
 * LinearLayout, adsContainer. Either inflate overload ends in bind, which returns a holder only
 * when that single lookup succeeds.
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

public final class ActivityMirrorLogoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adsContainer;

  private ActivityMirrorLogoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adsContainer) {
    this.rootView = rootView;
    this.adsContainer = adsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMirrorLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMirrorLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating with false, so root stays the layout's own
    // top view. A true value needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mirror_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMirrorLogoBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "adsContainer";
      LinearLayout adsContainer = rootView.findViewById(R.id.ads_container);
      if (adsContainer == null) {
        break missingId;
      }

      return new ActivityMirrorLogoBinding((LinearLayout) rootView, adsContainer);
    }
    // Reached when R.id.ads_container is not found under rootView; the message names it
    // adsContainer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
