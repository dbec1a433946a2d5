/*
 * Wraps the setting_rate_easynote layout and exposes its LinearLayout child rateEasynote beside
 * the LinearLayout root. Both inflate methods end in bind, which finds that child by ID or throws.
 */
package ej.easyjoy.easymirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.easymirror.R;

public final class SettingRateEasynoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rateEasynote;

  private SettingRateEasynoteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rateEasynote) {
    this.rootView = rootView;
    this.rateEasynote = rateEasynote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingRateEasynoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingRateEasynoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here means parent only supplies layout params. The addView call attaches when
    // asked and needs parent to be non-null.
    View root = inflater.inflate(R.layout.setting_rate_easynote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingRateEasynoteBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      LinearLayout rateEasynote = rootView.findViewById(R.id.rate_easynote);
      if (rateEasynote == null) {
        missingId = "rateEasynote";
        break missingId;
      }

      // The cast throws ClassCastException when the root handed to bind is not a LinearLayout.
      return new SettingRateEasynoteBinding((LinearLayout) rootView, rateEasynote);
    }
    // Reached only when the lookup above found nothing, with a message naming rateEasynote.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
