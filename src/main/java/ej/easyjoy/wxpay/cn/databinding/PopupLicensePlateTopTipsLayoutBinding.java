/*
 * Binds popup_license_plate_top_tips_layout: a FrameLayout root, an inner FrameLayout found by
 * root_view, and a tips text view. inflate builds the tree and hands it to bind. bind looks up
 * both views and throws naming the first absent one, so a returned binding always has both fields
 * set.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class PopupLicensePlateTopTipsLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind and returned by getRoot. The public rootView field below is instead
   * the child with the root_view id.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tipsView;

  private PopupLicensePlateTopTipsLayoutBinding(@NonNull FrameLayout rootView_,
      @NonNull FrameLayout rootView, @NonNull TextView tipsView) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.tipsView = tipsView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static PopupLicensePlateTopTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLicensePlateTopTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_license_plate_top_tips_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLicensePlateTopTipsLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "rootView";
      // findViewById checks the view it is called on as well as its children. So if the top
      // FrameLayout has the root_view id, it is found here and both fields hold the same object.
      FrameLayout rootView_ = (FrameLayout) rootView.findViewById(R.id.root_view);
      if (rootView_ == null) {
        break missingId;
      }

      missingId = "tipsView";
      // The id is read from ej.easyjoy.toolsbox.cn.R while the layout and root_view come from this
      // package's R, so a view in the tree must carry that class's id value.
      TextView tipsView = (TextView) rootView.findViewById(ej.easyjoy.toolsbox.cn.R.id.tips_view);
      if (tipsView == null) {
        break missingId;
      }

      // The outer root fills rootView_ and the found child fills rootView; swapping these would
      // make getRoot return the inner frame.
      return new PopupLicensePlateTopTipsLayoutBinding((FrameLayout) rootView, rootView_,
          tipsView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
