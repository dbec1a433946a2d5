/*
 * Binds the speech speed dialog layout, which holds two SeekBars, a default-speed TextView, a try
 * ImageView, a settings row and cancel and confirm buttons. The two-argument inflate loads the
 * layout and passes its root to bind. bind looks up each child in a fixed order and either builds
 * the binding with all seven views or throws at the first one absent. The binding holds only
 * references, so the owning dialog reads progress and sets listeners through these fields.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class FragmentSpeakSpeedDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final ImageView speakTryButton;

  @NonNull
  public final TextView speedDefaultButton;

  @NonNull
  public final SeekBar speedProcessView;

  @NonNull
  public final LinearLayout ttsSettingsButton;

  @NonNull
  public final SeekBar volumeProcessView;

  private FragmentSpeakSpeedDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView confirmButton,
      @NonNull ImageView speakTryButton, @NonNull TextView speedDefaultButton,
      @NonNull SeekBar speedProcessView, @NonNull LinearLayout ttsSettingsButton,
      @NonNull SeekBar volumeProcessView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.speakTryButton = speakTryButton;
    this.speedDefaultButton = speedDefaultButton;
    this.speedProcessView = speedProcessView;
    this.ttsSettingsButton = ttsSettingsButton;
    this.volumeProcessView = volumeProcessView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpeakSpeedDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container, and the
    // root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpeakSpeedDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent, and the
    // optional add below attaches it. attachToParent true with a null parent throws a
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.fragment_speak_speed_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpeakSpeedDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step sets id, looks it up and, on null, breaks out with the field name. For a layout
    // lacking speedProcessView the throw reads "Missing required view with ID: speedProcessView",
    // and the two later views are never searched.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        missingId = "cancelButton";
        break missingId;
      }

      // This id comes from the ej.easyjoy.toolsbox.cn resource class rather than the imported
      // wxpay one, and the lookup succeeds only if that value matches a view in this layout.
      id = ej.easyjoy.toolsbox.cn.R.id.confirm_button;
      TextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        missingId = "confirmButton";
        break missingId;
      }

      id = R.id.speak_try_button;
      ImageView speakTryButton = rootView.findViewById(id);
      if (speakTryButton == null) {
        missingId = "speakTryButton";
        break missingId;
      }

      id = R.id.speed_default_button;
      TextView speedDefaultButton = rootView.findViewById(id);
      if (speedDefaultButton == null) {
        missingId = "speedDefaultButton";
        break missingId;
      }

      id = R.id.speed_process_view;
      SeekBar speedProcessView = rootView.findViewById(id);
      if (speedProcessView == null) {
        missingId = "speedProcessView";
        break missingId;
      }

      id = R.id.tts_settings_button;
      LinearLayout ttsSettingsButton = rootView.findViewById(id);
      if (ttsSettingsButton == null) {
        missingId = "ttsSettingsButton";
        break missingId;
      }

      id = R.id.volume_process_view;
      SeekBar volumeProcessView = rootView.findViewById(id);
      if (volumeProcessView == null) {
        missingId = "volumeProcessView";
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here even after every lookup succeeded.
      return new FragmentSpeakSpeedDialogLayoutBinding((LinearLayout) rootView, cancelButton,
          confirmButton, speakTryButton, speedDefaultButton, speedProcessView, ttsSettingsButton,
          volumeProcessView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
