/*
 * Binds a camera preview layout: a LinearLayout root holding a content LinearLayout and a
 * TextureView. inflate builds the tree from one R class, and bind looks up the two children using
 * ids from both the imported R class and the fully qualified one. A holder is returned only when
 * both children exist.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.toolsbox.cn.R;

public final class RecordingCameraPreviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextureView surfaceView;

  private RecordingCameraPreviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentView, @NonNull TextureView surfaceView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.surfaceView = surfaceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordingCameraPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordingCameraPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from the fully qualified R class rather than the imported one, so resource
    // references here span two R classes.
    View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.recording_camera_preview_layout,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordingCameraPreviewLayoutBinding bind(@NonNull View rootView) {
    String id;
    missingId: {
      LinearLayout contentView = rootView.findViewById(R.id.content_view);
      if (contentView == null) {
        id = "contentView";
        break missingId;
      }
      TextureView surfaceView = rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.surface_view);
      if (surfaceView == null) {
        id = "surfaceView";
        break missingId;
      }
      // Reached only after both lookups succeed; the unchecked cast requires the layout's top
      // element to be a LinearLayout.
      return new RecordingCameraPreviewLayoutBinding((LinearLayout) rootView, contentView, surfaceView);
    }
    // For example, with content_view present but surface_view absent, the message ends in
    // surfaceView.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
