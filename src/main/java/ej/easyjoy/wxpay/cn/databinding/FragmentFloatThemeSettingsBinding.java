/*
 * Gives typed access to the views of the float theme settings screen. These are a confirm and a
 * cancel text, one float-button preview image, five color images and four theme images. The
 * inflate overloads load R.layout.fragment_float_theme_settings and hand the root to bind. bind
 * finds the twelve views in declaration order and passes them to the private constructor, or
 * throws a NullPointerException naming the first field it could not find.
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

public final class FragmentFloatThemeSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  /**
   * A separate image from the color and theme choices. It is bound like the others and must exist
   * in the layout.
   */
  @NonNull
  public final ImageView floatButtonView;

  /**
   * The five color images and, below, the four theme images are individual fields, not an array,
   * so code that picks among them has to name each one; adding a sixth color means a new field,
   * constructor argument and bind step.
   */
  @NonNull
  public final ImageView floatColorView1;

  @NonNull
  public final ImageView floatColorView2;

  @NonNull
  public final ImageView floatColorView3;

  @NonNull
  public final ImageView floatColorView4;

  @NonNull
  public final ImageView floatColorView5;

  @NonNull
  public final ImageView floatThemeView1;

  @NonNull
  public final ImageView floatThemeView2;

  @NonNull
  public final ImageView floatThemeView3;

  @NonNull
  public final ImageView floatThemeView4;

  /**
   * Arguments follow the field order exactly. Only bind calls this, after all twelve lookups
   * returned non-null views.
   */
  private FragmentFloatThemeSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView confirmButton,
      @NonNull ImageView floatButtonView, @NonNull ImageView floatColorView1,
      @NonNull ImageView floatColorView2, @NonNull ImageView floatColorView3,
      @NonNull ImageView floatColorView4, @NonNull ImageView floatColorView5,
      @NonNull ImageView floatThemeView1, @NonNull ImageView floatThemeView2,
      @NonNull ImageView floatThemeView3, @NonNull ImageView floatThemeView4) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.floatButtonView = floatButtonView;
    this.floatColorView1 = floatColorView1;
    this.floatColorView2 = floatColorView2;
    this.floatColorView3 = floatColorView3;
    this.floatColorView4 = floatColorView4;
    this.floatColorView5 = floatColorView5;
    this.floatThemeView1 = floatThemeView1;
    this.floatThemeView2 = floatThemeView2;
    this.floatThemeView3 = floatThemeView3;
    this.floatThemeView4 = floatThemeView4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFloatThemeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the parent only for LayoutParams and attaches with addView afterwards. parent
   * must be non-null when attachToParent is true, since addView is called on it directly.
   */
  @NonNull
  public static FragmentFloatThemeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_float_theme_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first missing view ends binding. For example, with floatColorView3 and floatThemeView1
   * both absent, the message names only floatColorView3, because the color lookups run first.
   */
  @NonNull
  public static FragmentFloatThemeSettingsBinding bind(@NonNull View rootView) {
    // Each step records the field name of the view it looks up, so a missing one can be reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.cancel_button;
      missingId = "cancelButton";
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      // confirm_button is read from the ej.easyjoy.toolsbox.cn R class, while cancel_button and
      // the image ids come from this package's R. The layout must use that id, or this step fails.
      id = ej.easyjoy.toolsbox.cn.R.id.confirm_button;
      missingId = "confirmButton";
      TextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.float_button_view;
      missingId = "floatButtonView";
      ImageView floatButtonView = rootView.findViewById(id);
      if (floatButtonView == null) {
        break missingId;
      }

      // The numbered color lookups run from 1 to 5, then the theme lookups from 1 to 4. This is
      // the order in which missing views are detected.
      id = R.id.float_color_view_1;
      missingId = "floatColorView1";
      ImageView floatColorView1 = rootView.findViewById(id);
      if (floatColorView1 == null) {
        break missingId;
      }

      id = R.id.float_color_view_2;
      missingId = "floatColorView2";
      ImageView floatColorView2 = rootView.findViewById(id);
      if (floatColorView2 == null) {
        break missingId;
      }

      id = R.id.float_color_view_3;
      missingId = "floatColorView3";
      ImageView floatColorView3 = rootView.findViewById(id);
      if (floatColorView3 == null) {
        break missingId;
      }

      id = R.id.float_color_view_4;
      missingId = "floatColorView4";
      ImageView floatColorView4 = rootView.findViewById(id);
      if (floatColorView4 == null) {
        break missingId;
      }

      id = R.id.float_color_view_5;
      missingId = "floatColorView5";
      ImageView floatColorView5 = rootView.findViewById(id);
      if (floatColorView5 == null) {
        break missingId;
      }

      id = R.id.float_theme_view_1;
      missingId = "floatThemeView1";
      ImageView floatThemeView1 = rootView.findViewById(id);
      if (floatThemeView1 == null) {
        break missingId;
      }

      id = R.id.float_theme_view_2;
      missingId = "floatThemeView2";
      ImageView floatThemeView2 = rootView.findViewById(id);
      if (floatThemeView2 == null) {
        break missingId;
      }

      id = R.id.float_theme_view_3;
      missingId = "floatThemeView3";
      ImageView floatThemeView3 = rootView.findViewById(id);
      if (floatThemeView3 == null) {
        break missingId;
      }

      id = R.id.float_theme_view_4;
      missingId = "floatThemeView4";
      ImageView floatThemeView4 = rootView.findViewById(id);
      if (floatThemeView4 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root must be a LinearLayout, or the cast
      // throws a ClassCastException here.
      return new FragmentFloatThemeSettingsBinding((LinearLayout) rootView, cancelButton,
          confirmButton, floatButtonView, floatColorView1, floatColorView2, floatColorView3,
          floatColorView4, floatColorView5, floatThemeView1, floatThemeView2, floatThemeView3,
          floatThemeView4);
    }
    // missingId is the Java field name, such as "floatThemeView4", not the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
