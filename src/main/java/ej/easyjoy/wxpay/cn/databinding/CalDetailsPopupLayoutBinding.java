/*
 * Binds cal_details_popup_layout, a popup with a title, tips text, example text and an inner
 * root_view container. inflate creates the views and bind finds each required child, stopping with
 * a NullPointerException at the first missing one. tips_view is resolved through the
 * ej.easyjoy.toolsbox.cn R class; the other ids come from the imported R class. The outer view is
 * kept in the private rootLayout and returned by getRoot, while the public rootView is the
 * root_view descendant.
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

public final class CalDetailsPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView exampleView;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tipsView;

  @NonNull
  public final TextView titleView;

  private CalDetailsPopupLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView exampleView, @NonNull LinearLayout rootView, @NonNull TextView tipsView,
      @NonNull TextView titleView) {
    this.rootLayout = rootLayout;
    this.exampleView = exampleView;
    this.rootView = rootView;
    this.tipsView = tipsView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CalDetailsPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches manually only when asked; a null parent with attachToParent
   * true throws NullPointerException.
   */
  @NonNull
  public static CalDetailsPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cal_details_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalDetailsPopupLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "exampleView";
      TextView exampleView = (TextView) rootView.findViewById(R.id.example_view);
      if (exampleView == null) {
        break missingId;
      }

      missingId = "rootView";
      // The local rootView_ keeps this descendant apart from the method parameter rootView. It is
      // passed as the constructor's rootView argument, and the parameter becomes rootLayout.
      LinearLayout rootView_ = (LinearLayout) rootView.findViewById(R.id.root_view);
      if (rootView_ == null) {
        break missingId;
      }

      missingId = "tipsView";
      TextView tipsView = (TextView) rootView.findViewById(ej.easyjoy.toolsbox.cn.R.id.tips_view);
      if (tipsView == null) {
        break missingId;
      }

      missingId = "titleView";
      TextView titleView = (TextView) rootView.findViewById(R.id.title_view);
      if (titleView == null) {
        break missingId;
      }

      // Casting the outer view throws ClassCastException if the layout root is not a LinearLayout.
      return new CalDetailsPopupLayoutBinding((LinearLayout) rootView, exampleView, rootView_,
          tipsView, titleView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
