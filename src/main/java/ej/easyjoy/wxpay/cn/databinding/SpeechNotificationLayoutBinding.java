/*
 * Gives typed access to speech_notification_layout: a LinearLayout root and one TextView used as
 * the speech state button. inflate creates the view and passes it to bind, which finds that child
 * by id and either builds the binding or throws naming speechStateButton.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class SpeechNotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView speechStateButton;

  private SpeechNotificationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView speechStateButton) {
    this.rootView = rootView;
    this.speechStateButton = speechStateButton;
  }

  /**
   * Returns the LinearLayout type rather than ViewBinding's View, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeechNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeechNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the flag below, which requires a non-null parent when true.
    View root = inflater.inflate(R.layout.speech_notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeechNotificationLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.speech_state_button;
      missingId = "speechStateButton";
      TextView speechStateButton = rootView.findViewById(id);
      if (speechStateButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new SpeechNotificationLayoutBinding((LinearLayout) rootView, speechStateButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
