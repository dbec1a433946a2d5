/*
 * Gives typed access to ten child views of the activity_speech layout, whose root is a
 * LinearLayout. inflate builds the view tree from the layout resource, can attach it to a parent,
 * and then passes it to bind. bind looks up each child by id in a fixed order. It either builds
 * the binding from all of them or throws, naming the first one it could not find. Every field is
 * final and is set once in the private constructor, so a binding always refers to the tree it was
 * bound from.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class ActivitySpeechBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView speakTryButton;

  @NonNull
  public final LinearLayout speechBetweenTimeGroup;

  @NonNull
  public final TextView speechBetweenTimeView;

  @NonNull
  public final EditText speechContentView;

  @NonNull
  public final TextView speedDefaultButton;

  @NonNull
  public final SeekBar speedProcessView;

  @NonNull
  public final TextView startButton;

  @NonNull
  public final TextView stopButton;

  @NonNull
  public final LinearLayout ttsSettingsButton;

  @NonNull
  public final SeekBar volumeProcessView;

  /**
   * Private, so instances come only from bind, which calls it only after every lookup has returned
   * a non-null view.
   */
  private ActivitySpeechBinding(@NonNull LinearLayout rootView, @NonNull ImageView speakTryButton,
      @NonNull LinearLayout speechBetweenTimeGroup, @NonNull TextView speechBetweenTimeView,
      @NonNull EditText speechContentView, @NonNull TextView speedDefaultButton,
      @NonNull SeekBar speedProcessView, @NonNull TextView startButton, @NonNull TextView stopButton,
      @NonNull LinearLayout ttsSettingsButton, @NonNull SeekBar volumeProcessView) {
    this.rootView = rootView;
    this.speakTryButton = speakTryButton;
    this.speechBetweenTimeGroup = speechBetweenTimeGroup;
    this.speechBetweenTimeView = speechBetweenTimeView;
    this.speechContentView = speechContentView;
    this.speedDefaultButton = speedDefaultButton;
    this.speedProcessView = speedProcessView;
    this.startButton = startButton;
    this.stopButton = stopButton;
    this.ttsSettingsButton = ttsSettingsButton;
    this.volumeProcessView = volumeProcessView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeechBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root gets no parent layout
    // parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attach stays false so that the inflated
    // view itself is returned. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_speech, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeechBinding bind(@NonNull View rootView) {
    // Each lookup records its field name, which is reported if the view is missing.
    int id;
    // There is no explicit null check on rootView here; a null argument fails at the first
    // findViewById call with a NullPointerException.
    String missingName;
    // Any failed lookup breaks out of this labeled block and jumps straight to the throw below, so
    // the remaining lookups and the constructor are skipped.
    missingId: {
      id = R.id.speak_try_button;
      missingName = "speakTryButton";
      ImageView speakTryButton = rootView.findViewById(id);
      if (speakTryButton == null) {
        break missingId;
      }

      id = R.id.speech_between_time_group;
      missingName = "speechBetweenTimeGroup";
      LinearLayout speechBetweenTimeGroup = rootView.findViewById(id);
      if (speechBetweenTimeGroup == null) {
        break missingId;
      }

      id = R.id.speech_between_time_view;
      missingName = "speechBetweenTimeView";
      TextView speechBetweenTimeView = rootView.findViewById(id);
      if (speechBetweenTimeView == null) {
        break missingId;
      }

      id = R.id.speech_content_view;
      missingName = "speechContentView";
      EditText speechContentView = rootView.findViewById(id);
      if (speechContentView == null) {
        break missingId;
      }

      id = R.id.speed_default_button;
      missingName = "speedDefaultButton";
      TextView speedDefaultButton = rootView.findViewById(id);
      if (speedDefaultButton == null) {
        break missingId;
      }

      id = R.id.speed_process_view;
      missingName = "speedProcessView";
      SeekBar speedProcessView = rootView.findViewById(id);
      if (speedProcessView == null) {
        break missingId;
      }

      id = R.id.start_button;
      missingName = "startButton";
      TextView startButton = rootView.findViewById(id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.stop_button;
      missingName = "stopButton";
      TextView stopButton = rootView.findViewById(id);
      if (stopButton == null) {
        break missingId;
      }

      id = R.id.tts_settings_button;
      missingName = "ttsSettingsButton";
      LinearLayout ttsSettingsButton = rootView.findViewById(id);
      if (ttsSettingsButton == null) {
        break missingId;
      }

      id = R.id.volume_process_view;
      missingName = "volumeProcessView";
      SeekBar volumeProcessView = rootView.findViewById(id);
      if (volumeProcessView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast throws a ClassCastException if the
      // root view is not a LinearLayout.
      return new ActivitySpeechBinding((LinearLayout) rootView, speakTryButton,
          speechBetweenTimeGroup, speechBetweenTimeView, speechContentView, speedDefaultButton,
          speedProcessView, startButton, stopButton, ttsSettingsButton, volumeProcessView);
    }
    // missingName still holds the name set just before the lookup that failed. For example, if the
    // first five views exist but speed_process_view does not, the message ends with
    // speedProcessView, and the four lookups after it are never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
