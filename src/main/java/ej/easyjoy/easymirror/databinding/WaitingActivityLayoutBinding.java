/*
 * Holds the waiting_activity_layout layout, exposing only its root LinearLayout. No child views
 * are looked up, so bind just checks for null and casts.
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

public final class WaitingActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private WaitingActivityLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaitingActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitingActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the root view itself is returned. The manual addView afterwards
    // means parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.waiting_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaitingActivityLayoutBinding bind(@NonNull View rootView) {
    // Rejects null directly with the message rootView, before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new WaitingActivityLayoutBinding((LinearLayout) rootView);
  }
}
