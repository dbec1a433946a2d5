/*
 * Wraps the face age check setting layout and exposes its SwitchButton and inner LinearLayout as
 * typed fields next to the LinearLayout root. Callers get an instance either from inflate, which
 * builds the tree and delegates, or from bind on an existing root. bind looks up faceAgeSwitch
 * first, then faceCheckAgeLayout, and throws naming the first one missing.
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

public final class SettingChangeFaceAgeCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchButton faceAgeSwitch;

  @NonNull
  public final LinearLayout faceCheckAgeLayout;

  private SettingChangeFaceAgeCheckBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton faceAgeSwitch, @NonNull LinearLayout faceCheckAgeLayout) {
    this.rootView = rootView;
    this.faceAgeSwitch = faceAgeSwitch;
    this.faceCheckAgeLayout = faceCheckAgeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingChangeFaceAgeCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingChangeFaceAgeCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.setting_change_face_age_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingChangeFaceAgeCheckBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block lets each failed lookup jump past the return straight to the throw, with
    // missingId set to the field that was not found.
    missingId: {
      SwitchButton faceAgeSwitch = rootView.findViewById(R.id.face_age_switch);
      if (faceAgeSwitch == null) {
        missingId = "faceAgeSwitch";
        break missingId;
      }

      LinearLayout faceCheckAgeLayout = rootView.findViewById(R.id.face_check_age_layout);
      if (faceCheckAgeLayout == null) {
        missingId = "faceCheckAgeLayout";
        break missingId;
      }

      return new SettingChangeFaceAgeCheckBinding((LinearLayout) rootView, faceAgeSwitch,
          faceCheckAgeLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
