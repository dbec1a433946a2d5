/*
 * Gives typed access to the activity_ring_tone layout: a LinearLayout top view and the WebView
 * under R.id.ringtone_view. The inflate overloads and bind share one path, ending in a holder that
 * is built only if that WebView is found.
 */
package ej.easyjoy.easymirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.easymirror.R;

public final class ActivityRingToneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView ringtoneView;

  private ActivityRingToneBinding(@NonNull LinearLayout rootView, @NonNull WebView ringtoneView) {
    this.rootView = rootView;
    this.ringtoneView = ringtoneView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRingToneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRingToneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params without attaching. Attaching here would make inflate
    // return parent, not this layout's root.
    View root = inflater.inflate(R.layout.activity_ring_tone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRingToneBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "ringtoneView";
      WebView ringtoneView = rootView.findViewById(R.id.ringtone_view);
      if (ringtoneView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a LinearLayout.
      return new ActivityRingToneBinding((LinearLayout) rootView, ringtoneView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
