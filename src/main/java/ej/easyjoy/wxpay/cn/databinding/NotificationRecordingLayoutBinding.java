/*
 * Binds a layout with a linear root that shows a title, a message and a recording sound state
 * image, keeping each child as a final field. Both inflate overloads inflate the layout without
 * attaching, optionally add it to the parent, and hand it to bind. Bind looks up the three views
 * in order and throws if any is absent.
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

public final class NotificationRecordingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final ImageView recordingSoundStateView;

  @NonNull
  public final TextView titleView;

  private NotificationRecordingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageView, @NonNull ImageView recordingSoundStateView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.messageView = messageView;
    this.recordingSoundStateView = recordingSoundStateView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationRecordingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationRecordingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated layout root itself because attachToRoot is false; that root is what
    // bind casts and getRoot returns.
    View root = inflater.inflate(R.layout.notification_recording_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationRecordingLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // The order is message, sound state, then title. A missing recording_sound_state_view gives a
    // message ending in recordingSoundStateView, and title_view is not searched.
    missingId: {
      missingId = "messageView";
      TextView messageView = rootView.findViewById(R.id.message_view);
      if (messageView == null) {
        break missingId;
      }

      missingId = "recordingSoundStateView";
      ImageView recordingSoundStateView = rootView.findViewById(R.id.recording_sound_state_view);
      if (recordingSoundStateView == null) {
        break missingId;
      }

      missingId = "titleView";
      TextView titleView = rootView.findViewById(R.id.title_view);
      if (titleView == null) {
        break missingId;
      }

      // ClassCastException arises here if the supplied view is not a LinearLayout, even though all
      // three children were found.
      return new NotificationRecordingLayoutBinding((LinearLayout) rootView, messageView,
          recordingSoundStateView, titleView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
