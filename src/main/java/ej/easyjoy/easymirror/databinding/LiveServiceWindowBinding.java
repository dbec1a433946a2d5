/*
 * Wraps the live_service_window layout, a bare LinearLayout with no bound children, so the binding
 * carries only its root.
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

public final class LiveServiceWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LiveServiceWindowBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveServiceWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveServiceWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_service_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveServiceWindowBinding bind(@NonNull View rootView) {
    // With no findViewById call to dereference rootView, this explicit check is what stops a null
    // root; the cast below would let null through and produce a binding whose getRoot returns
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout makes this cast throw ClassCastException.
    return new LiveServiceWindowBinding((LinearLayout) rootView);
  }
}
