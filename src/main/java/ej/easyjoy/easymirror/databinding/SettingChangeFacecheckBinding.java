/*
 * Wraps the face check setting layout and exposes its inner LinearLayout and SwitchButton as typed
 * fields beside the LinearLayout root. Both inflate methods end in bind, which resolves
 * faceCheckLayout and then faceSwitch by ID and constructs the instance only when both exist.
 */
package ej.easyjoy.easymirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.easymirror.R;
import ej.easyjoy.easymirror.view.SwitchButton;

public final class SettingChangeFacecheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout faceCheckLayout;

  @NonNull
  public final SwitchButton faceSwitch;

  private SettingChangeFacecheckBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout faceCheckLayout, @NonNull SwitchButton faceSwitch) {
    this.rootView = rootView;
    this.faceCheckLayout = faceCheckLayout;
    this.faceSwitch = faceSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingChangeFacecheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingChangeFacecheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so parent only lends layout params. The addView below
    // does the attaching and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.setting_change_facecheck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingChangeFacecheckBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      LinearLayout faceCheckLayout = rootView.findViewById(R.id.face_check_layout);
      if (faceCheckLayout == null) {
        missingId = "faceCheckLayout";
        break missingId;
      }

      SwitchButton faceSwitch = rootView.findViewById(R.id.face_switch);
      if (faceSwitch == null) {
        missingId = "faceSwitch";
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a root that is not a LinearLayout.
      return new SettingChangeFacecheckBinding((LinearLayout) rootView, faceCheckLayout,
          faceSwitch);
    }
    // For example, a root holding face_check_layout but no face_switch ends here with a message
    // naming faceSwitch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
