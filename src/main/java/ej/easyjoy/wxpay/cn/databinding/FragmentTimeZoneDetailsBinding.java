/*
 * Wraps the time zone details layout so callers get its root and thirteen child views as typed
 * fields instead of looking each one up. Both inflate methods end in bind, which looks up every
 * child by resource ID in a fixed order and passes them to the private constructor. The object
 * holds no other state, and its fields never change after construction. If any view is absent,
 * binding stops with a NullPointerException that names the field.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class FragmentTimeZoneDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityCnView;

  @NonNull
  public final TextView cityView;

  @NonNull
  public final FrameLayout closeView;

  @NonNull
  public final TextView codeView;

  @NonNull
  public final TextView countryCnView;

  @NonNull
  public final TextView countryView;

  @NonNull
  public final TextView endSummerTimeView;

  @NonNull
  public final TextView halfsphereView;

  @NonNull
  public final TextView startSummerTimeView;

  @NonNull
  public final TextView stateView;

  @NonNull
  public final TextView summerTimeView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView tipsView;

  /**
   * The constructor is private, so instances come only from bind, which has already null-checked
   * every argument. The non-null annotations therefore hold for the life of the object.
   */
  private FragmentTimeZoneDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cityCnView, @NonNull TextView cityView, @NonNull FrameLayout closeView,
      @NonNull TextView codeView, @NonNull TextView countryCnView, @NonNull TextView countryView,
      @NonNull TextView endSummerTimeView, @NonNull TextView halfsphereView,
      @NonNull TextView startSummerTimeView, @NonNull TextView stateView,
      @NonNull TextView summerTimeView, @NonNull TextView timeView, @NonNull TextView tipsView) {
    this.rootView = rootView;
    this.cityCnView = cityCnView;
    this.cityView = cityView;
    this.closeView = closeView;
    this.codeView = codeView;
    this.countryCnView = countryCnView;
    this.countryView = countryView;
    this.endSummerTimeView = endSummerTimeView;
    this.halfsphereView = halfsphereView;
    this.startSummerTimeView = startSummerTimeView;
    this.stateView = stateView;
    this.summerTimeView = summerTimeView;
    this.timeView = timeView;
    this.tipsView = tipsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimeZoneDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes get no container to resolve
    // against. Use the three-argument form when the view will sit inside a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimeZoneDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind always receives the layout's own root rather
    // than the parent. Passing parent still lets the inflater build layout parameters that match
    // the parent's type.
    View root = inflater.inflate(R.layout.fragment_time_zone_details, parent, false);
    // When attachToParent is true, parent must not be null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimeZoneDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view is reported by that name.
    int id;
    String missingName;
    // Any failed lookup breaks out of this labeled block straight to the throw below it. The only
    // way to leave the block without throwing is the return at its end.
    missingId: {
      id = R.id.city_cn_view;
      missingName = "cityCnView";
      // findViewById checks rootView itself and then its descendants, and returns null if none has
      // the ID. A view of another type under this ID throws ClassCastException on assignment,
      // before the null check runs.
      TextView cityCnView = rootView.findViewById(id);
      if (cityCnView == null) {
        break missingId;
      }

      id = R.id.city_view;
      missingName = "cityView";
      TextView cityView = rootView.findViewById(id);
      if (cityView == null) {
        break missingId;
      }

      id = R.id.close_view;
      missingName = "closeView";
      FrameLayout closeView = rootView.findViewById(id);
      if (closeView == null) {
        break missingId;
      }

      id = ej.easyjoy.toolsbox.cn.R.id.code_view;
      missingName = "codeView";
      TextView codeView = rootView.findViewById(id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.country_cn_view;
      missingName = "countryCnView";
      TextView countryCnView = rootView.findViewById(id);
      if (countryCnView == null) {
        break missingId;
      }

      id = R.id.country_view;
      missingName = "countryView";
      TextView countryView = rootView.findViewById(id);
      if (countryView == null) {
        break missingId;
      }

      id = R.id.end_summer_time_view;
      missingName = "endSummerTimeView";
      TextView endSummerTimeView = rootView.findViewById(id);
      if (endSummerTimeView == null) {
        break missingId;
      }

      id = R.id.halfsphere_view;
      missingName = "halfsphereView";
      TextView halfsphereView = rootView.findViewById(id);
      if (halfsphereView == null) {
        break missingId;
      }

      id = R.id.start_summer_time_view;
      missingName = "startSummerTimeView";
      TextView startSummerTimeView = rootView.findViewById(id);
      if (startSummerTimeView == null) {
        break missingId;
      }

      id = R.id.state_view;
      missingName = "stateView";
      TextView stateView = rootView.findViewById(id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.summer_time_view;
      missingName = "summerTimeView";
      TextView summerTimeView = rootView.findViewById(id);
      if (summerTimeView == null) {
        break missingId;
      }

      id = ej.easyjoy.toolsbox.cn.R.id.time_view;
      missingName = "timeView";
      TextView timeView = rootView.findViewById(id);
      if (timeView == null) {
        break missingId;
      }

      id = ej.easyjoy.toolsbox.cn.R.id.tips_view;
      missingName = "tipsView";
      TextView tipsView = rootView.findViewById(id);
      if (tipsView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast assumes the layout's top element
      // is a LinearLayout.
      return new FragmentTimeZoneDetailsBinding((LinearLayout) rootView, cityCnView, cityView,
          closeView, codeView, countryCnView, countryView, endSummerTimeView, halfsphereView,
          startSummerTimeView, stateView, summerTimeView, timeView, tipsView);
    }
    // Reached only through a break, so missingName holds the field of the first view not found.
    // For example, with city_view absent the message reads "Missing required view with ID:
    // cityView", and the later views are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
