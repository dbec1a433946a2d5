/*
 * Gives typed access to the fifteen views of the fragment_vibrate_test layout. These are two
 * RadioButtons, two ImageViews, a caption TextView, and two parallel settings groups named
 * interval and strength, each a LinearLayout with a SeekBar and three TextViews. inflate inflates
 * the layout and calls bind. bind resolves every view by id in declaration order, then either
 * builds the binding through the private constructor or throws a NullPointerException naming the
 * first absent view. getRoot returns the LinearLayout root for the caller to place on screen.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class FragmentVibrateTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind only checks that each mode button exists and is a RadioButton; any mutual exclusion
   * between them comes from the layout, not from this class.
   */
  @NonNull
  public final RadioButton modeIntervalButton;

  @NonNull
  public final RadioButton modelSustainButton;

  @NonNull
  public final ImageView vibrateAnimView;

  /**
   * Each group LinearLayout is exposed next to its children, so a caller can show or hide a whole
   * settings row through one field.
   */
  @NonNull
  public final LinearLayout vibrateIntervalSettingGroup;

  @NonNull
  public final TextView vibrateIntervalSettingLeftText;

  @NonNull
  public final TextView vibrateIntervalSettingRightText;

  @NonNull
  public final TextView vibrateIntervalSettingText;

  /**
   * The SeekBar fields allow progress reads and listener setup; their range and starting value
   * come from the layout, not from this class.
   */
  @NonNull
  public final SeekBar vibrateIntervalSettingView;

  @NonNull
  public final LinearLayout vibrateStrengthSettingGroup;

  @NonNull
  public final TextView vibrateStrengthSettingLeftText;

  @NonNull
  public final TextView vibrateStrengthSettingRightText;

  @NonNull
  public final TextView vibrateStrengthSettingText;

  @NonNull
  public final SeekBar vibrateStrengthSettingView;

  @NonNull
  public final ImageView vibrateTestButton;

  @NonNull
  public final TextView vibrateTestText;

  /**
   * Private; parameter order matches both the field order and bind's lookup order, which keeps the
   * long argument list in bind's return aligned.
   */
  private FragmentVibrateTestBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton modeIntervalButton, @NonNull RadioButton modelSustainButton,
      @NonNull ImageView vibrateAnimView, @NonNull LinearLayout vibrateIntervalSettingGroup,
      @NonNull TextView vibrateIntervalSettingLeftText,
      @NonNull TextView vibrateIntervalSettingRightText,
      @NonNull TextView vibrateIntervalSettingText, @NonNull SeekBar vibrateIntervalSettingView,
      @NonNull LinearLayout vibrateStrengthSettingGroup,
      @NonNull TextView vibrateStrengthSettingLeftText,
      @NonNull TextView vibrateStrengthSettingRightText,
      @NonNull TextView vibrateStrengthSettingText, @NonNull SeekBar vibrateStrengthSettingView,
      @NonNull ImageView vibrateTestButton, @NonNull TextView vibrateTestText) {
    this.rootView = rootView;
    this.modeIntervalButton = modeIntervalButton;
    this.modelSustainButton = modelSustainButton;
    this.vibrateAnimView = vibrateAnimView;
    this.vibrateIntervalSettingGroup = vibrateIntervalSettingGroup;
    this.vibrateIntervalSettingLeftText = vibrateIntervalSettingLeftText;
    this.vibrateIntervalSettingRightText = vibrateIntervalSettingRightText;
    this.vibrateIntervalSettingText = vibrateIntervalSettingText;
    this.vibrateIntervalSettingView = vibrateIntervalSettingView;
    this.vibrateStrengthSettingGroup = vibrateStrengthSettingGroup;
    this.vibrateStrengthSettingLeftText = vibrateStrengthSettingLeftText;
    this.vibrateStrengthSettingRightText = vibrateStrengthSettingRightText;
    this.vibrateStrengthSettingText = vibrateStrengthSettingText;
    this.vibrateStrengthSettingView = vibrateStrengthSettingView;
    this.vibrateTestButton = vibrateTestButton;
    this.vibrateTestText = vibrateTestText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVibrateTestBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVibrateTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent applies its layout params, and attaching by hand makes inflate
    // return the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_vibrate_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVibrateTestBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String name;
    missingId: {
      // Each block sets id and name first, then looks up. Across fifteen blocks, a layout missing
      // only vibrate_test_text passes fourteen checks and throws naming "vibrateTestText".
      id = R.id.mode_interval_button;
      name = "modeIntervalButton";
      RadioButton modeIntervalButton = rootView.findViewById(id);
      if (modeIntervalButton == null) {
        break missingId;
      }

      id = R.id.model_sustain_button;
      name = "modelSustainButton";
      RadioButton modelSustainButton = rootView.findViewById(id);
      if (modelSustainButton == null) {
        break missingId;
      }

      id = R.id.vibrate_anim_view;
      name = "vibrateAnimView";
      ImageView vibrateAnimView = rootView.findViewById(id);
      if (vibrateAnimView == null) {
        break missingId;
      }

      id = R.id.vibrate_interval_setting_group;
      name = "vibrateIntervalSettingGroup";
      // findViewById is generic, so assigning to LinearLayout casts. A different view class at
      // this id throws ClassCastException instead of reaching the missing-view exception.
      LinearLayout vibrateIntervalSettingGroup = rootView.findViewById(id);
      if (vibrateIntervalSettingGroup == null) {
        break missingId;
      }

      id = R.id.vibrate_interval_setting_left_text;
      name = "vibrateIntervalSettingLeftText";
      TextView vibrateIntervalSettingLeftText = rootView.findViewById(id);
      if (vibrateIntervalSettingLeftText == null) {
        break missingId;
      }

      id = R.id.vibrate_interval_setting_right_text;
      name = "vibrateIntervalSettingRightText";
      TextView vibrateIntervalSettingRightText = rootView.findViewById(id);
      if (vibrateIntervalSettingRightText == null) {
        break missingId;
      }

      id = R.id.vibrate_interval_setting_text;
      name = "vibrateIntervalSettingText";
      TextView vibrateIntervalSettingText = rootView.findViewById(id);
      if (vibrateIntervalSettingText == null) {
        break missingId;
      }

      id = R.id.vibrate_interval_setting_view;
      name = "vibrateIntervalSettingView";
      SeekBar vibrateIntervalSettingView = rootView.findViewById(id);
      if (vibrateIntervalSettingView == null) {
        break missingId;
      }

      id = R.id.vibrate_strength_setting_group;
      name = "vibrateStrengthSettingGroup";
      LinearLayout vibrateStrengthSettingGroup = rootView.findViewById(id);
      if (vibrateStrengthSettingGroup == null) {
        break missingId;
      }

      id = R.id.vibrate_strength_setting_left_text;
      name = "vibrateStrengthSettingLeftText";
      TextView vibrateStrengthSettingLeftText = rootView.findViewById(id);
      if (vibrateStrengthSettingLeftText == null) {
        break missingId;
      }

      id = R.id.vibrate_strength_setting_right_text;
      name = "vibrateStrengthSettingRightText";
      TextView vibrateStrengthSettingRightText = rootView.findViewById(id);
      if (vibrateStrengthSettingRightText == null) {
        break missingId;
      }

      id = R.id.vibrate_strength_setting_text;
      name = "vibrateStrengthSettingText";
      TextView vibrateStrengthSettingText = rootView.findViewById(id);
      if (vibrateStrengthSettingText == null) {
        break missingId;
      }

      id = R.id.vibrate_strength_setting_view;
      name = "vibrateStrengthSettingView";
      SeekBar vibrateStrengthSettingView = rootView.findViewById(id);
      if (vibrateStrengthSettingView == null) {
        break missingId;
      }

      id = R.id.vibrate_test_button;
      name = "vibrateTestButton";
      ImageView vibrateTestButton = rootView.findViewById(id);
      if (vibrateTestButton == null) {
        break missingId;
      }

      id = R.id.vibrate_test_text;
      name = "vibrateTestText";
      TextView vibrateTestText = rootView.findViewById(id);
      if (vibrateTestText == null) {
        break missingId;
      }

      // rootView itself is cast to LinearLayout, so the layout's root must be one.
      return new FragmentVibrateTestBinding((LinearLayout) rootView, modeIntervalButton,
          modelSustainButton, vibrateAnimView, vibrateIntervalSettingGroup,
          vibrateIntervalSettingLeftText, vibrateIntervalSettingRightText,
          vibrateIntervalSettingText, vibrateIntervalSettingView, vibrateStrengthSettingGroup,
          vibrateStrengthSettingLeftText, vibrateStrengthSettingRightText,
          vibrateStrengthSettingText, vibrateStrengthSettingView, vibrateTestButton, vibrateTestText);
    }
    // Reached only by a break; name is the field whose lookup just returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
