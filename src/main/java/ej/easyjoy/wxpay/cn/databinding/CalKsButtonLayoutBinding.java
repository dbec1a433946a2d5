/*
 * Gives typed access to the three child views of the cal_ks_button_layout resource, whose root is
 * a FrameLayout. inflate builds the view tree and passes it to bind. bind looks up the background
 * image, the icon image and the name text in that order and throws on the first one it cannot
 * find.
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

public final class CalKsButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backgroundView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView nameView;

  private CalKsButtonLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backgroundView, @NonNull ImageView iconView, @NonNull TextView nameView) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.iconView = iconView;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalKsButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalKsButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cal_ks_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalKsButtonLayoutBinding bind(@NonNull View rootView) {
    // A missing view is reported by its field name.
    String missingId;
    // Each assignment to missingId comes before its lookup, so a break reports exactly the view
    // just searched. A binding is built only when all three views are found.
    missingId: {
      missingId = "backgroundView";
      ImageView backgroundView = rootView.findViewById(R.id.background_view);
      if (backgroundView == null) {
        break missingId;
      }

      missingId = "iconView";
      ImageView iconView = rootView.findViewById(R.id.icon_view);
      if (iconView == null) {
        break missingId;
      }

      missingId = "nameView";
      TextView nameView = rootView.findViewById(R.id.name_view);
      if (nameView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so bind expects the tree produced from this layout, or
      // one with the same root type.
      return new CalKsButtonLayoutBinding((FrameLayout) rootView, backgroundView, iconView,
          nameView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
