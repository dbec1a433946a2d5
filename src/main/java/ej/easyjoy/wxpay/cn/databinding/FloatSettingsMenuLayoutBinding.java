/*
 * Holds typed references into the float_settings_menu_layout view tree: its LinearLayout root and
 * the permission_menu TextView. Both inflate overloads build the tree and pass it to bind. Callers
 * can also call bind directly on a tree built elsewhere. Each child is looked up once, so the
 * fields never change for the binding's life.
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

public final class FloatSettingsMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView permissionMenu;

  private FloatSettingsMenuLayoutBinding(@NonNull LinearLayout rootView,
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
  public static FloatSettingsMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatSettingsMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params from
    // the parent without adding it. The add happens below only on request, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.float_settings_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatSettingsMenuLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "permissionMenu";
      TextView permissionMenu = rootView.findViewById(R.id.permission_menu);
      if (permissionMenu == null) {
        break missingId;
      }

      return new FloatSettingsMenuLayoutBinding((LinearLayout) rootView, permissionMenu);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
