/*
 * Binds the fragment_cal_ringtone layout to typed fields: inflate creates the tree, and bind
 * resolves two buttons plus three option rows. Each row is a LinearLayout container (mute, piano,
 * speak) paired with an ImageView for its state. Every field is final and set once in the private
 * constructor, so a binding holds all eight views or is never created. Callers update the state
 * images and handle the rows through these fields, and reach the whole tree through getRoot.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class FragmentCalRingtoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final ImageView muteStateView;

  @NonNull
  public final LinearLayout muteView;

  @NonNull
  public final ImageView pianoStateView;

  @NonNull
  public final LinearLayout pianoView;

  @NonNull
  public final ImageView speakStateView;

  @NonNull
  public final LinearLayout speakView;

  private FragmentCalRingtoneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView confirmButton,
      @NonNull ImageView muteStateView, @NonNull LinearLayout muteView,
      @NonNull ImageView pianoStateView, @NonNull LinearLayout pianoView,
      @NonNull ImageView speakStateView, @NonNull LinearLayout speakView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.muteStateView = muteStateView;
    this.muteView = muteView;
    this.pianoStateView = pianoStateView;
    this.pianoView = pianoView;
    this.speakStateView = speakStateView;
    this.speakView = speakView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, and the explicit addView
    // then attaches it. This means parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_cal_ringtone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalRingtoneBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // The eight lookups run in field order, and the first failure breaks out of this block with
    // its field name. So only one missing view is reported per call.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        missingName = "cancelButton";
        break missingId;
      }

      id = ej.easyjoy.toolsbox.cn.R.id.confirm_button;
      TextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        missingName = "confirmButton";
        break missingId;
      }

      // The three state image ids and the confirm button id come from the toolsbox resource class;
      // the containers and the cancel button use the imported R.
      id = ej.easyjoy.toolsbox.cn.R.id.mute_state_view;
      ImageView muteStateView = rootView.findViewById(id);
      if (muteStateView == null) {
        missingName = "muteStateView";
        break missingId;
      }

      id = R.id.mute_view;
      LinearLayout muteView = rootView.findViewById(id);
      if (muteView == null) {
        missingName = "muteView";
        break missingId;
      }

      id = ej.easyjoy.toolsbox.cn.R.id.piano_state_view;
      ImageView pianoStateView = rootView.findViewById(id);
      if (pianoStateView == null) {
        missingName = "pianoStateView";
        break missingId;
      }

      id = R.id.piano_view;
      LinearLayout pianoView = rootView.findViewById(id);
      if (pianoView == null) {
        missingName = "pianoView";
        break missingId;
      }

      id = ej.easyjoy.toolsbox.cn.R.id.speak_state_view;
      ImageView speakStateView = rootView.findViewById(id);
      if (speakStateView == null) {
        missingName = "speakStateView";
        break missingId;
      }

      id = R.id.speak_view;
      LinearLayout speakView = rootView.findViewById(id);
      if (speakView == null) {
        missingName = "speakView";
        break missingId;
      }

      // Reached only when all eight lookups found a view; the root must be a LinearLayout for this
      // cast to succeed.
      return new FragmentCalRingtoneBinding((LinearLayout) rootView, cancelButton, confirmButton,
          muteStateView, muteView, pianoStateView, pianoView, speakStateView, speakView);
    }
    // Throws NullPointerException rather than returning null, so callers never see a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
