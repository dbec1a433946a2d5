/*
 * Gives typed access to every control of the LED text screen layout: background and text color
 * choices, background style and orientation radio groups, two seek bars, the speech settings rows,
 * the text input, two custom display views and a show button. inflate builds the layout and passes
 * its root to bind. bind finds all 34 required children by ID in a fixed order and throws at the
 * first one that is absent. Two roots exist: getRoot returns the view given to bind, while the
 * public rootView field is an inner child found by its own ID.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.led.CustomRadioButtonView;
import ej.easyjoy.led.LedCustomView;
import ej.easyjoy.led.ScrollTextView;
import ej.easyjoy.wxpay.cn.R;

public final class FragmentLedBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; the trailing underscore keeps it apart from the public rootView
   * field, which is a different, inner view.
   */
  @NonNull
  private final LinearLayout rootView_;

  /**
   * The six background choices are separate fields; this binding keeps no group reference for
   * them, unlike the background style buttons, which have bgStyleGroup beside them.
   */
  @NonNull
  public final CustomRadioButtonView bgCheck1;

  @NonNull
  public final CustomRadioButtonView bgCheck2;

  @NonNull
  public final CustomRadioButtonView bgCheck3;

  @NonNull
  public final CustomRadioButtonView bgCheck4;

  @NonNull
  public final CustomRadioButtonView bgCheck5;

  @NonNull
  public final CustomRadioButtonView bgCheck6;

  @NonNull
  public final RadioButton bgStyleCheck1;

  @NonNull
  public final RadioButton bgStyleCheck2;

  @NonNull
  public final RadioButton bgStyleCheck3;

  @NonNull
  public final RadioGroup bgStyleGroup;

  @NonNull
  public final FrameLayout bgView;

  @NonNull
  public final ScrollTextView ledContentView;

  @NonNull
  public final LedCustomView ledCustomView;

  /**
   * An inner LinearLayout found by the root_view ID; it is not the object getRoot returns, so code
   * that needs the layout's top view must use getRoot instead.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView showButton;

  @NonNull
  public final LinearLayout speechBetweenTimeGroup;

  @NonNull
  public final TextView speechBetweenTimeView;

  @NonNull
  public final LinearLayout speechSettingsGroup;

  @NonNull
  public final LinearLayout speechStateGroup;

  @NonNull
  public final Switch speechStateView;

  /**
   * Both seek bars are plain SeekBar references; their ranges and progress come from the layout or
   * from callers, not from this class.
   */
  @NonNull
  public final SeekBar speedProcessView;

  @NonNull
  public final CustomRadioButtonView textColorCheck1;

  @NonNull
  public final CustomRadioButtonView textColorCheck2;

  @NonNull
  public final CustomRadioButtonView textColorCheck3;

  @NonNull
  public final CustomRadioButtonView textColorCheck4;

  @NonNull
  public final CustomRadioButtonView textColorCheck5;

  @NonNull
  public final CustomRadioButtonView textColorCheck6;

  @NonNull
  public final EditText textContentView;

  /**
   * The group and its two buttons are live view references rather than stored state, so which
   * orientation is checked must be read from the views when needed.
   */
  @NonNull
  public final RadioGroup textOrientationGroup;

  @NonNull
  public final RadioButton textOrientationH;

  @NonNull
  public final RadioButton textOrientationV;

  @NonNull
  public final SeekBar textSizeProcessView;

  @NonNull
  public final LinearLayout textStyleGroup;

  @NonNull
  public final TextView textStyleView;

  /**
   * Only bind calls this private constructor, after every lookup has succeeded, so each field is
   * set exactly once and none is null.
   */
  private FragmentLedBinding(@NonNull LinearLayout rootView_,
      @NonNull CustomRadioButtonView bgCheck1, @NonNull CustomRadioButtonView bgCheck2,
      @NonNull CustomRadioButtonView bgCheck3, @NonNull CustomRadioButtonView bgCheck4,
      @NonNull CustomRadioButtonView bgCheck5, @NonNull CustomRadioButtonView bgCheck6,
      @NonNull RadioButton bgStyleCheck1, @NonNull RadioButton bgStyleCheck2,
      @NonNull RadioButton bgStyleCheck3, @NonNull RadioGroup bgStyleGroup,
      @NonNull FrameLayout bgView, @NonNull ScrollTextView ledContentView,
      @NonNull LedCustomView ledCustomView, @NonNull LinearLayout rootView,
      @NonNull TextView showButton, @NonNull LinearLayout speechBetweenTimeGroup,
      @NonNull TextView speechBetweenTimeView, @NonNull LinearLayout speechSettingsGroup,
      @NonNull LinearLayout speechStateGroup, @NonNull Switch speechStateView,
      @NonNull SeekBar speedProcessView, @NonNull CustomRadioButtonView textColorCheck1,
      @NonNull CustomRadioButtonView textColorCheck2, @NonNull CustomRadioButtonView textColorCheck3,
      @NonNull CustomRadioButtonView textColorCheck4, @NonNull CustomRadioButtonView textColorCheck5,
      @NonNull CustomRadioButtonView textColorCheck6, @NonNull EditText textContentView,
      @NonNull RadioGroup textOrientationGroup, @NonNull RadioButton textOrientationH,
      @NonNull RadioButton textOrientationV, @NonNull SeekBar textSizeProcessView,
      @NonNull LinearLayout textStyleGroup, @NonNull TextView textStyleView) {
    this.rootView_ = rootView_;
    this.bgCheck1 = bgCheck1;
    this.bgCheck2 = bgCheck2;
    this.bgCheck3 = bgCheck3;
    this.bgCheck4 = bgCheck4;
    this.bgCheck5 = bgCheck5;
    this.bgCheck6 = bgCheck6;
    this.bgStyleCheck1 = bgStyleCheck1;
    this.bgStyleCheck2 = bgStyleCheck2;
    this.bgStyleCheck3 = bgStyleCheck3;
    this.bgStyleGroup = bgStyleGroup;
    this.bgView = bgView;
    this.ledContentView = ledContentView;
    this.ledCustomView = ledCustomView;
    this.rootView = rootView;
    this.showButton = showButton;
    this.speechBetweenTimeGroup = speechBetweenTimeGroup;
    this.speechBetweenTimeView = speechBetweenTimeView;
    this.speechSettingsGroup = speechSettingsGroup;
    this.speechStateGroup = speechStateGroup;
    this.speechStateView = speechStateView;
    this.speedProcessView = speedProcessView;
    this.textColorCheck1 = textColorCheck1;
    this.textColorCheck2 = textColorCheck2;
    this.textColorCheck3 = textColorCheck3;
    this.textColorCheck4 = textColorCheck4;
    this.textColorCheck5 = textColorCheck5;
    this.textColorCheck6 = textColorCheck6;
    this.textContentView = textContentView;
    this.textOrientationGroup = textOrientationGroup;
    this.textOrientationH = textOrientationH;
    this.textOrientationV = textOrientationV;
    this.textSizeProcessView = textSizeProcessView;
    this.textStyleGroup = textStyleGroup;
    this.textStyleView = textStyleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the outer view handed to bind, not the public rootView child.
    return rootView_;
  }

  @NonNull
  public static FragmentLedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays detached so the returned view is the layout's own root, which bind later
    // casts; the parent only supplies layout params at this point.
    View root = inflater.inflate(R.layout.fragment_led, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLedBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when its view is missing.
    int id;
    String missingName;
    // A missing view breaks out of this labeled block to the throw at the end, so lookups run
    // strictly in the written order and the exception names only the first absent one; e.g. with
    // both speed_process_view and text_style_view absent, the message ends with speedProcessView.
    missingId: {
      id = R.id.bg_check_1;
      missingName = "bgCheck1";
      // findViewById searches the root and its descendants, and its result is cast to the declared
      // type on assignment, so a view of another class under this ID throws ClassCastException
      // instead of reaching the null check.
      CustomRadioButtonView bgCheck1 = rootView.findViewById(id);
      if (bgCheck1 == null) {
        break missingId;
      }

      id = R.id.bg_check_2;
      missingName = "bgCheck2";
      CustomRadioButtonView bgCheck2 = rootView.findViewById(id);
      if (bgCheck2 == null) {
        break missingId;
      }

      id = R.id.bg_check_3;
      missingName = "bgCheck3";
      CustomRadioButtonView bgCheck3 = rootView.findViewById(id);
      if (bgCheck3 == null) {
        break missingId;
      }

      id = R.id.bg_check_4;
      missingName = "bgCheck4";
      CustomRadioButtonView bgCheck4 = rootView.findViewById(id);
      if (bgCheck4 == null) {
        break missingId;
      }

      id = R.id.bg_check_5;
      missingName = "bgCheck5";
      CustomRadioButtonView bgCheck5 = rootView.findViewById(id);
      if (bgCheck5 == null) {
        break missingId;
      }

      id = R.id.bg_check_6;
      missingName = "bgCheck6";
      CustomRadioButtonView bgCheck6 = rootView.findViewById(id);
      if (bgCheck6 == null) {
        break missingId;
      }

      // The style buttons are looked up before their group; the order only decides which name is
      // reported when several views are absent.
      id = R.id.bg_style_check_1;
      missingName = "bgStyleCheck1";
      RadioButton bgStyleCheck1 = rootView.findViewById(id);
      if (bgStyleCheck1 == null) {
        break missingId;
      }

      id = R.id.bg_style_check_2;
      missingName = "bgStyleCheck2";
      RadioButton bgStyleCheck2 = rootView.findViewById(id);
      if (bgStyleCheck2 == null) {
        break missingId;
      }

      id = R.id.bg_style_check_3;
      missingName = "bgStyleCheck3";
      RadioButton bgStyleCheck3 = rootView.findViewById(id);
      if (bgStyleCheck3 == null) {
        break missingId;
      }

      id = R.id.bg_style_group;
      missingName = "bgStyleGroup";
      RadioGroup bgStyleGroup = rootView.findViewById(id);
      if (bgStyleGroup == null) {
        break missingId;
      }

      id = R.id.bg_view;
      missingName = "bgView";
      FrameLayout bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.led_content_view;
      missingName = "ledContentView";
      ScrollTextView ledContentView = rootView.findViewById(id);
      if (ledContentView == null) {
        break missingId;
      }

      id = R.id.led_custom_view;
      missingName = "ledCustomView";
      LedCustomView ledCustomView = rootView.findViewById(id);
      if (ledCustomView == null) {
        break missingId;
      }

      // This ID names a child inside the layout, so the local is called innerRootView to avoid
      // shadowing the rootView parameter, which the remaining lookups and the final cast still
      // need.
      id = R.id.root_view;
      missingName = "rootView";
      LinearLayout innerRootView = rootView.findViewById(id);
      if (innerRootView == null) {
        break missingId;
      }

      id = R.id.show_button;
      missingName = "showButton";
      TextView showButton = rootView.findViewById(id);
      if (showButton == null) {
        break missingId;
      }

      id = R.id.speech_between_time_group;
      missingName = "speechBetweenTimeGroup";
      LinearLayout speechBetweenTimeGroup = rootView.findViewById(id);
      if (speechBetweenTimeGroup == null) {
        break missingId;
      }

      id = R.id.speech_between_time_view;
      missingName = "speechBetweenTimeView";
      TextView speechBetweenTimeView = rootView.findViewById(id);
      if (speechBetweenTimeView == null) {
        break missingId;
      }

      id = R.id.speech_settings_group;
      missingName = "speechSettingsGroup";
      LinearLayout speechSettingsGroup = rootView.findViewById(id);
      if (speechSettingsGroup == null) {
        break missingId;
      }

      id = R.id.speech_state_group;
      missingName = "speechStateGroup";
      LinearLayout speechStateGroup = rootView.findViewById(id);
      if (speechStateGroup == null) {
        break missingId;
      }

      id = R.id.speech_state_view;
      missingName = "speechStateView";
      Switch speechStateView = rootView.findViewById(id);
      if (speechStateView == null) {
        break missingId;
      }

      id = R.id.speed_process_view;
      missingName = "speedProcessView";
      SeekBar speedProcessView = rootView.findViewById(id);
      if (speedProcessView == null) {
        break missingId;
      }

      // The six text color choices are checked after the speed bar and before the text input; as
      // with every lookup, their place in the sequence matters only for the reported name.
      id = R.id.text_color_check_1;
      missingName = "textColorCheck1";
      CustomRadioButtonView textColorCheck1 = rootView.findViewById(id);
      if (textColorCheck1 == null) {
        break missingId;
      }

      id = R.id.text_color_check_2;
      missingName = "textColorCheck2";
      CustomRadioButtonView textColorCheck2 = rootView.findViewById(id);
      if (textColorCheck2 == null) {
        break missingId;
      }

      id = R.id.text_color_check_3;
      missingName = "textColorCheck3";
      CustomRadioButtonView textColorCheck3 = rootView.findViewById(id);
      if (textColorCheck3 == null) {
        break missingId;
      }

      id = R.id.text_color_check_4;
      missingName = "textColorCheck4";
      CustomRadioButtonView textColorCheck4 = rootView.findViewById(id);
      if (textColorCheck4 == null) {
        break missingId;
      }

      id = R.id.text_color_check_5;
      missingName = "textColorCheck5";
      CustomRadioButtonView textColorCheck5 = rootView.findViewById(id);
      if (textColorCheck5 == null) {
        break missingId;
      }

      id = R.id.text_color_check_6;
      missingName = "textColorCheck6";
      CustomRadioButtonView textColorCheck6 = rootView.findViewById(id);
      if (textColorCheck6 == null) {
        break missingId;
      }

      // The field refers to the live EditText, so callers read its current text from it; the
      // binding neither copies nor listens to the text.
      id = R.id.text_content_view;
      missingName = "textContentView";
      EditText textContentView = rootView.findViewById(id);
      if (textContentView == null) {
        break missingId;
      }

      id = R.id.text_orientation_group;
      missingName = "textOrientationGroup";
      RadioGroup textOrientationGroup = rootView.findViewById(id);
      if (textOrientationGroup == null) {
        break missingId;
      }

      id = R.id.text_orientation_h;
      missingName = "textOrientationH";
      RadioButton textOrientationH = rootView.findViewById(id);
      if (textOrientationH == null) {
        break missingId;
      }

      id = R.id.text_orientation_v;
      missingName = "textOrientationV";
      RadioButton textOrientationV = rootView.findViewById(id);
      if (textOrientationV == null) {
        break missingId;
      }

      id = R.id.text_size_process_view;
      missingName = "textSizeProcessView";
      SeekBar textSizeProcessView = rootView.findViewById(id);
      if (textSizeProcessView == null) {
        break missingId;
      }

      id = R.id.text_style_group;
      missingName = "textStyleGroup";
      LinearLayout textStyleGroup = rootView.findViewById(id);
      if (textStyleGroup == null) {
        break missingId;
      }

      id = R.id.text_style_view;
      missingName = "textStyleView";
      TextView textStyleView = rootView.findViewById(id);
      if (textStyleView == null) {
        break missingId;
      }

      // The outer root is cast to LinearLayout only after all 34 lookups pass, and a layout whose
      // top view is another type throws ClassCastException here; the inner root_view match goes
      // into the separate public rootView field.
      return new FragmentLedBinding((LinearLayout) rootView, bgCheck1, bgCheck2, bgCheck3, bgCheck4,
          bgCheck5, bgCheck6, bgStyleCheck1, bgStyleCheck2, bgStyleCheck3, bgStyleGroup, bgView,
          ledContentView, ledCustomView, innerRootView, showButton, speechBetweenTimeGroup,
          speechBetweenTimeView, speechSettingsGroup, speechStateGroup, speechStateView,
          speedProcessView, textColorCheck1, textColorCheck2, textColorCheck3, textColorCheck4,
          textColorCheck5, textColorCheck6, textContentView, textOrientationGroup, textOrientationH,
          textOrientationV, textSizeProcessView, textStyleGroup, textStyleView);
    }
    // missingName is always set when this line runs, because each break follows the assignment of
    // the name for the lookup that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
