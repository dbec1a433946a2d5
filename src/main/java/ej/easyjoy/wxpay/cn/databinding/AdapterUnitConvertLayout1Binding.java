/*
 * Binds a row with one label and an inner LinearLayout. inflate creates it from
 * adapter_unit_convert_layout_1, and bind finds kind_name_view and root_view by ID before building
 * the binding. If either is absent, bind throws a NullPointerException naming the field, so a
 * built binding has both fields non-null.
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

public final class AdapterUnitConvertLayout1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView kindNameView;

  @NonNull
  public final LinearLayout rootView;

  private AdapterUnitConvertLayout1Binding(@NonNull LinearLayout rootView_,
      @NonNull TextView kindNameView, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.kindNameView = kindNameView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AdapterUnitConvertLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUnitConvertLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so bind gets the row, not the parent. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_unit_convert_layout_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUnitConvertLayout1Binding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingName;
    // With only two lookups, the message ends in kindNameView when kind_name_view is absent and in
    // rootView when only root_view is missing.
    missingId: {
      missingName = "kindNameView";
      TextView kindNameView = (TextView) rootView.findViewById(R.id.kind_name_view);
      if (kindNameView == null) {
        break missingId;
      }

      missingName = "rootView";
      LinearLayout rootView_ = (LinearLayout) rootView.findViewById(R.id.root_view);
      if (rootView_ == null) {
        break missingId;
      }

      // The outer view is cast to LinearLayout, which throws ClassCastException for any other root
      // type.
      return new AdapterUnitConvertLayout1Binding((LinearLayout) rootView, kindNameView, rootView_);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
