/*
 * Binds the fragment_custom_float_button layout: eight ImageViews and a TextView confirm button
 * under a LinearLayout root. inflate creates the view tree and calls bind. bind looks each child
 * up in declaration order, throws naming the first missing one, and otherwise builds a fixed
 * holder whose getRoot returns the root.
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

public final class FragmentCustomFloatButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView albumView;

  @NonNull
  public final ImageView calendarView;

  @NonNull
  public final ImageView cameraView;

  @NonNull
  public final ImageView chromeView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final ImageView payView;

  @NonNull
  public final ImageView qqView;

  @NonNull
  public final ImageView settingsView;

  @NonNull
  public final ImageView wechartView;

  /**
   * Called only from bind, after every view has passed its null check. Eight parameters share the
   * ImageView type, so the argument order in bind must match this list exactly, or views would be
   * swapped without any compile error.
   */
  private FragmentCustomFloatButtonBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView albumView, @NonNull ImageView calendarView, @NonNull ImageView cameraView,
      @NonNull ImageView chromeView, @NonNull TextView confirmButton, @NonNull ImageView payView,
      @NonNull ImageView qqView, @NonNull ImageView settingsView, @NonNull ImageView wechartView) {
    this.rootView = rootView;
    this.albumView = albumView;
    this.calendarView = calendarView;
    this.cameraView = cameraView;
    this.chromeView = chromeView;
    this.confirmButton = confirmButton;
    this.payView = payView;
    this.qqView = qqView;
    this.settingsView = settingsView;
    this.wechartView = wechartView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomFloatButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attachment and then adds the root to parent directly, so the returned binding
   * wraps the layout root rather than the parent. attachToParent set to true needs a non-null
   * parent.
   */
  @NonNull
  public static FragmentCustomFloatButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_custom_float_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomFloatButtonBinding bind(@NonNull View rootView) {
    // Name of the first view that could not be found, used in the error message.
    String missingId;
    // Each step records the view name before its lookup, so a break carries that name to the
    // throw. Lookups stop at the first absent view, so the views after it are not checked.
    missingId: {
      missingId = "albumView";
      ImageView albumView = rootView.findViewById(R.id.album_view);
      if (albumView == null) {
        break missingId;
      }

      missingId = "calendarView";
      ImageView calendarView = rootView.findViewById(R.id.calendar_view);
      if (calendarView == null) {
        break missingId;
      }

      missingId = "cameraView";
      ImageView cameraView = rootView.findViewById(R.id.camera_view);
      if (cameraView == null) {
        break missingId;
      }

      missingId = "chromeView";
      ImageView chromeView = rootView.findViewById(R.id.chrome_view);
      if (chromeView == null) {
        break missingId;
      }

      missingId = "confirmButton";
      // The confirm button's ID is taken from the ej.easyjoy.toolsbox.cn R class, unlike the image
      // views around it.
      TextView confirmButton = rootView.findViewById(ej.easyjoy.toolsbox.cn.R.id.confirm_button);
      if (confirmButton == null) {
        break missingId;
      }

      missingId = "payView";
      ImageView payView = rootView.findViewById(R.id.pay_view);
      if (payView == null) {
        break missingId;
      }

      missingId = "qqView";
      ImageView qqView = rootView.findViewById(R.id.qq_view);
      if (qqView == null) {
        break missingId;
      }

      missingId = "settingsView";
      ImageView settingsView = rootView.findViewById(R.id.settings_view);
      if (settingsView == null) {
        break missingId;
      }

      missingId = "wechartView";
      ImageView wechartView = rootView.findViewById(R.id.wechart_view);
      if (wechartView == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the view passed to bind is not a
      // LinearLayout.
      return new FragmentCustomFloatButtonBinding((LinearLayout) rootView, albumView, calendarView,
          cameraView, chromeView, confirmButton, payView, qqView, settingsView, wechartView);
    }
    // Reached only by a break; for example, a missing qq_view gives "Missing required view with
    // ID: qqView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
