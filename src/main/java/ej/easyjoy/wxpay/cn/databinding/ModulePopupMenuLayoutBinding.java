/*
 * Binds a popup menu layout with a linear root, text entries for feedback, recommendation,
 * settings, permission, ad and more options, a float button layout, a Switch and a VIP image.
 * Callers get it from an inflate overload or from bind on an existing view. Either way, bind
 * locates all nine children by id in declaration order before the constructor runs. A failed
 * lookup aborts the whole bind with a NullPointerException naming the field, so no partly filled
 * binding is produced.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class ModulePopupMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView feedbackUsMenu;

  @NonNull
  public final LinearLayout floatButton;

  /**
   * Typed as the platform Switch, so the view under float_switch must be a Switch or a subclass.
   * Any other widget fails with ClassCastException during bind.
   */
  @NonNull
  public final Switch floatSwitch;

  @NonNull
  public final ImageView floatVipImageView;

  @NonNull
  public final TextView menuAdButton;

  @NonNull
  public final TextView menuMoreButton;

  @NonNull
  public final TextView permissionButton;

  @NonNull
  public final TextView recommendUsMenu;

  @NonNull
  public final TextView settingsButton;

  private ModulePopupMenuLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView feedbackUsMenu, @NonNull LinearLayout floatButton,
      @NonNull Switch floatSwitch, @NonNull ImageView floatVipImageView,
      @NonNull TextView menuAdButton, @NonNull TextView menuMoreButton,
      @NonNull TextView permissionButton, @NonNull TextView recommendUsMenu,
      @NonNull TextView settingsButton) {
    this.rootView = rootView;
    this.feedbackUsMenu = feedbackUsMenu;
    this.floatButton = floatButton;
    this.floatSwitch = floatSwitch;
    this.floatVipImageView = floatVipImageView;
    this.menuAdButton = menuAdButton;
    this.menuMoreButton = menuMoreButton;
    this.permissionButton = permissionButton;
    this.recommendUsMenu = recommendUsMenu;
    this.settingsButton = settingsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulePopupMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulePopupMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding afterwards keeps the returned view equal to the
    // inflated layout root. Attaching inside the inflater call would return the parent instead,
    // which bind could not use.
    View root = inflater.inflate(R.layout.module_popup_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulePopupMenuLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // Nine lookups share one labelled block, and each sets missingId before searching. When
    // float_vip_image_view is absent, the thrown message names floatVipImageView and the five
    // later ids are skipped.
    missingId: {
      missingId = "feedbackUsMenu";
      TextView feedbackUsMenu = rootView.findViewById(R.id.feedback_us_menu);
      if (feedbackUsMenu == null) {
        break missingId;
      }

      missingId = "floatButton";
      LinearLayout floatButton = rootView.findViewById(R.id.float_button);
      if (floatButton == null) {
        break missingId;
      }

      missingId = "floatSwitch";
      Switch floatSwitch = rootView.findViewById(R.id.float_switch);
      if (floatSwitch == null) {
        break missingId;
      }

      missingId = "floatVipImageView";
      ImageView floatVipImageView = rootView.findViewById(R.id.float_vip_image_view);
      if (floatVipImageView == null) {
        break missingId;
      }

      missingId = "menuAdButton";
      TextView menuAdButton = rootView.findViewById(R.id.menu_ad_button);
      if (menuAdButton == null) {
        break missingId;
      }

      missingId = "menuMoreButton";
      TextView menuMoreButton = rootView.findViewById(R.id.menu_more_button);
      if (menuMoreButton == null) {
        break missingId;
      }

      missingId = "permissionButton";
      TextView permissionButton = rootView.findViewById(R.id.permission_button);
      if (permissionButton == null) {
        break missingId;
      }

      missingId = "recommendUsMenu";
      TextView recommendUsMenu = rootView.findViewById(R.id.recommend_us_menu);
      if (recommendUsMenu == null) {
        break missingId;
      }

      missingId = "settingsButton";
      TextView settingsButton = rootView.findViewById(R.id.settings_button);
      if (settingsButton == null) {
        break missingId;
      }

      return new ModulePopupMenuLayoutBinding((LinearLayout) rootView, feedbackUsMenu, floatButton,
          floatSwitch, floatVipImageView, menuAdButton, menuMoreButton, permissionButton,
          recommendUsMenu, settingsButton);
    }
    // Reached only by a break from the block above; the successful path returns from inside it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
