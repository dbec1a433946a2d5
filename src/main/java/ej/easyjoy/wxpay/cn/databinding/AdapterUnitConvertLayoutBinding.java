/*
 * Binds a unit conversion row with a value label, a unit name label and an inner LinearLayout.
 * inflate creates the row from adapter_unit_convert_layout and passes it straight to bind. bind
 * looks up convert_value_view, root_view and unit_name_view in that order. Only when all three are
 * found does it call the private constructor, so a built binding never holds a null field.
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

public final class AdapterUnitConvertLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView convertValueView;

  /**
   * Looked up by the root_view ID; getRoot instead returns the outer view that was passed to bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView unitNameView;

  private AdapterUnitConvertLayoutBinding(@NonNull LinearLayout rootView_,
      @NonNull TextView convertValueView, @NonNull LinearLayout rootView,
      @NonNull TextView unitNameView) {
    this.rootView_ = rootView_;
    this.convertValueView = convertValueView;
    this.rootView = rootView;
    this.unitNameView = unitNameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AdapterUnitConvertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the row comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUnitConvertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflation keeps the inflated row, not the parent, as the view bind
    // searches. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_unit_convert_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUnitConvertLayoutBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingName;
    // A break jumps past the constructor to the throw. If unit_name_view alone is missing, the
    // first two lookups succeed and the message ends in unitNameView.
    missingId: {
      missingName = "convertValueView";
      TextView convertValueView = (TextView) rootView.findViewById(R.id.convert_value_view);
      if (convertValueView == null) {
        break missingId;
      }

      missingName = "rootView";
      LinearLayout rootView_ = (LinearLayout) rootView.findViewById(R.id.root_view);
      if (rootView_ == null) {
        break missingId;
      }

      missingName = "unitNameView";
      TextView unitNameView = (TextView) rootView.findViewById(R.id.unit_name_view);
      if (unitNameView == null) {
        break missingId;
      }

      // The cast of the outer view throws ClassCastException if it is not a LinearLayout.
      return new AdapterUnitConvertLayoutBinding((LinearLayout) rootView, convertValueView,
          rootView_, unitNameView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
