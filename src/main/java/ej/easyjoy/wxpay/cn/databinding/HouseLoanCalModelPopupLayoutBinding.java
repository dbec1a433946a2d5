/*
 * Binds the views of house_loan_cal_model_popup_layout: two model rows, their two choose images,
 * and a descendant with the id root_view. inflate produces the tree unattached and passes it to
 * bind. bind looks up the five children in order, returning an instance or throwing with the name
 * of the first one missing.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class HouseLoanCalModelPopupLayoutBinding implements ViewBinding {
  /**
   * This is the actual root of the inflated tree, returned by getRoot. It is named rootLayout
   * because the public rootView field holds the view with the id root_view.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout calModel1View;

  @NonNull
  public final LinearLayout calModel2View;

  @NonNull
  public final ImageView choose1View;

  @NonNull
  public final ImageView choose2View;

  /**
   * This is found by the id root_view, not taken from the tree root. findViewById also checks the
   * view it is called on, so if the layout root carries that id, this field and rootLayout hold
   * the same view.
   */
  @NonNull
  public final LinearLayout rootView;

  private HouseLoanCalModelPopupLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout calModel1View, @NonNull LinearLayout calModel2View,
      @NonNull ImageView choose1View, @NonNull ImageView choose2View,
      @NonNull LinearLayout rootView) {
    this.rootLayout = rootLayout;
    this.calModel1View = calModel1View;
    this.calModel2View = calModel2View;
    this.choose1View = choose1View;
    this.choose2View = choose2View;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HouseLoanCalModelPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseLoanCalModelPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.house_loan_cal_model_popup_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseLoanCalModelPopupLayoutBinding bind(@NonNull View rootView) {
    // Field name of the first view that could not be found.
    String missingId;
    missingId: {
      missingId = "calModel1View";
      LinearLayout calModel1View = rootView.findViewById(R.id.cal_model_1_view);
      if (calModel1View == null) {
        break missingId;
      }

      missingId = "calModel2View";
      LinearLayout calModel2View = rootView.findViewById(R.id.cal_model_2_view);
      if (calModel2View == null) {
        break missingId;
      }

      missingId = "choose1View";
      ImageView choose1View = rootView.findViewById(R.id.choose_1_view);
      if (choose1View == null) {
        break missingId;
      }

      missingId = "choose2View";
      ImageView choose2View = rootView.findViewById(R.id.choose_2_view);
      if (choose2View == null) {
        break missingId;
      }

      missingId = "rootView";
      // The local variable takes a trailing underscore because the parameter already uses the name
      // rootView.
      LinearLayout rootView_ = rootView.findViewById(R.id.root_view);
      if (rootView_ == null) {
        break missingId;
      }

      // The cast parameter becomes rootLayout, and rootView_ becomes the public rootView field. A
      // root that is not a LinearLayout makes the cast throw.
      return new HouseLoanCalModelPopupLayoutBinding((LinearLayout) rootView, calModel1View,
          calModel2View, choose1View, choose2View, rootView_);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
