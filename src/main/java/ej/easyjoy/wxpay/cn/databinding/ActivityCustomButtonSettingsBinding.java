/*
 * Gives typed access to the custom button settings screen: an add button image and four numbered
 * slots, each made of a group, an image and a text. Callers get an instance from either inflate
 * overload, both of which end in bind, or by passing an inflated root to bind. bind resolves all
 * thirteen child views by ID in a fixed order. It returns the binding only when none is missing,
 * and otherwise throws with the field name of the first absent view.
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

public final class ActivityCustomButtonSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addFloatButtonView;

  /**
   * First of four parallel slots. Group, image and text fields that share a suffix number belong
   * to the same slot, and each is found through its own numbered ID.
   */
  @NonNull
  public final LinearLayout customButtonGroup1;

  @NonNull
  public final LinearLayout customButtonGroup2;

  @NonNull
  public final LinearLayout customButtonGroup3;

  @NonNull
  public final LinearLayout customButtonGroup4;

  /**
   * The slot images follow the same 1 to 4 numbering as the groups, so image N sits with group N
   * and text N.
   */
  @NonNull
  public final ImageView customButtonImage1;

  @NonNull
  public final ImageView customButtonImage2;

  @NonNull
  public final ImageView customButtonImage3;

  @NonNull
  public final ImageView customButtonImage4;

  /**
   * The slot texts complete the numbering, and all four must exist even if the screen shows fewer
   * slots.
   */
  @NonNull
  public final TextView customButtonText1;

  @NonNull
  public final TextView customButtonText2;

  @NonNull
  public final TextView customButtonText3;

  @NonNull
  public final TextView customButtonText4;

  /**
   * Private, so the only way to get an instance is through bind, which passes views it has already
   * checked against null.
   */
  private ActivityCustomButtonSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addFloatButtonView, @NonNull LinearLayout customButtonGroup1,
      @NonNull LinearLayout customButtonGroup2, @NonNull LinearLayout customButtonGroup3,
      @NonNull LinearLayout customButtonGroup4, @NonNull ImageView customButtonImage1,
      @NonNull ImageView customButtonImage2, @NonNull ImageView customButtonImage3,
      @NonNull ImageView customButtonImage4, @NonNull TextView customButtonText1,
      @NonNull TextView customButtonText2, @NonNull TextView customButtonText3,
      @NonNull TextView customButtonText4) {
    this.rootView = rootView;
    this.addFloatButtonView = addFloatButtonView;
    this.customButtonGroup1 = customButtonGroup1;
    this.customButtonGroup2 = customButtonGroup2;
    this.customButtonGroup3 = customButtonGroup3;
    this.customButtonGroup4 = customButtonGroup4;
    this.customButtonImage1 = customButtonImage1;
    this.customButtonImage2 = customButtonImage2;
    this.customButtonImage3 = customButtonImage3;
    this.customButtonImage4 = customButtonImage4;
    this.customButtonText1 = customButtonText1;
    this.customButtonText2 = customButtonText2;
    this.customButtonText3 = customButtonText3;
    this.customButtonText4 = customButtonText4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomButtonSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the inflated root has no layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomButtonSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching lets the parent shape the root's layout
    // parameters. Attachment happens only through the addView call below.
    View root = inflater.inflate(R.layout.activity_custom_button_settings, parent, false);
    // A true attachToParent with a null parent would fail at addView, so callers must pair true
    // with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomButtonSettingsBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Every lookup that finds nothing records the field name in missingId and leaves this labelled
    // block with break, skipping the constructor and falling through to the throw.
    missingId: {
      id = R.id.add_float_button_view;
      ImageView addFloatButtonView = rootView.findViewById(id);
      if (addFloatButtonView == null) {
        missingId = "addFloatButtonView";
        break missingId;
      }

      // All four groups are checked before any image or text, so if slot 2 lacks both its group
      // and its text, customButtonGroup2 is the name reported.
      id = R.id.custom_button_group_1;
      LinearLayout customButtonGroup1 = rootView.findViewById(id);
      if (customButtonGroup1 == null) {
        missingId = "customButtonGroup1";
        break missingId;
      }

      id = R.id.custom_button_group_2;
      LinearLayout customButtonGroup2 = rootView.findViewById(id);
      if (customButtonGroup2 == null) {
        missingId = "customButtonGroup2";
        break missingId;
      }

      id = R.id.custom_button_group_3;
      LinearLayout customButtonGroup3 = rootView.findViewById(id);
      if (customButtonGroup3 == null) {
        missingId = "customButtonGroup3";
        break missingId;
      }

      id = R.id.custom_button_group_4;
      LinearLayout customButtonGroup4 = rootView.findViewById(id);
      if (customButtonGroup4 == null) {
        missingId = "customButtonGroup4";
        break missingId;
      }

      id = R.id.custom_button_image_1;
      ImageView customButtonImage1 = rootView.findViewById(id);
      if (customButtonImage1 == null) {
        missingId = "customButtonImage1";
        break missingId;
      }

      id = R.id.custom_button_image_2;
      ImageView customButtonImage2 = rootView.findViewById(id);
      if (customButtonImage2 == null) {
        missingId = "customButtonImage2";
        break missingId;
      }

      id = R.id.custom_button_image_3;
      ImageView customButtonImage3 = rootView.findViewById(id);
      if (customButtonImage3 == null) {
        missingId = "customButtonImage3";
        break missingId;
      }

      id = R.id.custom_button_image_4;
      ImageView customButtonImage4 = rootView.findViewById(id);
      if (customButtonImage4 == null) {
        missingId = "customButtonImage4";
        break missingId;
      }

      id = R.id.custom_button_text_1;
      TextView customButtonText1 = rootView.findViewById(id);
      if (customButtonText1 == null) {
        missingId = "customButtonText1";
        break missingId;
      }

      id = R.id.custom_button_text_2;
      TextView customButtonText2 = rootView.findViewById(id);
      if (customButtonText2 == null) {
        missingId = "customButtonText2";
        break missingId;
      }

      id = R.id.custom_button_text_3;
      TextView customButtonText3 = rootView.findViewById(id);
      if (customButtonText3 == null) {
        missingId = "customButtonText3";
        break missingId;
      }

      id = R.id.custom_button_text_4;
      TextView customButtonText4 = rootView.findViewById(id);
      if (customButtonText4 == null) {
        missingId = "customButtonText4";
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout. A different root type throws
      // ClassCastException here.
      return new ActivityCustomButtonSettingsBinding((LinearLayout) rootView, addFloatButtonView,
          customButtonGroup1, customButtonGroup2, customButtonGroup3, customButtonGroup4,
          customButtonImage1, customButtonImage2, customButtonImage3, customButtonImage4,
          customButtonText1, customButtonText2, customButtonText3, customButtonText4);
    }
    // For example, a layout missing the fourth text view gives "Missing required view with ID:
    // customButtonText4".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
