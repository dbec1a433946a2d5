/*
 * Holds typed references to the views of the key tone settings layout: two text buttons, three
 * setting rows and three state images. Either inflate overload creates the layout and passes its
 * root to bind. bind looks up each required child by ID and builds the instance, or throws on the
 * first one that is absent. getRoot returns the outer LinearLayout that bind received, which is
 * not one of the looked-up children.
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

public final class FragmentKeyToneSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final LinearLayout settingView1;

  @NonNull
  public final LinearLayout settingView2;

  @NonNull
  public final LinearLayout settingView3;

  @NonNull
  public final ImageView stateView1;

  @NonNull
  public final ImageView stateView2;

  @NonNull
  public final ImageView stateView3;

  private FragmentKeyToneSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView confirmButton,
      @NonNull LinearLayout settingView1, @NonNull LinearLayout settingView2,
      @NonNull LinearLayout settingView3, @NonNull ImageView stateView1,
      @NonNull ImageView stateView2, @NonNull ImageView stateView3) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.settingView1 = settingView1;
    this.settingView2 = settingView2;
    this.settingView3 = settingView3;
    this.stateView1 = stateView1;
    this.stateView2 = stateView2;
    this.stateView3 = stateView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKeyToneSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKeyToneSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached, so the inflater returns the layout root itself rather than the
    // parent, while the parent still supplies layout params; attachment, if requested, happens
    // next by hand.
    View root = inflater.inflate(R.layout.fragment_key_tone_settings, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKeyToneSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records the field name reported when its view is missing.
    int id;
    String missingName;
    // Any failed lookup breaks out of this labeled block to the throw below, so the checks run in
    // field order and only the first missing view is named; e.g. if setting_view_2 and
    // state_view_3 are both absent, the message ends with settingView2.
    missingId: {
      id = R.id.cancel_button;
      missingName = "cancelButton";
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      // This ID is read from the toolsbox package's R class, while the other IDs here come from
      // the wxpay package's R.
      id = ej.easyjoy.toolsbox.cn.R.id.confirm_button;
      missingName = "confirmButton";
      TextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.setting_view_1;
      missingName = "settingView1";
      LinearLayout settingView1 = rootView.findViewById(id);
      if (settingView1 == null) {
        break missingId;
      }

      id = R.id.setting_view_2;
      missingName = "settingView2";
      LinearLayout settingView2 = rootView.findViewById(id);
      if (settingView2 == null) {
        break missingId;
      }

      id = R.id.setting_view_3;
      missingName = "settingView3";
      LinearLayout settingView3 = rootView.findViewById(id);
      if (settingView3 == null) {
        break missingId;
      }

      id = R.id.state_view_1;
      missingName = "stateView1";
      ImageView stateView1 = rootView.findViewById(id);
      if (stateView1 == null) {
        break missingId;
      }

      id = R.id.state_view_2;
      missingName = "stateView2";
      ImageView stateView2 = rootView.findViewById(id);
      if (stateView2 == null) {
        break missingId;
      }

      id = R.id.state_view_3;
      missingName = "stateView3";
      ImageView stateView3 = rootView.findViewById(id);
      if (stateView3 == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups pass, and throws ClassCastException if the
      // given root is not a LinearLayout.
      return new FragmentKeyToneSettingsBinding((LinearLayout) rootView, cancelButton,
          confirmButton, settingView1, settingView2, settingView3, stateView1, stateView2,
          stateView3);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
