/*
 * Wraps a row layout that shows a property as a name text view beside a value that can be text or
 * an image. The inflate overloads inflate the layout and delegate to bind, which finds the three
 * children by ID in order. If any child is absent, bind throws NullPointerException naming that
 * field.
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

public final class ElementsDetailsAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView propertyNameView;

  @NonNull
  public final TextView propertyValueView;

  /**
   * Holds an ImageView although its name matches the text field above, so code setting text must
   * use propertyValueView and code setting images must use this one.
   */
  @NonNull
  public final ImageView propertyValueView1;

  private ElementsDetailsAdapterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView propertyNameView, @NonNull TextView propertyValueView,
      @NonNull ImageView propertyValueView1) {
    this.rootView = rootView;
    this.propertyNameView = propertyNameView;
    this.propertyValueView = propertyValueView;
    this.propertyValueView1 = propertyValueView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementsDetailsAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementsDetailsAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so it returns the layout's own root, which bind then
    // casts to LinearLayout.
    View root = inflater.inflate(R.layout.elements_details_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementsDetailsAdapterLayoutBinding bind(@NonNull View rootView) {
    // The field name is recorded before each lookup so a missing view is reported by it.
    String missingId;
    missingId: {
      missingId = "propertyNameView";
      TextView propertyNameView = (TextView) rootView.findViewById(R.id.property_name_view);
      if (propertyNameView == null) {
        break missingId;
      }

      missingId = "propertyValueView";
      TextView propertyValueView = (TextView) rootView.findViewById(R.id.property_value_view);
      if (propertyValueView == null) {
        break missingId;
      }

      missingId = "propertyValueView1";
      // Looked up last, so when both value views are missing the error names propertyValueView,
      // the earlier one.
      ImageView propertyValueView1 = (ImageView) rootView.findViewById(R.id.property_value_view_1);
      if (propertyValueView1 == null) {
        break missingId;
      }

      return new ElementsDetailsAdapterLayoutBinding((LinearLayout) rootView, propertyNameView,
          propertyValueView, propertyValueView1);
    }
    // The message names the first absent view, e.g. propertyNameView when the name view is
    // missing, even if the others are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
