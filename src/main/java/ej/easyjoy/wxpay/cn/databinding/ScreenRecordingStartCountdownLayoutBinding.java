/*
 * Gives typed access to the views of screen_recording_start_countdown_layout: a FrameLayout root
 * and one ImageView for the countdown. Both inflate overloads create the view tree and hand it to
 * bind. bind finds the single required child by id and either returns a binding holding both views
 * or throws naming the missing field.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class ScreenRecordingStartCountdownLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView countdownView;

  private ScreenRecordingStartCountdownLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView countdownView) {
    this.rootView = rootView;
    this.countdownView = countdownView;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, so callers get the concrete root
   * without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenRecordingStartCountdownLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenRecordingStartCountdownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it, while false leaves attachment
    // to the flag below; with attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.screen_recording_start_countdown_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenRecordingStartCountdownLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.countdown_view;
      missingId = "countdownView";
      ImageView countdownView = rootView.findViewById(id);
      if (countdownView == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new ScreenRecordingStartCountdownLayoutBinding((FrameLayout) rootView, countdownView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
