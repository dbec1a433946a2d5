/*
 * Holds typed references to a layout with a frame root, an inner frame group, an icon image, a
 * text view and a second image named for VIP tips. Both inflate overloads inflate that layout and
 * delegate to bind. Bind resolves the four children by id and throws if any is absent, so every
 * field of a constructed binding is set.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class ModuleAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final FrameLayout moduleGroup;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView vipTipsView;

  private ModuleAdapterLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView iconView,
      @NonNull FrameLayout moduleGroup, @NonNull TextView textView,
      @NonNull ImageView vipTipsView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.moduleGroup = moduleGroup;
    this.textView = textView;
    this.vipTipsView = vipTipsView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching, so the inflater does not add the view
    // itself; the explicit addView below does that only when requested.
    View root = inflater.inflate(R.layout.module_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleAdapterLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId always names the lookup in progress. On the first null the block exits and the
    // exception reports that name; a missing text_view, for example, yields a message ending in
    // textView.
    missingId: {
      missingId = "iconView";
      ImageView iconView = rootView.findViewById(R.id.icon_view);
      if (iconView == null) {
        break missingId;
      }

      missingId = "moduleGroup";
      FrameLayout moduleGroup = rootView.findViewById(R.id.module_group);
      if (moduleGroup == null) {
        break missingId;
      }

      missingId = "textView";
      TextView textView = rootView.findViewById(R.id.text_view);
      if (textView == null) {
        break missingId;
      }

      missingId = "vipTipsView";
      ImageView vipTipsView = rootView.findViewById(R.id.vip_tips_view);
      if (vipTipsView == null) {
        break missingId;
      }

      // Requires the bound view to be a FrameLayout, unlike the bindings here whose root is a
      // LinearLayout.
      return new ModuleAdapterLayoutBinding((FrameLayout) rootView, iconView, moduleGroup, textView,
          vipTipsView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
