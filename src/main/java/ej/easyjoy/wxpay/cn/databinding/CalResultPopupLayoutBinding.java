/*
 * Binds the cal_result_popup_layout resource, whose LinearLayout root holds a single required text
 * view. inflate builds the tree and calls bind. bind looks up that one id and either returns the
 * binding or throws naming permissionMenu.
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

public final class CalResultPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView permissionMenu;

  private CalResultPopupLayoutBinding(@NonNull LinearLayout rootView,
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
  public static CalResultPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalResultPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cal_result_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalResultPopupLayoutBinding bind(@NonNull View rootView) {
    // A missing view is reported by its field name.
    String missingId;
    missingId: {
      missingId = "permissionMenu";
      // The menu layout binding uses the same id, permission_menu. Each binding searches only
      // within the rootView it is given, so the two do not clash.
      TextView permissionMenu = rootView.findViewById(R.id.permission_menu);
      if (permissionMenu == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so it must be the top element of this layout.
      return new CalResultPopupLayoutBinding((LinearLayout) rootView, permissionMenu);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
