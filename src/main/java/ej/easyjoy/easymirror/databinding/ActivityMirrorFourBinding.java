/*
 * Gives typed access to the activity_mirror_four layout, whose top view must be a FrameLayout, and
 * to five views inside it, including the app's MirrorFour and OverlayView types. Inflation goes
 * through bind, which resolves the five views by id in field order. It builds the holder only if
 * none is missing, so its public fields are never null.
 */
package ej.easyjoy.easymirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.easymirror.R;
import ej.easyjoy.easymirror.camera2.MirrorFour;
import ej.easyjoy.easymirror.camera2.mirrorfour.OverlayView;

public final class ActivityMirrorFourBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout control;

  @NonNull
  public final ImageButton info;

  @NonNull
  public final OverlayView overlayView;

  @NonNull
  public final Button picture;

  @NonNull
  public final MirrorFour texture;

  private ActivityMirrorFourBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout control,
      @NonNull ImageButton info, @NonNull OverlayView overlayView, @NonNull Button picture,
      @NonNull MirrorFour texture) {
    this.rootView = rootView;
    this.control = control;
    this.info = info;
    this.overlayView = overlayView;
    this.picture = picture;
    this.texture = texture;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMirrorFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMirrorFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately, so root stays the layout's own FrameLayout. A true
    // attachToParent requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_mirror_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMirrorFourBinding bind(@NonNull View rootView) {
    String missingId;
    // Each failed lookup breaks out with missingId naming it. For example, without
    // R.id.overlay_view the error reads Missing required view with ID: overlayView, and picture
    // and texture are never searched.
    missingId: {
      missingId = "control";
      FrameLayout control = rootView.findViewById(R.id.control);
      if (control == null) {
        break missingId;
      }

      missingId = "info";
      ImageButton info = rootView.findViewById(R.id.info);
      if (info == null) {
        break missingId;
      }

      missingId = "overlayView";
      OverlayView overlayView = rootView.findViewById(R.id.overlay_view);
      if (overlayView == null) {
        break missingId;
      }

      missingId = "picture";
      Button picture = rootView.findViewById(R.id.picture);
      if (picture == null) {
        break missingId;
      }

      missingId = "texture";
      // Assigning to MirrorFour checks the found view's class, so a view of another type under
      // R.id.texture throws ClassCastException.
      MirrorFour texture = rootView.findViewById(R.id.texture);
      if (texture == null) {
        break missingId;
      }

      return new ActivityMirrorFourBinding((FrameLayout) rootView, control, info, overlayView,
          picture, texture);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
