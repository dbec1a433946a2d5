/*
 * Wraps the float_settings_popup_layout tree so callers reach its LinearLayout root and the
 * permission_menu TextView as fields instead of repeated lookups. inflate creates the tree from
 * the resource and defers to bind. bind either returns a complete binding or throws, so
 * permissionMenu is never null once a binding exists.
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

public final class FloatSettingsPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView permissionMenu;

  private FloatSettingsPopupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView permissionMenu) {
    this.rootView = rootView;
    this.permissionMenu = permissionMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatSettingsPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatSettingsPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.float_settings_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatSettingsPopupLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, so a break lands at the throw already naming the absent
    // view. A root that is not a LinearLayout passes the lookup but then fails the cast with
    // ClassCastException.
    missingId: {
      missingId = "permissionMenu";
      TextView permissionMenu = rootView.findViewById(R.id.permission_menu);
      if (permissionMenu == null) {
        break missingId;
      }

      return new FloatSettingsPopupLayoutBinding((LinearLayout) rootView, permissionMenu);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
