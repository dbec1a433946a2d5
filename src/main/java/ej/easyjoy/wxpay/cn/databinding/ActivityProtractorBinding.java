/*
 * Wraps the activity_protractor layout. inflate builds the view tree and hands its root to bind,
 * which finds seven child views by ID: two camera frames, the ProtractorView, a frame, a TextView
 * and two RotateTextViews. It keeps them in final fields, so callers skip repeated lookups. bind
 * fails fast with a NullPointerException naming the first absent view, and it requires the root to
 * be a LinearLayout.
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

import ej.easyjoy.cal.view.ProtractorView;
import ej.easyjoy.multiplication.RotateTextView;
import ej.easyjoy.wxpay.cn.R;

public final class ActivityProtractorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout camera;

  @NonNull
  public final FrameLayout cameraOpen;

  @NonNull
  public final ProtractorView protractorView;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final RotateTextView valueView1;

  @NonNull
  public final RotateTextView valueView2;

  private ActivityProtractorBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout camera,
      @NonNull FrameLayout cameraOpen, @NonNull ProtractorView protractorView,
      @NonNull FrameLayout rootLayout, @NonNull TextView valueView,
      @NonNull RotateTextView valueView1, @NonNull RotateTextView valueView2) {
    this.rootView = rootView;
    this.camera = camera;
    this.cameraOpen = cameraOpen;
    this.protractorView = protractorView;
    this.rootLayout = rootLayout;
    this.valueView = valueView;
    this.valueView1 = valueView1;
    this.valueView2 = valueView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProtractorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtractorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so a parent only supplies layout params; addView
    // below does the attaching and bind always receives the layout's own root. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_protractor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtractorBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each lookup records its ID and field name before searching, so a break leaves missingId
    // naming the first view not found. If camera is found but cameraOpen is not, the message ends
    // in "cameraOpen" and later lookups never run.
    missingId: {
      id = R.id.camera;
      missingId = "camera";
      FrameLayout camera = rootView.findViewById(id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.camera_open;
      missingId = "cameraOpen";
      FrameLayout cameraOpen = rootView.findViewById(id);
      if (cameraOpen == null) {
        break missingId;
      }

      id = R.id.protractor_view;
      missingId = "protractorView";
      ProtractorView protractorView = rootView.findViewById(id);
      if (protractorView == null) {
        break missingId;
      }

      id = ej.easyjoy.toolsbox.cn.R.id.root_layout;
      missingId = "rootLayout";
      FrameLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.value_view;
      missingId = "valueView";
      TextView valueView = rootView.findViewById(id);
      if (valueView == null) {
        break missingId;
      }

      id = ej.easyjoy.toolsbox.cn.R.id.value_view_1;
      missingId = "valueView1";
      RotateTextView valueView1 = rootView.findViewById(id);
      if (valueView1 == null) {
        break missingId;
      }

      id = ej.easyjoy.toolsbox.cn.R.id.value_view_2;
      missingId = "valueView2";
      RotateTextView valueView2 = rootView.findViewById(id);
      if (valueView2 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityProtractorBinding((LinearLayout) rootView, camera, cameraOpen,
          protractorView, rootLayout, valueView, valueView1, valueView2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
