/*
 * Binds the screen recording video layout, holding its root, two ImageViews and a RecyclerView.
 * inflate builds the tree and hands the root to bind. bind finds the three children by id and
 * either builds the binding or throws, naming the first view it could not find.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.toolsbox.cn.R;

public final class ActivityScreenRecordingVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView clearView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so instances come only from bind, with every view taken from the same tree.
   */
  private ActivityScreenRecordingVideoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull ImageView clearView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.clearView = clearView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScreenRecordingVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller must place getRoot into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreenRecordingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, only when attachToParent is true.
    View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.activity_screen_recording_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreenRecordingVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the first missing view can be reported.
    String missingId;
    // Lookups stop at the first null: if back_button is absent, the message names backButton and
    // the other two are never looked up.
    missingId: {
      missingId = "backButton";
      ImageView backButton = rootView.findViewById(R.id.back_button);
      if (backButton == null) {
        break missingId;
      }

      missingId = "clearView";
      ImageView clearView = rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.clear_view);
      if (clearView == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityScreenRecordingVideoBinding((LinearLayout) rootView, backButton, clearView,
          recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
