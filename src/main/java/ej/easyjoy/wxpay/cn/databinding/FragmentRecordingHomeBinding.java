/*
 * Binds the fragment_recording_home layout, whose root must be a LinearLayout, to a holder with
 * one public final field per required view. These fields are LinearLayout groups, TextViews, three
 * Switches, three ImageViews and one plain View. Either inflate method builds the tree and passes
 * its root to bind. bind checks every id in alphabetical order of field name, stops at the first
 * one absent from the tree and throws a NullPointerException naming that field. It calls the
 * private constructor only when all 34 lookups succeed, so callers can rely on every field being
 * non-null for the life of the binding.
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

public final class FragmentRecordingHomeBinding implements ViewBinding {
  /**
   * This is the same object that bind received. getRoot returns it typed as LinearLayout, which
   * the cast in bind ensures.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  /**
   * This field is typed as plain View, so bind accepts any view class under ad_layout_divider.
   * Every other field requires its matching widget class.
   */
  @NonNull
  public final View adLayoutDivider;

  @NonNull
  public final LinearLayout mainRecordingStateGroup;

  /**
   * The TextView fields are filled through the generic findViewById. A view of another class under
   * the same id therefore fails with ClassCastException at the assignment in bind, before its null
   * check.
   */
  @NonNull
  public final TextView mainRecordingStateTextView;

  @NonNull
  public final TextView mainRecordingTimeTextView;

  /**
   * Several settings pair a LinearLayout named ...Group with a TextView named ...View. Both are
   * required, so removing either one from the layout makes bind throw.
   */
  @NonNull
  public final LinearLayout recordingBitrateGroup;

  @NonNull
  public final TextView recordingBitrateView;

  @NonNull
  public final LinearLayout recordingCameraShowGroup;

  @NonNull
  public final TextView recordingCameraShowView;

  /**
   * This field is declared as android.widget.Switch, so the layout must use that class or a
   * subclass of it under this id. Any other compound button class fails the cast in bind.
   */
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

  /**
   * ImageView fields accept any ImageView subclass, such as ImageButton, because the check in bind
   * is a cast and not an exact-class test.
   */
  @NonNull
  public final ImageView recordingPlayPauseButton;

  @NonNull
  public final LinearLayout recordingPlayPauseGroup;

  @NonNull
  public final TextView recordingPlayPauseTextView;

  @NonNull
  public final Switch recordingShakeEndCheck;

  @NonNull
  public final LinearLayout recordingShakeEndGroup;

  @NonNull
  public final LinearLayout recordingSoundGroup;

  @NonNull
  public final TextView recordingSoundView;

  /**
   * recordingStartButton and recordingStopButton are independent lookups, and both must be in the
   * layout at once. findViewById finds views whatever visibility they are given.
   */
  @NonNull
  public final ImageView recordingStartButton;

  @NonNull
  public final ImageView recordingStopButton;

  @NonNull
  public final LinearLayout screenRecordingFilesGroup;

  /**
   * screenRecordingFilesGroup and screenRecordingFilesLayout are separate ids, each looked up on
   * its own. Nothing here requires one to contain the other.
   */
  @NonNull
  public final LinearLayout screenRecordingFilesLayout;

  @NonNull
  public final TextView screenRecordingFilesSizeView;

  /**
   * This field comes last in alphabetical order, so its lookup is the final check bind makes
   * before it constructs the binding.
   */
  @NonNull
  public final TextView screenRecordingPathView;

  /**
   * The constructor is private and is only called from bind after all 34 null checks pass, so it
   * stores its arguments without checking them. The arguments follow the fields' alphabetical
   * order, with the root first.
   */
  private FragmentRecordingHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adLayout, @NonNull View adLayoutDivider,
      @NonNull LinearLayout mainRecordingStateGroup, @NonNull TextView mainRecordingStateTextView,
      @NonNull TextView mainRecordingTimeTextView, @NonNull LinearLayout recordingBitrateGroup,
      @NonNull TextView recordingBitrateView, @NonNull LinearLayout recordingCameraShowGroup,
      @NonNull TextView recordingCameraShowView, @NonNull Switch recordingCountdownStartCheck,
      @NonNull LinearLayout recordingCountdownStartGroup,
      @NonNull LinearLayout recordingDisplaySizeGroup, @NonNull TextView recordingDisplaySizeView,
      @NonNull LinearLayout recordingFileSizeGroup, @NonNull TextView recordingFileSizeView,
      @NonNull Switch recordingFloatShowCheck, @NonNull LinearLayout recordingFloatShowGroup,
      @NonNull LinearLayout recordingFpsGroup, @NonNull TextView recordingFpsView,
      @NonNull LinearLayout recordingOrientationGroup, @NonNull TextView recordingOrientationView,
      @NonNull ImageView recordingPlayPauseButton, @NonNull LinearLayout recordingPlayPauseGroup,
      @NonNull TextView recordingPlayPauseTextView, @NonNull Switch recordingShakeEndCheck,
      @NonNull LinearLayout recordingShakeEndGroup, @NonNull LinearLayout recordingSoundGroup,
      @NonNull TextView recordingSoundView, @NonNull ImageView recordingStartButton,
      @NonNull ImageView recordingStopButton, @NonNull LinearLayout screenRecordingFilesGroup,
      @NonNull LinearLayout screenRecordingFilesLayout,
      @NonNull TextView screenRecordingFilesSizeView, @NonNull TextView screenRecordingPathView) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.adLayoutDivider = adLayoutDivider;
    this.mainRecordingStateGroup = mainRecordingStateGroup;
    this.mainRecordingStateTextView = mainRecordingStateTextView;
    this.mainRecordingTimeTextView = mainRecordingTimeTextView;
    this.recordingBitrateGroup = recordingBitrateGroup;
    this.recordingBitrateView = recordingBitrateView;
    this.recordingCameraShowGroup = recordingCameraShowGroup;
    this.recordingCameraShowView = recordingCameraShowView;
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
    this.recordingPlayPauseButton = recordingPlayPauseButton;
    this.recordingPlayPauseGroup = recordingPlayPauseGroup;
    this.recordingPlayPauseTextView = recordingPlayPauseTextView;
    this.recordingShakeEndCheck = recordingShakeEndCheck;
    this.recordingShakeEndGroup = recordingShakeEndGroup;
    this.recordingSoundGroup = recordingSoundGroup;
    this.recordingSoundView = recordingSoundView;
    this.recordingStartButton = recordingStartButton;
    this.recordingStopButton = recordingStopButton;
    this.screenRecordingFilesGroup = screenRecordingFilesGroup;
    this.screenRecordingFilesLayout = screenRecordingFilesLayout;
    this.screenRecordingFilesSizeView = screenRecordingFilesSizeView;
    this.screenRecordingPathView = screenRecordingPathView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordingHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not resolved against a container, and
    // the caller is left to attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the return value is the layout root. With true, the inflater
    // would return the parent instead, and bind would receive the parent rather than the root.
    View root = inflater.inflate(R.layout.fragment_recording_home, parent, false);
    // Attaching afterwards keeps the layout params the inflater generated from parent. A true flag
    // with a null parent throws a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from any source, including a tree inflated elsewhere, as long as it is a
   * LinearLayout holding all 34 ids. Each call searches the tree once per id and returns a new
   * binding.
   */
  @NonNull
  public static FragmentRecordingHomeBinding bind(@NonNull View rootView) {
    // On a missing view, missingId holds the binding field name of the first one not found.
    int id;
    String missingId;
    // The labelled block lets every failed check jump straight to the single throw below. Control
    // cannot fall off the block's end, because its last statement returns.
    missingId: {
      // For example, if ad_layout is present but ad_layout_divider is not, the first check passes
      // and missingId becomes adLayoutDivider. The break then skips every later lookup, and the
      // message ends in adLayoutDivider.
      id = R.id.ad_layout;
      missingId = "adLayout";
      LinearLayout adLayout = rootView.findViewById(id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.ad_layout_divider;
      missingId = "adLayoutDivider";
      // The local here is a plain View, so no cast happens and this step can fail only on a null
      // result.
      View adLayoutDivider = rootView.findViewById(id);
      if (adLayoutDivider == null) {
        break missingId;
      }

      id = R.id.main_recording_state_group;
      missingId = "mainRecordingStateGroup";
      LinearLayout mainRecordingStateGroup = rootView.findViewById(id);
      if (mainRecordingStateGroup == null) {
        break missingId;
      }

      id = R.id.main_recording_state_text_view;
      missingId = "mainRecordingStateTextView";
      TextView mainRecordingStateTextView = rootView.findViewById(id);
      if (mainRecordingStateTextView == null) {
        break missingId;
      }

      id = R.id.main_recording_time_text_view;
      missingId = "mainRecordingTimeTextView";
      TextView mainRecordingTimeTextView = rootView.findViewById(id);
      if (mainRecordingTimeTextView == null) {
        break missingId;
      }

      id = R.id.recording_bitrate_group;
      missingId = "recordingBitrateGroup";
      LinearLayout recordingBitrateGroup = rootView.findViewById(id);
      if (recordingBitrateGroup == null) {
        break missingId;
      }

      id = R.id.recording_bitrate_view;
      missingId = "recordingBitrateView";
      TextView recordingBitrateView = rootView.findViewById(id);
      if (recordingBitrateView == null) {
        break missingId;
      }

      id = R.id.recording_camera_show_group;
      missingId = "recordingCameraShowGroup";
      LinearLayout recordingCameraShowGroup = rootView.findViewById(id);
      if (recordingCameraShowGroup == null) {
        break missingId;
      }

      id = R.id.recording_camera_show_view;
      missingId = "recordingCameraShowView";
      TextView recordingCameraShowView = rootView.findViewById(id);
      if (recordingCameraShowView == null) {
        break missingId;
      }

      id = R.id.recording_countdown_start_check;
      missingId = "recordingCountdownStartCheck";
      // For a Switch lookup, the view under this id must also be a Switch or a subclass. Otherwise
      // the assignment throws ClassCastException before the null check is reached.
      Switch recordingCountdownStartCheck = rootView.findViewById(id);
      if (recordingCountdownStartCheck == null) {
        break missingId;
      }

      id = R.id.recording_countdown_start_group;
      missingId = "recordingCountdownStartGroup";
      LinearLayout recordingCountdownStartGroup = rootView.findViewById(id);
      if (recordingCountdownStartGroup == null) {
        break missingId;
      }

      id = R.id.recording_display_size_group;
      missingId = "recordingDisplaySizeGroup";
      LinearLayout recordingDisplaySizeGroup = rootView.findViewById(id);
      if (recordingDisplaySizeGroup == null) {
        break missingId;
      }

      id = R.id.recording_display_size_view;
      missingId = "recordingDisplaySizeView";
      TextView recordingDisplaySizeView = rootView.findViewById(id);
      if (recordingDisplaySizeView == null) {
        break missingId;
      }

      id = R.id.recording_file_size_group;
      missingId = "recordingFileSizeGroup";
      LinearLayout recordingFileSizeGroup = rootView.findViewById(id);
      if (recordingFileSizeGroup == null) {
        break missingId;
      }

      id = R.id.recording_file_size_view;
      missingId = "recordingFileSizeView";
      TextView recordingFileSizeView = rootView.findViewById(id);
      if (recordingFileSizeView == null) {
        break missingId;
      }

      id = R.id.recording_float_show_check;
      missingId = "recordingFloatShowCheck";
      Switch recordingFloatShowCheck = rootView.findViewById(id);
      if (recordingFloatShowCheck == null) {
        break missingId;
      }

      id = R.id.recording_float_show_group;
      missingId = "recordingFloatShowGroup";
      LinearLayout recordingFloatShowGroup = rootView.findViewById(id);
      if (recordingFloatShowGroup == null) {
        break missingId;
      }

      id = R.id.recording_fps_group;
      missingId = "recordingFpsGroup";
      LinearLayout recordingFpsGroup = rootView.findViewById(id);
      if (recordingFpsGroup == null) {
        break missingId;
      }

      id = R.id.recording_fps_view;
      missingId = "recordingFpsView";
      TextView recordingFpsView = rootView.findViewById(id);
      if (recordingFpsView == null) {
        break missingId;
      }

      id = R.id.recording_orientation_group;
      missingId = "recordingOrientationGroup";
      LinearLayout recordingOrientationGroup = rootView.findViewById(id);
      if (recordingOrientationGroup == null) {
        break missingId;
      }

      id = R.id.recording_orientation_view;
      missingId = "recordingOrientationView";
      TextView recordingOrientationView = rootView.findViewById(id);
      if (recordingOrientationView == null) {
        break missingId;
      }

      // For this ImageView lookup, a view of an unrelated class under recording_play_pause_button
      // throws ClassCastException here instead of reaching the NullPointerException path.
      id = R.id.recording_play_pause_button;
      missingId = "recordingPlayPauseButton";
      ImageView recordingPlayPauseButton = rootView.findViewById(id);
      if (recordingPlayPauseButton == null) {
        break missingId;
      }

      id = R.id.recording_play_pause_group;
      missingId = "recordingPlayPauseGroup";
      LinearLayout recordingPlayPauseGroup = rootView.findViewById(id);
      if (recordingPlayPauseGroup == null) {
        break missingId;
      }

      id = R.id.recording_play_pause_text_view;
      missingId = "recordingPlayPauseTextView";
      TextView recordingPlayPauseTextView = rootView.findViewById(id);
      if (recordingPlayPauseTextView == null) {
        break missingId;
      }

      id = R.id.recording_shake_end_check;
      missingId = "recordingShakeEndCheck";
      Switch recordingShakeEndCheck = rootView.findViewById(id);
      if (recordingShakeEndCheck == null) {
        break missingId;
      }

      id = R.id.recording_shake_end_group;
      missingId = "recordingShakeEndGroup";
      LinearLayout recordingShakeEndGroup = rootView.findViewById(id);
      if (recordingShakeEndGroup == null) {
        break missingId;
      }

      id = R.id.recording_sound_group;
      missingId = "recordingSoundGroup";
      LinearLayout recordingSoundGroup = rootView.findViewById(id);
      if (recordingSoundGroup == null) {
        break missingId;
      }

      id = R.id.recording_sound_view;
      missingId = "recordingSoundView";
      TextView recordingSoundView = rootView.findViewById(id);
      if (recordingSoundView == null) {
        break missingId;
      }

      id = R.id.recording_start_button;
      missingId = "recordingStartButton";
      ImageView recordingStartButton = rootView.findViewById(id);
      if (recordingStartButton == null) {
        break missingId;
      }

      id = R.id.recording_stop_button;
      missingId = "recordingStopButton";
      ImageView recordingStopButton = rootView.findViewById(id);
      if (recordingStopButton == null) {
        break missingId;
      }

      id = R.id.screen_recording_files_group;
      missingId = "screenRecordingFilesGroup";
      LinearLayout screenRecordingFilesGroup = rootView.findViewById(id);
      if (screenRecordingFilesGroup == null) {
        break missingId;
      }

      // Ids are checked one at a time. A layout missing both screen_recording_files_layout and
      // screen_recording_path_view reports only screenRecordingFilesLayout, the earlier of the two
      // in this order.
      id = R.id.screen_recording_files_layout;
      missingId = "screenRecordingFilesLayout";
      LinearLayout screenRecordingFilesLayout = rootView.findViewById(id);
      if (screenRecordingFilesLayout == null) {
        break missingId;
      }

      id = R.id.screen_recording_files_size_view;
      missingId = "screenRecordingFilesSizeView";
      TextView screenRecordingFilesSizeView = rootView.findViewById(id);
      if (screenRecordingFilesSizeView == null) {
        break missingId;
      }

      id = R.id.screen_recording_path_view;
      missingId = "screenRecordingPathView";
      TextView screenRecordingPathView = rootView.findViewById(id);
      if (screenRecordingPathView == null) {
        break missingId;
      }

      // This line is reached only after every lookup returned non-null. The cast throws
      // ClassCastException if the root is not a LinearLayout, even though every child view was
      // found.
      return new FragmentRecordingHomeBinding((LinearLayout) rootView, adLayout, adLayoutDivider,
          mainRecordingStateGroup, mainRecordingStateTextView, mainRecordingTimeTextView,
          recordingBitrateGroup, recordingBitrateView, recordingCameraShowGroup,
          recordingCameraShowView, recordingCountdownStartCheck, recordingCountdownStartGroup,
          recordingDisplaySizeGroup, recordingDisplaySizeView, recordingFileSizeGroup,
          recordingFileSizeView, recordingFloatShowCheck, recordingFloatShowGroup,
          recordingFpsGroup, recordingFpsView, recordingOrientationGroup, recordingOrientationView,
          recordingPlayPauseButton, recordingPlayPauseGroup, recordingPlayPauseTextView,
          recordingShakeEndCheck, recordingShakeEndGroup, recordingSoundGroup, recordingSoundView,
          recordingStartButton, recordingStopButton, screenRecordingFilesGroup,
          screenRecordingFilesLayout, screenRecordingFilesSizeView, screenRecordingPathView);
    }
    // The message carries the binding field name kept in missingId. For example, it reads Missing
    // required view with ID: recordingFpsView when recording_fps_view is the first absent id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
