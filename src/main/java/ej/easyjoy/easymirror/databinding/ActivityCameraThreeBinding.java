/*
 * Binds the activity_camera_three layout to a holder with its FrameLayout root and one child
 * FrameLayout found by id root_layout. Inflating always passes through bind, which uses the same
 * break-and-throw check as the larger bindings even though there is just one view.
 */
package ej.easyjoy.easymirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.easymirror.R;

public final class ActivityCameraThreeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Child found by id root_layout. It is distinct from the private rootView unless the root itself
   * carries that id, since findViewById also checks the view it is called on.
   */
  @NonNull
  public final FrameLayout rootLayout;

  private ActivityCameraThreeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_camera_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraThreeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set.
    int id;
    String missingId;
    // With a single lookup the label still gives one exit for the failure: the break skips the
    // return and lands on the throw.
    missingId: {
      id = R.id.root_layout;
      missingId = "rootLayout";
      @SuppressWarnings("unchecked")
      FrameLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ActivityCameraThreeBinding((FrameLayout) rootView, rootLayout);
    }
    // Only a missing root_layout reaches here, so the message is always "Missing required view
    // with ID: rootLayout".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
