/*
 * Binds the cal_tips_popup_layout resource, exposing a tips text view and an inner LinearLayout
 * with the id root_view. Because that child field is called rootView, the inflated top view is
 * kept in rootLayout and returned from getRoot instead.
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

public final class CalTipsPopupLayoutBinding implements ViewBinding {
  /**
   * The top-level view of the inflated tree; getRoot returns this, not the public rootView field.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView calTipsView;

  @NonNull
  public final LinearLayout rootView;

  private CalTipsPopupLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView calTipsView, @NonNull LinearLayout rootView) {
    this.rootLayout = rootLayout;
    this.calTipsView = calTipsView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CalTipsPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalTipsPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cal_tips_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalTipsPopupLayoutBinding bind(@NonNull View rootView) {
    // A missing view is reported by its field name.
    String missingId;
    missingId: {
      missingId = "calTipsView";
      TextView calTipsView = rootView.findViewById(R.id.cal_tips_view);
      if (calTipsView == null) {
        break missingId;
      }

      missingId = "rootView";
      // The trailing underscore keeps this local apart from the rootView parameter, which still
      // refers to the top view that is cast below.
      LinearLayout rootView_ = rootView.findViewById(R.id.root_view);
      if (rootView_ == null) {
        break missingId;
      }

      // The first argument is the parameter, not the local found by id. So rootLayout and rootView
      // are different views unless the top view itself carries the root_view id, since
      // findViewById checks the view it is called on first.
      return new CalTipsPopupLayoutBinding((LinearLayout) rootView, calTipsView, rootView_);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
