/*
 * Binds a layout with a linear root, a place group, a linear view under the root id, and text
 * views for time, place, min, max, avg and between values. Each of these is held as a final
 * non-null field. Inflation through either overload funnels into bind, which fetches all eight
 * children by id in field order and only then constructs the binding.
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

public final class ModelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView avg;

  @NonNull
  public final TextView between;

  @NonNull
  public final TextView max;

  @NonNull
  public final TextView min;

  @NonNull
  public final TextView place;

  @NonNull
  public final LinearLayout placeGroup;

  /**
   * Distinct from rootView: this is the view matching the root id inside the tree, while getRoot
   * returns the view that bind was called on.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView time;

  private ModelItemBinding(@NonNull LinearLayout rootView, @NonNull TextView avg,
      @NonNull TextView between, @NonNull TextView max, @NonNull TextView min,
      @NonNull TextView place, @NonNull LinearLayout placeGroup, @NonNull LinearLayout root,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.avg = avg;
    this.between = between;
    this.max = max;
    this.min = min;
    this.place = place;
    this.placeGroup = placeGroup;
    this.root = root;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the inflated root gets no layout params from any
    // container and is left for the caller to add somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.model_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelItemBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups stop at the first null. A view tree missing both min and time reports only min,
    // because the block is left before time is ever searched.
    missingId: {
      missingId = "avg";
      TextView avg = rootView.findViewById(R.id.avg);
      if (avg == null) {
        break missingId;
      }

      missingId = "between";
      TextView between = rootView.findViewById(R.id.between);
      if (between == null) {
        break missingId;
      }

      missingId = "max";
      TextView max = rootView.findViewById(R.id.max);
      if (max == null) {
        break missingId;
      }

      missingId = "min";
      TextView min = rootView.findViewById(R.id.min);
      if (min == null) {
        break missingId;
      }

      missingId = "place";
      TextView place = rootView.findViewById(R.id.place);
      if (place == null) {
        break missingId;
      }

      missingId = "placeGroup";
      LinearLayout placeGroup = rootView.findViewById(R.id.place_group);
      if (placeGroup == null) {
        break missingId;
      }

      missingId = "root";
      LinearLayout root = rootView.findViewById(com.kwad.sdk.R.id.root);
      if (root == null) {
        break missingId;
      }

      missingId = "time";
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      // The cast needs the view passed to bind to be a LinearLayout, or ClassCastException is
      // thrown after all eight lookups succeed.
      return new ModelItemBinding((LinearLayout) rootView, avg, between, max, min, place,
          placeGroup, root, time);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
