/*
 * Keeps typed references to the views of the compass screen so callers can reach them without
 * looking them up again. A caller either inflates the layout through one of the two inflate
 * overloads, both of which end in bind, or passes an already inflated root straight to bind. bind
 * looks up all eight child views by ID. It builds the binding only when every one is found, and
 * otherwise throws an exception naming the first view that is absent.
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

public final class ActivityCompassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView altitudeText;

  @NonNull
  public final TextView angleText;

  @NonNull
  public final ImageView compass;

  @NonNull
  public final TextView directionText;

  @NonNull
  public final TextView latitudeText;

  @NonNull
  public final TextView locAacView;

  @NonNull
  public final TextView locText;

  @NonNull
  public final TextView longitudeText;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityCompassBinding(@NonNull LinearLayout rootView, @NonNull TextView altitudeText,
      @NonNull TextView angleText, @NonNull ImageView compass, @NonNull TextView directionText,
      @NonNull TextView latitudeText, @NonNull TextView locAacView, @NonNull TextView locText,
      @NonNull TextView longitudeText) {
    this.rootView = rootView;
    this.altitudeText = altitudeText;
    this.angleText = angleText;
    this.compass = compass;
    this.directionText = directionText;
    this.latitudeText = latitudeText;
    this.locAacView = locAacView;
    this.locText = locText;
    this.longitudeText = longitudeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply the root's layout parameters
    // without attaching it, and attachment is left to the addView call below. A null parent is
    // accepted here.
    View root = inflater.inflate(R.layout.activity_compass, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompassBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each lookup below either succeeds or stores the view's field name in missingId and breaks
    // out of this labelled block, skipping the constructor. The checks run in this fixed order, so
    // only the first absent view is reported.
    missingId: {
      id = R.id.altitude_text;
      TextView altitudeText = rootView.findViewById(id);
      if (altitudeText == null) {
        missingId = "altitudeText";
        break missingId;
      }

      id = R.id.angle_text;
      TextView angleText = rootView.findViewById(id);
      if (angleText == null) {
        missingId = "angleText";
        break missingId;
      }

      id = R.id.compass;
      ImageView compass = rootView.findViewById(id);
      if (compass == null) {
        missingId = "compass";
        break missingId;
      }

      id = R.id.direction_text;
      TextView directionText = rootView.findViewById(id);
      if (directionText == null) {
        missingId = "directionText";
        break missingId;
      }

      id = R.id.latitude_text;
      TextView latitudeText = rootView.findViewById(id);
      if (latitudeText == null) {
        missingId = "latitudeText";
        break missingId;
      }

      // This ID is read from another package's R class instead of this module's, so the view must
      // carry that ID in the layout.
      id = ej.easyjoy.toolsbox.cn.R.id.loc_aac_view;
      TextView locAacView = rootView.findViewById(id);
      if (locAacView == null) {
        missingId = "locAacView";
        break missingId;
      }

      id = R.id.loc_text;
      TextView locText = rootView.findViewById(id);
      if (locText == null) {
        missingId = "locText";
        break missingId;
      }

      id = R.id.longitude_text;
      TextView longitudeText = rootView.findViewById(id);
      if (longitudeText == null) {
        missingId = "longitudeText";
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout. Any other root type
      // throws ClassCastException here, even when every child was found.
      return new ActivityCompassBinding((LinearLayout) rootView, altitudeText, angleText, compass,
          directionText, latitudeText, locAacView, locText, longitudeText);
    }
    // Reached only through a break. For example, if the angle view is absent, the message reads
    // "Missing required view with ID: angleText".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
