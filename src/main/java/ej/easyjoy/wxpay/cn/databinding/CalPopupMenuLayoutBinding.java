/*
 * Binds the cal_popup_menu_layout resource and exposes fourteen child views: three LinearLayout
 * containers, two Switch views, two divider views, one image and six text views. inflate turns the
 * layout into a view tree detached from any parent, adds it to the parent when asked, and then
 * calls bind. bind resolves each id in a fixed order and either returns a fully populated binding
 * or throws naming the first absent view. Code that reads the fields therefore never sees a null.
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

public final class CalPopupMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout darkSettingButton;

  /**
   * Typed as android.widget.Switch, so the view at dark_setting_switch must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Switch darkSettingSwitch;

  /**
   * Declared as a plain View, so any widget type at divider_view_1 is accepted; bind checks only
   * that the view is present.
   */
  @NonNull
  public final View dividerView1;

  @NonNull
  public final View dividerView2;

  @NonNull
  public final LinearLayout floatButton;

  @NonNull
  public final TextView floatCalButton;

  @NonNull
  public final Switch floatSwitch;

  @NonNull
  public final TextView historyButton;

  @NonNull
  public final ImageView keyToneIconView;

  @NonNull
  public final LinearLayout keyToneSettingsView;

  @NonNull
  public final TextView menuAdButton;

  @NonNull
  public final TextView menuMoreButton;

  @NonNull
  public final TextView permissionButton;

  @NonNull
  public final TextView settingsButton;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private CalPopupMenuLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout darkSettingButton, @NonNull Switch darkSettingSwitch,
      @NonNull View dividerView1, @NonNull View dividerView2, @NonNull LinearLayout floatButton,
      @NonNull TextView floatCalButton, @NonNull Switch floatSwitch,
      @NonNull TextView historyButton, @NonNull ImageView keyToneIconView,
      @NonNull LinearLayout keyToneSettingsView, @NonNull TextView menuAdButton,
      @NonNull TextView menuMoreButton, @NonNull TextView permissionButton,
      @NonNull TextView settingsButton) {
    this.rootView = rootView;
    this.darkSettingButton = darkSettingButton;
    this.darkSettingSwitch = darkSettingSwitch;
    this.dividerView1 = dividerView1;
    this.dividerView2 = dividerView2;
    this.floatButton = floatButton;
    this.floatCalButton = floatCalButton;
    this.floatSwitch = floatSwitch;
    this.historyButton = historyButton;
    this.keyToneIconView = keyToneIconView;
    this.keyToneSettingsView = keyToneSettingsView;
    this.menuAdButton = menuAdButton;
    this.menuMoreButton = menuMoreButton;
    this.permissionButton = permissionButton;
    this.settingsButton = settingsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalPopupMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalPopupMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here. When attachToParent is true the view is added with addView next,
    // and bind still receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.cal_popup_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalPopupMenuLayoutBinding bind(@NonNull View rootView) {
    // A missing view is reported by its field name.
    String missingId;
    // Fourteen lookups run in sequence. missingId is overwritten before each one, so a break
    // carries the name of the view that returned null.
    missingId: {
      missingId = "darkSettingButton";
      LinearLayout darkSettingButton = rootView.findViewById(R.id.dark_setting_button);
      if (darkSettingButton == null) {
        break missingId;
      }

      missingId = "darkSettingSwitch";
      Switch darkSettingSwitch = rootView.findViewById(R.id.dark_setting_switch);
      if (darkSettingSwitch == null) {
        break missingId;
      }

      missingId = "dividerView1";
      // A missing divider fails the whole bind, just as a missing interactive view does, even
      // though the field type is the generic View.
      View dividerView1 = rootView.findViewById(R.id.divider_view_1);
      if (dividerView1 == null) {
        break missingId;
      }

      missingId = "dividerView2";
      View dividerView2 = rootView.findViewById(R.id.divider_view_2);
      if (dividerView2 == null) {
        break missingId;
      }

      missingId = "floatButton";
      LinearLayout floatButton = rootView.findViewById(R.id.float_button);
      if (floatButton == null) {
        break missingId;
      }

      missingId = "floatCalButton";
      TextView floatCalButton = rootView.findViewById(R.id.float_cal_button);
      if (floatCalButton == null) {
        break missingId;
      }

      missingId = "floatSwitch";
      Switch floatSwitch = rootView.findViewById(R.id.float_switch);
      if (floatSwitch == null) {
        break missingId;
      }

      missingId = "historyButton";
      TextView historyButton = rootView.findViewById(R.id.history_button);
      if (historyButton == null) {
        break missingId;
      }

      missingId = "keyToneIconView";
      ImageView keyToneIconView = rootView.findViewById(R.id.key_tone_icon_view);
      if (keyToneIconView == null) {
        break missingId;
      }

      missingId = "keyToneSettingsView";
      LinearLayout keyToneSettingsView = rootView.findViewById(R.id.key_tone_settings_view);
      if (keyToneSettingsView == null) {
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

      missingId = "settingsButton";
      TextView settingsButton = rootView.findViewById(R.id.settings_button);
      if (settingsButton == null) {
        break missingId;
      }

      // The argument order matches the constructor parameters. Adding a view means adding a field,
      // a constructor parameter, a lookup step and an argument here.
      return new CalPopupMenuLayoutBinding((LinearLayout) rootView, darkSettingButton,
          darkSettingSwitch, dividerView1, dividerView2, floatButton, floatCalButton, floatSwitch,
          historyButton, keyToneIconView, keyToneSettingsView, menuAdButton, menuMoreButton,
          permissionButton, settingsButton);
    }
    // For example, if key_tone_icon_view is missing, the eight lookups before it succeed and the
    // message ends with keyToneIconView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
