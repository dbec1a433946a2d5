/*
 * Holds direct references to the views of the house loan result model popup layout. Both inflate
 * overloads end in bind, which can also wrap a root inflated elsewhere. bind resolves each child
 * by id in a fixed order and builds the holder only once all five are found, so no field is null
 * on a live instance.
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

public final class HouseLoanResultModelPopupLayoutBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. It is kept apart from the public rootView field, which holds
   * whatever view R.id.root_view resolves to.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView choose1View;

  @NonNull
  public final ImageView choose2View;

  @NonNull
  public final LinearLayout resultModel1View;

  @NonNull
  public final LinearLayout resultModel2View;

  @NonNull
  public final LinearLayout rootView;

  private HouseLoanResultModelPopupLayoutBinding(@NonNull LinearLayout rootView_,
      @NonNull ImageView choose1View, @NonNull ImageView choose2View,
      @NonNull LinearLayout resultModel1View, @NonNull LinearLayout resultModel2View,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.choose1View = choose1View;
    this.choose2View = choose2View;
    this.resultModel1View = resultModel1View;
    this.resultModel2View = resultModel2View;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static HouseLoanResultModelPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseLoanResultModelPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the view is added afterwards only when asked, while parent
    // still supplies layout params to the root. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.house_loan_result_model_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseLoanResultModelPopupLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String name;
    missingId: {
      id = R.id.choose_1_view;
      name = "choose1View";
      ImageView choose1View = rootView.findViewById(id);
      if (choose1View == null) {
        break missingId;
      }

      id = R.id.choose_2_view;
      name = "choose2View";
      ImageView choose2View = rootView.findViewById(id);
      if (choose2View == null) {
        break missingId;
      }

      id = R.id.result_model_1_view;
      name = "resultModel1View";
      LinearLayout resultModel1View = rootView.findViewById(id);
      if (resultModel1View == null) {
        break missingId;
      }

      id = R.id.result_model_2_view;
      name = "resultModel2View";
      LinearLayout resultModel2View = rootView.findViewById(id);
      if (resultModel2View == null) {
        break missingId;
      }

      // findViewById also checks rootView itself, so if the root carries R.id.root_view the same
      // view ends up in both root fields.
      id = R.id.root_view;
      name = "rootView";
      LinearLayout innerRootView = rootView.findViewById(id);
      if (innerRootView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException even though
      // every child was found.
      return new HouseLoanResultModelPopupLayoutBinding((LinearLayout) rootView, choose1View,
          choose2View, resultModel1View, resultModel2View, innerRootView);
    }
    // Reached only by a break, so name holds the field whose lookup just failed; with
    // choose_2_view absent the message ends in choose2View.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
