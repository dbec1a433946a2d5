/*
 * Binds the screen recording settings layout to typed fields so callers can reach each row and
 * control without their own lookups. inflate turns the layout resource into a view tree,
 * optionally adds it to a parent, and passes the root to bind. bind finds the 26 child views by id
 * in field order and passes them to the private constructor. Every field is final and set once
 * there. If a view is absent, bind throws a NullPointerException naming the first missing field,
 * so a binding always holds every view.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class ActivityScreenRecordingSettingsBinding implements ViewBinding {
  /**
   * The tree's root, exposed through getRoot; it is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backView;

  /**
   * recordingBitrateGroup and recordingBitrateView form a pair: a LinearLayout container and a
   * TextView, each found by its own id. The same Group-plus-View pairing repeats for display size,
   * file size, fps, orientation and sound.
   */
  @NonNull
  public final LinearLayout recordingBitrateGroup;

  @NonNull
  public final TextView recordingBitrateView;

  /**
   * The Switch fields (camera show, countdown start, float show, preview, shake end) each pair
   * with a LinearLayout Group field of the same prefix.
   */
  @NonNull
  public final Switch recordingCameraShowCheck;

  @NonNull
  public final LinearLayout recordingCameraShowGroup;

  @NonNull
  public final Switch recordingCountdownStartCheck;

  @NonNull
  public final LinearLayout recordingCountdownStartGroup;

  @NonNull
  public final LinearLayout recordingDisplaySizeGroup;

  @NonNull
  public final TextView recordingDisplaySizeView;

  @NonNull
  public final LinearLayout recordingFileSizeGroup;

  @NonNull
  public final TextView recordingFileSizeView;

  @NonNull
  public final Switch recordingFloatShowCheck;

  @NonNull
  public final LinearLayout recordingFloatShowGroup;

  @NonNull
  public final LinearLayout recordingFpsGroup;

  @NonNull
  public final TextView recordingFpsView;

  @NonNull
  public final LinearLayout recordingOrientationGroup;

  @NonNull
  public final TextView recordingOrientationView;

  @NonNull
  public final Switch recordingPreviewCheck;

  @NonNull
  public final LinearLayout recordingPreviewGroup;

  @NonNull
  public final Switch recordingShakeEndCheck;

  @NonNull
  public final LinearLayout recordingShakeEndGroup;

  @NonNull
  public final LinearLayout recordingSoundGroup;

  @NonNull
  public final TextView recordingSoundView;

  /**
   * This group pairs with two TextViews, screenRecordingFilesSizeView and screenRecordingPathView,
   * rather than one.
   */
  @NonNull
  public final LinearLayout screenRecordingFilesGroup;

  @NonNull
  public final TextView screenRecordingFilesSizeView;

  @NonNull
  public final TextView screenRecordingPathView;

  /**
   * The 27 parameters follow field order. Many share a type, so swapping two TextView or
   * LinearLayout arguments would still compile but wire the wrong views; bind's call must keep the
   * same order.
   */
  private ActivityScreenRecordingSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backView, @NonNull LinearLayout recordingBitrateGroup,
      @NonNull TextView recordingBitrateView, @NonNull Switch recordingCameraShowCheck,
      @NonNull LinearLayout recordingCameraShowGroup, @NonNull Switch recordingCountdownStartCheck,
      @NonNull LinearLayout recordingCountdownStartGroup,
      @NonNull LinearLayout recordingDisplaySizeGroup, @NonNull TextView recordingDisplaySizeView,
      @NonNull LinearLayout recordingFileSizeGroup, @NonNull TextView recordingFileSizeView,
      @NonNull Switch recordingFloatShowCheck, @NonNull LinearLayout recordingFloatShowGroup,
      @NonNull LinearLayout recordingFpsGroup, @NonNull TextView recordingFpsView,
      @NonNull LinearLayout recordingOrientationGroup, @NonNull TextView recordingOrientationView,
      @NonNull Switch recordingPreviewCheck, @NonNull LinearLayout recordingPreviewGroup,
      @NonNull Switch recordingShakeEndCheck, @NonNull LinearLayout recordingShakeEndGroup,
      @NonNull LinearLayout recordingSoundGroup, @NonNull TextView recordingSoundView,
      @NonNull LinearLayout screenRecordingFilesGroup,
      @NonNull TextView screenRecordingFilesSizeView, @NonNull TextView screenRecordingPathView) {
    this.rootView = rootView;
    this.backView = backView;
    this.recordingBitrateGroup = recordingBitrateGroup;
    this.recordingBitrateView = recordingBitrateView;
    this.recordingCameraShowCheck = recordingCameraShowCheck;
    this.recordingCameraShowGroup = recordingCameraShowGroup;
    this.recordingCountdownStartCheck = recordingCountdownStartCheck;
    this.recordingCountdownStartGroup = recordingCountdownStartGroup;
    this.recordingDisplaySizeGroup = recordingDisplaySizeGroup;
    this.recordingDisplaySizeView = recordingDisplaySizeView;
    this.recordingFileSizeGroup = recordingFileSizeGroup;
    this.recordingFileSizeView = recordingFileSizeView;
    this.recordingFloatShowCheck = recordingFloatShowCheck;
    this.recordingFloatShowGroup = recordingFloatShowGroup;
    this.recordingFpsGroup = recordingFpsGroup;
    this.recordingFpsView = recordingFpsView;
    this.recordingOrientationGroup = recordingOrientationGroup;
    this.recordingOrientationView = recordingOrientationView;
    this.recordingPreviewCheck = recordingPreviewCheck;
    this.recordingPreviewGroup = recordingPreviewGroup;
    this.recordingShakeEndCheck = recordingShakeEndCheck;
    this.recordingShakeEndGroup = recordingShakeEndGroup;
    this.recordingSoundGroup = recordingSoundGroup;
    this.recordingSoundView = recordingSoundView;
    this.screenRecordingFilesGroup = screenRecordingFilesGroup;
    this.screenRecordingFilesSizeView = screenRecordingFilesSizeView;
    this.screenRecordingPathView = screenRecordingPathView;
  }

  /**
   * Satisfies ViewBinding, so generic code can get the tree's root without knowing this class.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScreenRecordingSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreenRecordingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build the root's layout params; attaching is left to the
    // addView below, which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_screen_recording_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path through inflate ends in bind, so inflate has the same all-or-nothing result.
    return bind(root);
  }

  @NonNull
  public static ActivityScreenRecordingSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the first missing view can be reported.
    String missingId;
    // Labeled block: each lookup sets missingId first, and a null result breaks straight to the
    // throw. Lookups run in field order, so only the first absent view is reported. For example,
    // if recording_fps_group and recording_sound_view were both absent, the message would name
    // recordingFpsGroup.
    missingId: {
      missingId = "backView";
      // findViewById searches rootView and its descendants, so each view must sit inside this
      // tree; a view from another layout is never found.
      ImageView backView = rootView.findViewById(R.id.back_view);
      if (backView == null) {
        break missingId;
      }

      missingId = "recordingBitrateGroup";
      LinearLayout recordingBitrateGroup = rootView.findViewById(R.id.recording_bitrate_group);
      if (recordingBitrateGroup == null) {
        break missingId;
      }

      missingId = "recordingBitrateView";
      TextView recordingBitrateView = rootView.findViewById(R.id.recording_bitrate_view);
      if (recordingBitrateView == null) {
        break missingId;
      }

      missingId = "recordingCameraShowCheck";
      // Assigning the found view to a Switch variable casts it. A view of an unrelated class under
      // this id makes bind throw ClassCastException rather than the missing-view exception.
      Switch recordingCameraShowCheck = rootView.findViewById(R.id.recording_camera_show_check);
      if (recordingCameraShowCheck == null) {
        break missingId;
      }

      missingId = "recordingCameraShowGroup";
      LinearLayout recordingCameraShowGroup = rootView.findViewById(R.id.recording_camera_show_group);
      if (recordingCameraShowGroup == null) {
        break missingId;
      }

      missingId = "recordingCountdownStartCheck";
      // Same pattern as every lookup: a name is recorded, the view is fetched, and null ends the
      // block.
      Switch recordingCountdownStartCheck = rootView.findViewById(R.id.recording_countdown_start_check);
      if (recordingCountdownStartCheck == null) {
        break missingId;
      }

      missingId = "recordingCountdownStartGroup";
      LinearLayout recordingCountdownStartGroup = rootView.findViewById(R.id.recording_countdown_start_group);
      if (recordingCountdownStartGroup == null) {
        break missingId;
      }

      missingId = "recordingDisplaySizeGroup";
      LinearLayout recordingDisplaySizeGroup = rootView.findViewById(R.id.recording_display_size_group);
      if (recordingDisplaySizeGroup == null) {
        break missingId;
      }

      missingId = "recordingDisplaySizeView";
      TextView recordingDisplaySizeView = rootView.findViewById(R.id.recording_display_size_view);
      if (recordingDisplaySizeView == null) {
        break missingId;
      }

      missingId = "recordingFileSizeGroup";
      LinearLayout recordingFileSizeGroup = rootView.findViewById(R.id.recording_file_size_group);
      if (recordingFileSizeGroup == null) {
        break missingId;
      }

      missingId = "recordingFileSizeView";
      TextView recordingFileSizeView = rootView.findViewById(R.id.recording_file_size_view);
      if (recordingFileSizeView == null) {
        break missingId;
      }

      missingId = "recordingFloatShowCheck";
      Switch recordingFloatShowCheck = rootView.findViewById(R.id.recording_float_show_check);
      if (recordingFloatShowCheck == null) {
        break missingId;
      }

      missingId = "recordingFloatShowGroup";
      LinearLayout recordingFloatShowGroup = rootView.findViewById(R.id.recording_float_show_group);
      if (recordingFloatShowGroup == null) {
        break missingId;
      }

      missingId = "recordingFpsGroup";
      LinearLayout recordingFpsGroup = rootView.findViewById(R.id.recording_fps_group);
      if (recordingFpsGroup == null) {
        break missingId;
      }

      missingId = "recordingFpsView";
      TextView recordingFpsView = rootView.findViewById(R.id.recording_fps_view);
      if (recordingFpsView == null) {
        break missingId;
      }

      missingId = "recordingOrientationGroup";
      LinearLayout recordingOrientationGroup = rootView.findViewById(R.id.recording_orientation_group);
      if (recordingOrientationGroup == null) {
        break missingId;
      }

      missingId = "recordingOrientationView";
      TextView recordingOrientationView = rootView.findViewById(R.id.recording_orientation_view);
      if (recordingOrientationView == null) {
        break missingId;
      }

      missingId = "recordingPreviewCheck";
      Switch recordingPreviewCheck = rootView.findViewById(R.id.recording_preview_check);
      if (recordingPreviewCheck == null) {
        break missingId;
      }

      missingId = "recordingPreviewGroup";
      LinearLayout recordingPreviewGroup = rootView.findViewById(R.id.recording_preview_group);
      if (recordingPreviewGroup == null) {
        break missingId;
      }

      missingId = "recordingShakeEndCheck";
      Switch recordingShakeEndCheck = rootView.findViewById(R.id.recording_shake_end_check);
      if (recordingShakeEndCheck == null) {
        break missingId;
      }

      missingId = "recordingShakeEndGroup";
      LinearLayout recordingShakeEndGroup = rootView.findViewById(R.id.recording_shake_end_group);
      if (recordingShakeEndGroup == null) {
        break missingId;
      }

      missingId = "recordingSoundGroup";
      LinearLayout recordingSoundGroup = rootView.findViewById(R.id.recording_sound_group);
      if (recordingSoundGroup == null) {
        break missingId;
      }

      missingId = "recordingSoundView";
      TextView recordingSoundView = rootView.findViewById(R.id.recording_sound_view);
      if (recordingSoundView == null) {
        break missingId;
      }

      missingId = "screenRecordingFilesGroup";
      // From here the three remaining lookups cover the files group and its two TextViews.
      LinearLayout screenRecordingFilesGroup = rootView.findViewById(R.id.screen_recording_files_group);
      if (screenRecordingFilesGroup == null) {
        break missingId;
      }

      missingId = "screenRecordingFilesSizeView";
      TextView screenRecordingFilesSizeView = rootView.findViewById(R.id.screen_recording_files_size_view);
      if (screenRecordingFilesSizeView == null) {
        break missingId;
      }

      missingId = "screenRecordingPathView";
      TextView screenRecordingPathView = rootView.findViewById(R.id.screen_recording_path_view);
      if (screenRecordingPathView == null) {
        break missingId;
      }

      // Runs only when all 26 lookups returned non-null. The root cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new ActivityScreenRecordingSettingsBinding((LinearLayout) rootView, backView,
          recordingBitrateGroup, recordingBitrateView, recordingCameraShowCheck,
          recordingCameraShowGroup, recordingCountdownStartCheck, recordingCountdownStartGroup,
          recordingDisplaySizeGroup, recordingDisplaySizeView, recordingFileSizeGroup,
          recordingFileSizeView, recordingFloatShowCheck, recordingFloatShowGroup,
          recordingFpsGroup, recordingFpsView, recordingOrientationGroup, recordingOrientationView,
          recordingPreviewCheck, recordingPreviewGroup, recordingShakeEndCheck,
          recordingShakeEndGroup, recordingSoundGroup, recordingSoundView, screenRecordingFilesGroup,
          screenRecordingFilesSizeView, screenRecordingPathView);
    }
    // Reached only through a break, so missingId always holds a field name here, giving a message
    // such as "Missing required view with ID: backView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
