/*
 * Binds the activity_screen_recording layout: inflate builds it and passes the root to bind. bind
 * looks up four child views by ID and hands them to the private constructor, together with the
 * root cast to FrameLayout. Lookups stop at the first missing ID and throw, so every returned
 * binding has all four views set.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class ActivityScreenRecordingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView permissionTipsView;

  @NonNull
  public final TextView recordingCancelButton;

  @NonNull
  public final LinearLayout recordingStartButton;

  @NonNull
  public final LinearLayout screenRecordingButtonGroup;

  private ActivityScreenRecordingBinding(@NonNull FrameLayout rootView,
      @NonNull TextView permissionTipsView, @NonNull TextView recordingCancelButton,
      @NonNull LinearLayout recordingStartButton,
      @NonNull LinearLayout screenRecordingButtonGroup) {
    this.rootView = rootView;
    this.permissionTipsView = permissionTipsView;
    this.recordingCancelButton = recordingCancelButton;
    this.recordingStartButton = recordingStartButton;
    this.screenRecordingButtonGroup = screenRecordingButtonGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScreenRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreenRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which bind casts to
    // FrameLayout. Attaching to parent happens separately and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_screen_recording, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreenRecordingBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that is not found, for the error message.
    String missingName;
    // Any failed lookup breaks to the throw with missingName naming that view, while the success
    // path returns inside the block. For example, without recording_start_button the message ends
    // in recordingStartButton.
    missingId: {
      missingName = "permissionTipsView";
      TextView permissionTipsView = rootView.findViewById(R.id.permission_tips_view);
      if (permissionTipsView == null) {
        break missingId;
      }

      missingName = "recordingCancelButton";
      TextView recordingCancelButton = rootView.findViewById(R.id.recording_cancel_button);
      if (recordingCancelButton == null) {
        break missingId;
      }

      missingName = "recordingStartButton";
      LinearLayout recordingStartButton = rootView.findViewById(R.id.recording_start_button);
      if (recordingStartButton == null) {
        break missingId;
      }

      missingName = "screenRecordingButtonGroup";
      LinearLayout screenRecordingButtonGroup = rootView.findViewById(R.id.screen_recording_button_group);
      if (screenRecordingButtonGroup == null) {
        break missingId;
      }

      // The root must be a FrameLayout; otherwise this cast throws ClassCastException even though
      // all four lookups have succeeded.
      return new ActivityScreenRecordingBinding((FrameLayout) rootView, permissionTipsView,
          recordingCancelButton, recordingStartButton, screenRecordingButtonGroup);
    }
    // Reached only through a break out of the labeled block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
