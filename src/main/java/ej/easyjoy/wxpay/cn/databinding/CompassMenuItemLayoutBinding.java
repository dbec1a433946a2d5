/*
 * Binds the compass_menu_item_layout layout, a LinearLayout holding one refresh_menu TextView.
 * inflate inflates the layout and delegates to bind, which requires that view to exist.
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

public final class CompassMenuItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView refreshMenu;

  private CompassMenuItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView refreshMenu) {
    this.rootView = rootView;
    this.refreshMenu = refreshMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompassMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompassMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Requesting attachment with a null parent makes the addView call below throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.compass_menu_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompassMenuItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.refresh_menu;
      TextView refreshMenu = rootView.findViewById(id);
      if (refreshMenu == null) {
        missingId = "refreshMenu";
        break missingId;
      }

      // Returned only when refresh_menu was found; otherwise control leaves the block and the
      // exception below names "refreshMenu".
      return new CompassMenuItemLayoutBinding((LinearLayout) rootView, refreshMenu);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
