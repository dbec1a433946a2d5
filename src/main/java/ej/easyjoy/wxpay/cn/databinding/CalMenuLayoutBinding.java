/*
 * Wraps the cal_menu_layout resource, exposing its three text items, the ringtone image and the
 * ringtone container as fields. Callers either inflate the layout through one of the two inflate
 * overloads or pass an existing tree to bind. Both paths end in bind, which looks up each of the
 * five ids once and fails fast with the field name of the first missing view.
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

import ej.easyjoy.wxpay.cn.R;

public final class CalMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView floatCalMenu;

  @NonNull
  public final TextView historyMenu;

  @NonNull
  public final TextView permissionMenu;

  @NonNull
  public final ImageView ringtoneImage;

  @NonNull
  public final LinearLayout ringtoneMenu;

  private CalMenuLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView floatCalMenu,
      @NonNull TextView historyMenu, @NonNull TextView permissionMenu,
      @NonNull ImageView ringtoneImage, @NonNull LinearLayout ringtoneMenu) {
    this.rootView = rootView;
    this.floatCalMenu = floatCalMenu;
    this.historyMenu = historyMenu;
    this.permissionMenu = permissionMenu;
    this.ringtoneImage = ringtoneImage;
    this.ringtoneMenu = ringtoneMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument overload passes a null parent, so in that case the root gets no layout
    // params from a container.
    View root = inflater.inflate(R.layout.cal_menu_layout, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalMenuLayoutBinding bind(@NonNull View rootView) {
    // A missing view is reported by its field name.
    String missingId;
    // Lookups run in field-name order; the first null breaks out with missingId naming that field.
    missingId: {
      missingId = "floatCalMenu";
      TextView floatCalMenu = rootView.findViewById(R.id.float_cal_menu);
      if (floatCalMenu == null) {
        break missingId;
      }

      missingId = "historyMenu";
      TextView historyMenu = rootView.findViewById(R.id.history_menu);
      if (historyMenu == null) {
        break missingId;
      }

      missingId = "permissionMenu";
      TextView permissionMenu = rootView.findViewById(R.id.permission_menu);
      if (permissionMenu == null) {
        break missingId;
      }

      missingId = "ringtoneImage";
      ImageView ringtoneImage = rootView.findViewById(R.id.ringtone_image);
      if (ringtoneImage == null) {
        break missingId;
      }

      missingId = "ringtoneMenu";
      LinearLayout ringtoneMenu = rootView.findViewById(R.id.ringtone_menu);
      if (ringtoneMenu == null) {
        break missingId;
      }

      // All five children are final fields set only here, so the binding stays tied to this one
      // view tree.
      return new CalMenuLayoutBinding((LinearLayout) rootView, floatCalMenu, historyMenu,
          permissionMenu, ringtoneImage, ringtoneMenu);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
