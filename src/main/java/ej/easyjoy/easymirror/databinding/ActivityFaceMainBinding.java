/*
 * Gives typed access to the activity_face_main layout: its LinearLayout top view and the buttons
 * btCamera, btCameraRecord and btCapture. Both inflate overloads end in bind, which returns a
 * holder only when all three buttons are found, so its public fields are never null.
 */
package ej.easyjoy.easymirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.easymirror.R;

public final class ActivityFaceMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCamera;

  @NonNull
  public final Button btCameraRecord;

  @NonNull
  public final Button btCapture;

  private ActivityFaceMainBinding(@NonNull LinearLayout rootView, @NonNull Button btCamera,
      @NonNull Button btCameraRecord, @NonNull Button btCapture) {
    this.rootView = rootView;
    this.btCamera = btCamera;
    this.btCameraRecord = btCameraRecord;
    this.btCapture = btCapture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated views get no layout params from a container and stay detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the layout's own top view for bind; with true, inflate
    // would return parent instead. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_face_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceMainBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, so a null result breaks out naming that view: a missing
    // btCameraRecord gives Missing required view with ID: btCameraRecord.
    missingId: {
      missingId = "btCamera";
      Button btCamera = rootView.findViewById(R.id.btCamera);
      if (btCamera == null) {
        break missingId;
      }

      missingId = "btCameraRecord";
      Button btCameraRecord = rootView.findViewById(R.id.btCameraRecord);
      if (btCameraRecord == null) {
        break missingId;
      }

      missingId = "btCapture";
      Button btCapture = rootView.findViewById(R.id.btCapture);
      if (btCapture == null) {
        break missingId;
      }

      return new ActivityFaceMainBinding((LinearLayout) rootView, btCamera, btCameraRecord,
          btCapture);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
