/*
 * Binds a recording controller layout: a top LinearLayout containing a buttons group, five image
 * views, a time text view and an inner LinearLayout. Both inflate overloads create the tree and
 * pass it to bind, which resolves the eight children one by one in field order. bind exits to a
 * single throw at the first missing child and otherwise builds an immutable holder. getRoot
 * returns the top view, while the public rootView field is the inner child with id root_view, so
 * code that needs the whole tree must use getRoot.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class ScreenRecordingControllerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout recordingButtonsGroup;

  @NonNull
  public final ImageView recordingDownButton;

  @NonNull
  public final ImageView recordingFontPreviewStateButton;

  @NonNull
  public final ImageView recordingPlayPauseButton;

  @NonNull
  public final ImageView recordingSoundView;

  @NonNull
  public final ImageView recordingStopButton;

  @NonNull
  public final TextView recordingTimeView;

  @NonNull
  public final LinearLayout rootView;

  private ScreenRecordingControllerViewBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout recordingButtonsGroup, @NonNull ImageView recordingDownButton,
      @NonNull ImageView recordingFontPreviewStateButton,
      @NonNull ImageView recordingPlayPauseButton, @NonNull ImageView recordingSoundView,
      @NonNull ImageView recordingStopButton, @NonNull TextView recordingTimeView,
      @NonNull LinearLayout rootView) {
    this.rootLayout = rootLayout;
    this.recordingButtonsGroup = recordingButtonsGroup;
    this.recordingDownButton = recordingDownButton;
    this.recordingFontPreviewStateButton = recordingFontPreviewStateButton;
    this.recordingPlayPauseButton = recordingPlayPauseButton;
    this.recordingSoundView = recordingSoundView;
    this.recordingStopButton = recordingStopButton;
    this.recordingTimeView = recordingTimeView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ScreenRecordingControllerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenRecordingControllerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-derived layout params without
    // attaching it; attachment happens only through addView below.
    View root = inflater.inflate(R.layout.screen_recording_controller_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenRecordingControllerViewBinding bind(@NonNull View rootView) {
    String id;
    // Each lookup assigns id before breaking, so the throw after the block always has a name. For
    // example, a layout lacking recording_sound_view but holding the four earlier children reports
    // recordingSoundView.
    missingId: {
      LinearLayout recordingButtonsGroup = rootView.findViewById(R.id.recording_buttons_group);
      if (recordingButtonsGroup == null) {
        id = "recordingButtonsGroup";
        break missingId;
      }
      ImageView recordingDownButton = rootView.findViewById(R.id.recording_down_button);
      if (recordingDownButton == null) {
        id = "recordingDownButton";
        break missingId;
      }
      ImageView recordingFontPreviewStateButton = rootView.findViewById(R.id.recording_font_preview_state_button);
      if (recordingFontPreviewStateButton == null) {
        id = "recordingFontPreviewStateButton";
        break missingId;
      }
      ImageView recordingPlayPauseButton = rootView.findViewById(R.id.recording_play_pause_button);
      if (recordingPlayPauseButton == null) {
        id = "recordingPlayPauseButton";
        break missingId;
      }
      ImageView recordingSoundView = rootView.findViewById(R.id.recording_sound_view);
      if (recordingSoundView == null) {
        id = "recordingSoundView";
        break missingId;
      }
      ImageView recordingStopButton = rootView.findViewById(R.id.recording_stop_button);
      if (recordingStopButton == null) {
        id = "recordingStopButton";
        break missingId;
      }
      TextView recordingTimeView = rootView.findViewById(R.id.recording_time_view);
      if (recordingTimeView == null) {
        id = "recordingTimeView";
        break missingId;
      }
      LinearLayout rootViewLayout = rootView.findViewById(R.id.root_view);
      if (rootViewLayout == null) {
        id = "rootView";
        break missingId;
      }
      // The cast happens only after all eight lookups, so a missing child is reported before a
      // wrong top element type could throw ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // Argument order must match the constructor's parameter order; several arguments share the
      // ImageView type, so a swap would compile but bind the wrong views.
      return new ScreenRecordingControllerViewBinding(rootLayout,
          recordingButtonsGroup, recordingDownButton, recordingFontPreviewStateButton,
          recordingPlayPauseButton, recordingSoundView, recordingStopButton, recordingTimeView,
          rootViewLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
