/*
 * Wraps the activity_ringtone layout: a WebView under a TitleBarView inside a LinearLayout.
 * inflate builds the tree and bind finds both children by ID, throwing a NullPointerException
 * naming the first missing one.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.cal.view.TitleBarView;
import ej.easyjoy.wxpay.cn.R;

public final class ActivityRingtoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView ringtoneView;

  @NonNull
  public final TitleBarView titleBar;

  private ActivityRingtoneBinding(@NonNull LinearLayout rootView, @NonNull WebView ringtoneView,
      @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.ringtoneView = ringtoneView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRingtoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation means the returned view is always the layout root; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ringtone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRingtoneBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // missingId tracks the lookup in progress, so a missing titleBar reports "titleBar" after
    // ringtoneView was found.
    missingId: {
      id = R.id.ringtone_view;
      missingId = "ringtoneView";
      WebView ringtoneView = rootView.findViewById(id);
      if (ringtoneView == null) {
        break missingId;
      }

      id = ej.easyjoy.toolsbox.cn.R.id.titleBar;
      missingId = "titleBar";
      TitleBarView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, otherwise ClassCastException.
      return new ActivityRingtoneBinding((LinearLayout) rootView, ringtoneView, titleBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
