/*
 * Wraps the inflated popup layout for screen-recording settings, holding its root LinearLayout
 * plus two child views found by id. Both inflate overloads funnel into bind, which looks up each
 * child, throws if any is absent, and only then builds the immutable holder. getRoot hands back
 * the top view rather than the child stored as rootView.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.toolsbox.cn.R;

public final class PopupWindowScreenRecordingSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rootView;

  private PopupWindowScreenRecordingSettingsBinding(@NonNull LinearLayout rootLayout,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rootView) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PopupWindowScreenRecordingSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowScreenRecordingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent supply layout params while
    // attachment stays under the caller's control. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.popup_window_screen_recording_settings,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowScreenRecordingSettingsBinding bind(@NonNull View rootView) {
    String id;
    missingId: {
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        id = "recyclerView";
        break missingId;
      }
      LinearLayout rootViewLayout = rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.root_view);
      if (rootViewLayout == null) {
        id = "rootView";
        break missingId;
      }
      return new PopupWindowScreenRecordingSettingsBinding((LinearLayout) rootView, recyclerView,
          rootViewLayout);
    }
    // Reached only when a lookup fails; for example, a layout lacking root_view yields "Missing
    // required view with ID: rootView".
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
