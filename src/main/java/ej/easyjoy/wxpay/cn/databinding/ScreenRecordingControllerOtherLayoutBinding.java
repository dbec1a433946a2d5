/*
 * Holds a layout whose top LinearLayout contains one further LinearLayout found by id. inflate
 * builds and optionally attaches the tree, then bind checks for that child and pairs it with the
 * cast top view. getRoot returns the top view, while the public rootView field is the child.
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

public final class ScreenRecordingControllerOtherLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout rootView;

  private ScreenRecordingControllerOtherLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout rootView) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ScreenRecordingControllerOtherLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenRecordingControllerOtherLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params; when attachToParent is true
    // the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.screen_recording_controller_other_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenRecordingControllerOtherLayoutBinding bind(@NonNull View rootView) {
    String id;
    missingId: {
      LinearLayout rootViewLayout = rootView.findViewById(R.id.root_view);
      if (rootViewLayout == null) {
        id = "rootView";
        break missingId;
      }
      // The cast is done after the child check, so a missing child throws NullPointerException
      // before any ClassCastException could arise.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ScreenRecordingControllerOtherLayoutBinding(rootLayout, rootViewLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
