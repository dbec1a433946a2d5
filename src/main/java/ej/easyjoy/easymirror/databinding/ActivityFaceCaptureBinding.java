/*
 * Binds the activity_face_capture layout, whose root is a ScrollView, to five buttons, a result
 * ImageView and a VideoView. Callers inflate through this class or hand an existing root to bind.
 * bind resolves the seven children in field order and throws on the first one missing, so a
 * returned holder never has null fields.
 */
package ej.easyjoy.easymirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.easymirror.R;

public final class ActivityFaceCaptureBinding implements ViewBinding {
  /**
   * A ScrollView takes a single direct child. The views below are found through findViewById's
   * search of all descendants, not as direct children of the root.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The five buttons share one type, so the constructor and the call in bind must keep their order
   * aligned. Swapping two would compile but bind the wrong widgets.
   */
  @NonNull
  public final Button btnAlbumAndClip;

  @NonNull
  public final Button btnCaptureAndClip;

  @NonNull
  public final Button btnCaptureRaw;

  @NonNull
  public final Button btnCaptureSmall;

  @NonNull
  public final Button btnCaptureVideo;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final VideoView videoView;

  private ActivityFaceCaptureBinding(@NonNull ScrollView rootView,
      @NonNull Button btnAlbumAndClip, @NonNull Button btnCaptureAndClip,
      @NonNull Button btnCaptureRaw, @NonNull Button btnCaptureSmall,
      @NonNull Button btnCaptureVideo, @NonNull ImageView ivResult, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.btnAlbumAndClip = btnAlbumAndClip;
    this.btnCaptureAndClip = btnCaptureAndClip;
    this.btnCaptureRaw = btnCaptureRaw;
    this.btnCaptureSmall = btnCaptureSmall;
    this.btnCaptureVideo = btnCaptureVideo;
    this.ivResult = ivResult;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and only added to parent afterwards when attachToParent is
    // true. That step requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_face_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceCaptureBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set.
    int id;
    String missingId;
    // Lookups stop at the first null. Views after it are not searched, and missingId keeps the
    // name of the one that failed.
    missingId: {
      id = R.id.btnAlbumAndClip;
      missingId = "btnAlbumAndClip";
      @SuppressWarnings("unchecked")
      Button btnAlbumAndClip = rootView.findViewById(id);
      if (btnAlbumAndClip == null) {
        break missingId;
      }

      id = R.id.btnCaptureAndClip;
      missingId = "btnCaptureAndClip";
      @SuppressWarnings("unchecked")
      Button btnCaptureAndClip = rootView.findViewById(id);
      if (btnCaptureAndClip == null) {
        break missingId;
      }

      id = R.id.btnCaptureRaw;
      missingId = "btnCaptureRaw";
      @SuppressWarnings("unchecked")
      Button btnCaptureRaw = rootView.findViewById(id);
      if (btnCaptureRaw == null) {
        break missingId;
      }

      id = R.id.btnCaptureSmall;
      missingId = "btnCaptureSmall";
      @SuppressWarnings("unchecked")
      Button btnCaptureSmall = rootView.findViewById(id);
      if (btnCaptureSmall == null) {
        break missingId;
      }

      id = R.id.btnCaptureVideo;
      missingId = "btnCaptureVideo";
      @SuppressWarnings("unchecked")
      Button btnCaptureVideo = rootView.findViewById(id);
      if (btnCaptureVideo == null) {
        break missingId;
      }

      id = R.id.ivResult;
      missingId = "ivResult";
      @SuppressWarnings("unchecked")
      ImageView ivResult = rootView.findViewById(id);
      if (ivResult == null) {
        break missingId;
      }

      // Last lookup. Getting past it means all seven children exist under rootView.
      id = R.id.videoView;
      missingId = "videoView";
      @SuppressWarnings("unchecked")
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ScrollView, even when all children were
      // found.
      return new ActivityFaceCaptureBinding((ScrollView) rootView, btnAlbumAndClip,
          btnCaptureAndClip, btnCaptureRaw, btnCaptureSmall, btnCaptureVideo, ivResult, videoView);
    }
    // For example, if the five buttons resolve but ivResult does not, the message is "Missing
    // required view with ID: ivResult".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
