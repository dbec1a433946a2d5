/*
 * Binds a popup list row with a divider, a name label and an inner LinearLayout. It looks up each
 * one by ID in the inflated tree and refuses to build a binding if any is absent. inflate and bind
 * share one path: inflate produces the tree and always ends by calling bind, which either returns
 * a binding with all fields set or throws.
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

public final class AdapterPopupWindowScreenRecordingSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final LinearLayout rootView;

  private AdapterPopupWindowScreenRecordingSettingsBinding(@NonNull LinearLayout rootView_,
      @NonNull View dividerView, @NonNull TextView nameView, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.dividerView = dividerView;
    this.nameView = nameView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AdapterPopupWindowScreenRecordingSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPopupWindowScreenRecordingSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards so that bind receives the row itself. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_popup_window_screen_recording_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPopupWindowScreenRecordingSettingsBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingName;
    // Lookups go divider, name, root, in that order. If divider_view and name_view are both
    // missing, only dividerView is reported, since the first break ends the block.
    missingId: {
      missingName = "dividerView";
      View dividerView = rootView.findViewById(R.id.divider_view);
      if (dividerView == null) {
        break missingId;
      }

      missingName = "nameView";
      TextView nameView = (TextView) rootView.findViewById(R.id.name_view);
      if (nameView == null) {
        break missingId;
      }

      missingName = "rootView";
      LinearLayout rootView_ = (LinearLayout) rootView.findViewById(R.id.root_view);
      if (rootView_ == null) {
        break missingId;
      }

      // The outer view must be a LinearLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new AdapterPopupWindowScreenRecordingSettingsBinding((LinearLayout) rootView,
          dividerView, nameView, rootView_);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
