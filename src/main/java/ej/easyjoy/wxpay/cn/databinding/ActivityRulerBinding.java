/*
 * Wraps the activity_ruler layout. inflate builds the tree and bind finds six views by ID: a
 * CustomFrameLayout, exit and support icons, the RulerView and two value labels. bind stores them
 * in final fields for the caller's event wiring and text updates. Lookups run in a fixed order and
 * stop at the first absent view, which is named in a NullPointerException.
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

import ej.easyjoy.cal.view.CustomFrameLayout;
import ej.easyjoy.cal.view.RulerView;
import ej.easyjoy.toolsbox.cn.R;

public final class ActivityRulerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFrameLayout rootLayout;

  @NonNull
  public final ImageView rulerExit;

  @NonNull
  public final ImageView rulerSupport;

  @NonNull
  public final RulerView rulerView;

  @NonNull
  public final TextView valueView1;

  @NonNull
  public final TextView valueView2;

  private ActivityRulerBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFrameLayout rootLayout, @NonNull ImageView rulerExit,
      @NonNull ImageView rulerSupport, @NonNull RulerView rulerView, @NonNull TextView valueView1,
      @NonNull TextView valueView2) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.rulerExit = rulerExit;
    this.rulerSupport = rulerSupport;
    this.rulerView = rulerView;
    this.valueView1 = valueView1;
    this.valueView2 = valueView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRulerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params here, and addView below attaches explicitly. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.activity_ruler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRulerBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Every step sets id and missingId before searching, so the exception text names the first
    // view not found. If ruler_view is absent, the message is "Missing required view with ID:
    // rulerView" and both value labels go unsearched.
    missingId: {
      id = R.id.root_layout;
      missingId = "rootLayout";
      CustomFrameLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = ej.easyjoy.wxpay.cn.R.id.ruler_exit;
      missingId = "rulerExit";
      ImageView rulerExit = rootView.findViewById(id);
      if (rulerExit == null) {
        break missingId;
      }

      id = ej.easyjoy.wxpay.cn.R.id.ruler_support;
      missingId = "rulerSupport";
      ImageView rulerSupport = rootView.findViewById(id);
      if (rulerSupport == null) {
        break missingId;
      }

      id = ej.easyjoy.wxpay.cn.R.id.ruler_view;
      missingId = "rulerView";
      RulerView rulerView = rootView.findViewById(id);
      if (rulerView == null) {
        break missingId;
      }

      // valueView1 and valueView2 are plain TextViews here, so a layout using any TextView
      // subclass for them still binds.
      id = R.id.value_view_1;
      missingId = "valueView1";
      TextView valueView1 = rootView.findViewById(id);
      if (valueView1 == null) {
        break missingId;
      }

      id = R.id.value_view_2;
      missingId = "valueView2";
      TextView valueView2 = rootView.findViewById(id);
      if (valueView2 == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException.
      return new ActivityRulerBinding((LinearLayout) rootView, rootLayout, rulerExit, rulerSupport,
          rulerView, valueView1, valueView2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
