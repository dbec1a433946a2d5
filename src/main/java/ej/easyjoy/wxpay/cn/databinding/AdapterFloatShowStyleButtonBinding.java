/*
 * Wraps one item layout, made of a frame group, an icon, a name label and an inner linear layout,
 * in a holder of direct view references. Callers either use the inflate overloads, which end in
 * bind, or call bind on an existing view. bind resolves the four children by id in order and
 * constructs the holder only when every one is present.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class AdapterFloatShowStyleButtonBinding implements ViewBinding {
  /**
   * Root given to bind; getRoot returns this, not the rootView child.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final FrameLayout groupView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView nameView;

  /**
   * Looked up by root_view inside the tree; it may be the root itself if that view carries the id.
   */
  @NonNull
  public final LinearLayout rootView;

  private AdapterFloatShowStyleButtonBinding(@NonNull LinearLayout rootView_,
      @NonNull FrameLayout groupView, @NonNull ImageView iconView, @NonNull TextView nameView,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.groupView = groupView;
    this.iconView = iconView;
    this.nameView = nameView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AdapterFloatShowStyleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the item is created detached and without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFloatShowStyleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, supplies layout parameters; attaching is done separately by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_float_show_style_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFloatShowStyleButtonBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its field name.
    int id;
    String missingName;
    missingId: {
      id = R.id.group_view;
      missingName = "groupView";
      FrameLayout groupView = rootView.findViewById(id);
      if (groupView == null) {
        break missingId;
      }

      id = R.id.icon_view;
      missingName = "iconView";
      ImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.name_view;
      missingName = "nameView";
      TextView nameView = rootView.findViewById(id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.root_view;
      missingName = "rootView";
      LinearLayout rootView2 = rootView.findViewById(id);
      if (rootView2 == null) {
        break missingId;
      }

      // Requires the bound view to be a LinearLayout, else ClassCastException.
      return new AdapterFloatShowStyleButtonBinding((LinearLayout) rootView, groupView, iconView,
          nameView, rootView2);
    }
    // For example, a tree with group_view and icon_view but no name_view stops at the third lookup
    // and reports nameView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
