/*
 * Binds a video list row that exposes ten child views: four image buttons, three text views, a
 * frame, a picture image and an inner LinearLayout. inflate creates the row from its layout and
 * passes it to bind. bind looks up each child by ID in alphabetical field order and builds the
 * binding only when all ten are found. On the first miss it skips the remaining lookups and throws
 * a NullPointerException naming that field. Callers must add getRoot to a parent themselves unless
 * they use the attaching inflate overload.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class AdapterScreenRecordingVideoBinding implements ViewBinding {
  /**
   * The view bind was given; getRoot returns it, and it is never reassigned.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final TextView durationView;

  @NonNull
  public final ImageView moveButton;

  @NonNull
  public final TextView pathView;

  @NonNull
  public final FrameLayout playView;

  @NonNull
  public final ImageView renameButton;

  /**
   * Found by the root_view ID inside the row, whereas getRoot returns the outer view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final TextView sizeView;

  @NonNull
  public final ImageView videoPictureView;

  /**
   * Private, so instances come only from bind, which has checked every argument against null.
   */
  private AdapterScreenRecordingVideoBinding(@NonNull LinearLayout rootView_,
      @NonNull ImageView deleteButton, @NonNull TextView durationView,
      @NonNull ImageView moveButton, @NonNull TextView pathView, @NonNull FrameLayout playView,
      @NonNull ImageView renameButton, @NonNull LinearLayout rootView,
      @NonNull ImageView shareButton, @NonNull TextView sizeView,
      @NonNull ImageView videoPictureView) {
    this.rootView_ = rootView_;
    this.deleteButton = deleteButton;
    this.durationView = durationView;
    this.moveButton = moveButton;
    this.pathView = pathView;
    this.playView = playView;
    this.renameButton = renameButton;
    this.rootView = rootView;
    this.shareButton = shareButton;
    this.sizeView = sizeView;
    this.videoPictureView = videoPictureView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AdapterScreenRecordingVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no parent layout parameters applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterScreenRecordingVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the row rather than the parent, and bind searches the
    // right tree. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.adapter__screen_recording_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterScreenRecordingVideoBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingName;
    // missingName is overwritten before each lookup, so after a break it names the failing view.
    // For example, with every ID present except share_button, seven lookups succeed and the
    // exception reads "Missing required view with ID: shareButton".
    missingId: {
      missingName = "deleteButton";
      ImageView deleteButton = (ImageView) rootView.findViewById(R.id.delete_button);
      if (deleteButton == null) {
        break missingId;
      }

      missingName = "durationView";
      TextView durationView = (TextView) rootView.findViewById(R.id.duration_view);
      if (durationView == null) {
        break missingId;
      }

      missingName = "moveButton";
      ImageView moveButton = (ImageView) rootView.findViewById(R.id.move_button);
      if (moveButton == null) {
        break missingId;
      }

      missingName = "pathView";
      TextView pathView = (TextView) rootView.findViewById(R.id.path_view);
      if (pathView == null) {
        break missingId;
      }

      missingName = "playView";
      // The play_view lookup is cast to FrameLayout, so a different widget type under that ID
      // throws ClassCastException rather than breaking out.
      FrameLayout playView = (FrameLayout) rootView.findViewById(R.id.play_view);
      if (playView == null) {
        break missingId;
      }

      missingName = "renameButton";
      ImageView renameButton = (ImageView) rootView.findViewById(R.id.rename_button);
      if (renameButton == null) {
        break missingId;
      }

      missingName = "rootView";
      LinearLayout rootView_ = (LinearLayout) rootView.findViewById(R.id.root_view);
      if (rootView_ == null) {
        break missingId;
      }

      missingName = "shareButton";
      ImageView shareButton = (ImageView) rootView.findViewById(R.id.share_button);
      if (shareButton == null) {
        break missingId;
      }

      missingName = "sizeView";
      TextView sizeView = (TextView) rootView.findViewById(R.id.size_view);
      if (sizeView == null) {
        break missingId;
      }

      missingName = "videoPictureView";
      ImageView videoPictureView = (ImageView) rootView.findViewById(R.id.video_picture_view);
      if (videoPictureView == null) {
        break missingId;
      }

      // Only reached once all ten lookups return non-null. The outer view is cast to LinearLayout,
      // which fails for any other root type.
      return new AdapterScreenRecordingVideoBinding((LinearLayout) rootView, deleteButton,
          durationView, moveButton, pathView, playView, renameButton, rootView_, shareButton,
          sizeView, videoPictureView);
    }
    // The message ends with the field name, for example shareButton rather than share_button.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
