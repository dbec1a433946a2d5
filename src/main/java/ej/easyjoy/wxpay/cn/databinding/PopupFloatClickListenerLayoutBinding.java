/*
 * Binds the popup_float_click_listener_layout layout, a LinearLayout that holds eight text views
 * used as buttons. inflate creates the tree from the layout resource and passes it to bind. bind
 * looks up the eight views in a fixed order and stops at the first one absent. The id constants
 * come from two R classes: ej.easyjoy.toolsbox.cn.R, imported here, and ej.easyjoy.wxpay.cn.R,
 * written out in full. Each lookup succeeds only if a view carries the id value of the class it is
 * read from, and a binding is returned only when all eight are found.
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

import ej.easyjoy.toolsbox.cn.R;

public final class PopupFloatClickListenerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView flashlightButton;

  @NonNull
  public final TextView homeButton;

  @NonNull
  public final TextView lockButton;

  @NonNull
  public final TextView menuButton;

  @NonNull
  public final TextView screenshotButton;

  @NonNull
  public final TextView taskButton;

  @NonNull
  public final TextView volumeButton;

  /**
   * Private; each argument is a view that bind has already found, passed in the same order as the
   * lookups.
   */
  private PopupFloatClickListenerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView backButton, @NonNull TextView flashlightButton,
      @NonNull TextView homeButton, @NonNull TextView lockButton, @NonNull TextView menuButton,
      @NonNull TextView screenshotButton, @NonNull TextView taskButton,
      @NonNull TextView volumeButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.flashlightButton = flashlightButton;
    this.homeButton = homeButton;
    this.lockButton = lockButton;
    this.menuButton = menuButton;
    this.screenshotButton = screenshotButton;
    this.taskButton = taskButton;
    this.volumeButton = volumeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFloatClickListenerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching: the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFloatClickListenerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Written out in full because the bare name R in this file refers to the imported
    // ej.easyjoy.toolsbox.cn.R, not the class that holds this layout constant.
    View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.popup_float_click_listener_layout,
        parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFloatClickListenerLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId tracks the lookup in progress. For example, if the first five buttons are found
    // and screenshot_button is not, the exception names screenshotButton and the task and volume
    // lookups never run.
    missingId: {
      missingId = "backButton";
      // The bare R resolves to ej.easyjoy.toolsbox.cn.R for the back, flashlight and screenshot
      // buttons. The home, lock, menu, task and volume buttons use ej.easyjoy.wxpay.cn.R instead.
      TextView backButton = (TextView) rootView.findViewById(R.id.back_button);
      if (backButton == null) {
        break missingId;
      }

      missingId = "flashlightButton";
      TextView flashlightButton = (TextView) rootView.findViewById(R.id.flashlight_button);
      if (flashlightButton == null) {
        break missingId;
      }

      missingId = "homeButton";
      TextView homeButton = (TextView) rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.home_button);
      if (homeButton == null) {
        break missingId;
      }

      missingId = "lockButton";
      TextView lockButton = (TextView) rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.lock_button);
      if (lockButton == null) {
        break missingId;
      }

      missingId = "menuButton";
      TextView menuButton = (TextView) rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.menu_button);
      if (menuButton == null) {
        break missingId;
      }

      missingId = "screenshotButton";
      TextView screenshotButton = (TextView) rootView.findViewById(R.id.screenshot_button);
      if (screenshotButton == null) {
        break missingId;
      }

      missingId = "taskButton";
      TextView taskButton = (TextView) rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.task_button);
      if (taskButton == null) {
        break missingId;
      }

      missingId = "volumeButton";
      TextView volumeButton =
          (TextView) rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.volume_button);
      if (volumeButton == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or the cast throws ClassCastException before the
      // binding is built.
      return new PopupFloatClickListenerLayoutBinding((LinearLayout) rootView, backButton,
          flashlightButton, homeButton, lockButton, menuButton, screenshotButton, taskButton,
          volumeButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
