/*
 * Wraps the shake open state setting layout and exposes its inner LinearLayout and SwitchButton as
 * typed fields beside the LinearLayout root. Both inflate methods end in bind, which looks up
 * shakeLayout and then shakeSwitchbtn by ID and builds the instance only when both are present.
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

public final class SettingShakeOpenStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout shakeLayout;

  @NonNull
  public final SwitchButton shakeSwitchbtn;

  private SettingShakeOpenStateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout shakeLayout, @NonNull SwitchButton shakeSwitchbtn) {
    this.rootView = rootView;
    this.shakeLayout = shakeLayout;
    this.shakeSwitchbtn = shakeSwitchbtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingShakeOpenStateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingShakeOpenStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only lends layout params. The addView below does the
    // attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.setting_shake_open_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingShakeOpenStateBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      LinearLayout shakeLayout = rootView.findViewById(R.id.shake_layout);
      if (shakeLayout == null) {
        missingId = "shakeLayout";
        break missingId;
      }

      SwitchButton shakeSwitchbtn = rootView.findViewById(R.id.shake_switchbtn);
      if (shakeSwitchbtn == null) {
        missingId = "shakeSwitchbtn";
        break missingId;
      }

      return new SettingShakeOpenStateBinding((LinearLayout) rootView, shakeLayout,
          shakeSwitchbtn);
    }
    // For example, a root with shake_layout but no shake_switchbtn lands here, and the message
    // names shakeSwitchbtn.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
