/*
 * Binds the led_speech_between_time_popup_layout, a LinearLayout root with four TextViews numbered
 * betweenTime1 to betweenTime4. The inflate overloads funnel into bind, which checks the four ids
 * in numeric order and builds the holder only when every one is present.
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

import ej.easyjoy.wxpay.cn.R;

public final class LedSpeechBetweenTimePopupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four TextViews are separate fields rather than an array, so code that treats them as a set
   * must list all four itself.
   */
  @NonNull
  public final TextView betweenTime1;

  @NonNull
  public final TextView betweenTime2;

  @NonNull
  public final TextView betweenTime3;

  @NonNull
  public final TextView betweenTime4;

  private LedSpeechBetweenTimePopupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView betweenTime1, @NonNull TextView betweenTime2,
      @NonNull TextView betweenTime3, @NonNull TextView betweenTime4) {
    this.rootView = rootView;
    this.betweenTime1 = betweenTime1;
    this.betweenTime2 = betweenTime2;
    this.betweenTime3 = betweenTime3;
    this.betweenTime4 = betweenTime4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LedSpeechBetweenTimePopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LedSpeechBetweenTimePopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only on request; parent must then be non-null.
    View root = inflater.inflate(R.layout.led_speech_between_time_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LedSpeechBetweenTimePopupLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String name;
    missingId: {
      // Lookups run from 1 to 4; the first absent id stops the search, so later ids are never
      // checked.
      id = R.id.between_time_1;
      name = "betweenTime1";
      TextView betweenTime1 = rootView.findViewById(id);
      if (betweenTime1 == null) {
        break missingId;
      }

      id = R.id.between_time_2;
      name = "betweenTime2";
      TextView betweenTime2 = rootView.findViewById(id);
      if (betweenTime2 == null) {
        break missingId;
      }

      id = R.id.between_time_3;
      name = "betweenTime3";
      TextView betweenTime3 = rootView.findViewById(id);
      if (betweenTime3 == null) {
        break missingId;
      }

      id = R.id.between_time_4;
      name = "betweenTime4";
      TextView betweenTime4 = rootView.findViewById(id);
      if (betweenTime4 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new LedSpeechBetweenTimePopupLayoutBinding((LinearLayout) rootView, betweenTime1,
          betweenTime2, betweenTime3, betweenTime4);
    }
    // With between_time_3 and between_time_4 both absent, the message names only betweenTime3.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
