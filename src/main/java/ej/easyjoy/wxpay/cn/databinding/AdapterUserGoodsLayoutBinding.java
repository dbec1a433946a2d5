/*
 * Binds the views of the adapter_user_goods_layout resource. The inflate overloads build the view
 * tree from the resource, add it to a parent only when asked, and pass it to bind. bind finds each
 * required child by id and returns one object with typed references to all of them. The outer
 * LinearLayout is kept privately and returned by getRoot, while the public rootView field holds
 * whatever findViewById returns for root_view. If a lookup finds nothing, bind throws a
 * NullPointerException that names the missing field.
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

public final class AdapterUserGoodsLayoutBinding implements ViewBinding {
  /**
   * Outer view handed to bind and returned by getRoot. The trailing underscore keeps it apart from
   * the public rootView field, which is the root_view descendant.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView buyButton;

  @NonNull
  public final ImageView goodsIconView;

  @NonNull
  public final TextView goodsMessageView;

  @NonNull
  public final TextView goodsNameView;

  @NonNull
  public final LinearLayout goodsTimeGroup;

  @NonNull
  public final TextView goodsTimeView;

  /**
   * Descendant found under the root_view id, held separately from the view that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  private AdapterUserGoodsLayoutBinding(@NonNull LinearLayout rootView_,
      @NonNull ImageView buyButton, @NonNull ImageView goodsIconView,
      @NonNull TextView goodsMessageView, @NonNull TextView goodsNameView,
      @NonNull LinearLayout goodsTimeGroup, @NonNull TextView goodsTimeView,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.buyButton = buyButton;
    this.goodsIconView = goodsIconView;
    this.goodsMessageView = goodsMessageView;
    this.goodsNameView = goodsNameView;
    this.goodsTimeGroup = goodsTimeGroup;
    this.goodsTimeView = goodsTimeView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AdapterUserGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attach false, so the parent only supplies layout parameters; the
   * view is then added by hand when attachToParent is true. Passing true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static AdapterUserGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_user_goods_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUserGoodsLayoutBinding bind(@NonNull View rootView) {
    // Each missingId assignment comes before its lookup, so a break leaves the name of the view
    // that just failed. Lookups run top to bottom, so when several views are absent only the first
    // one in this order is reported.
    String missingId;
    missingId: {
      missingId = "buyButton";
      ImageView buyButton = (ImageView) rootView.findViewById(R.id.buy_button);
      if (buyButton == null) {
        break missingId;
      }

      missingId = "goodsIconView";
      ImageView goodsIconView = (ImageView) rootView.findViewById(R.id.goods_icon_view);
      if (goodsIconView == null) {
        break missingId;
      }

      missingId = "goodsMessageView";
      TextView goodsMessageView = (TextView) rootView.findViewById(R.id.goods_message_view);
      if (goodsMessageView == null) {
        break missingId;
      }

      missingId = "goodsNameView";
      TextView goodsNameView = (TextView) rootView.findViewById(R.id.goods_name_view);
      if (goodsNameView == null) {
        break missingId;
      }

      missingId = "goodsTimeGroup";
      LinearLayout goodsTimeGroup = (LinearLayout) rootView.findViewById(R.id.goods_time_group);
      if (goodsTimeGroup == null) {
        break missingId;
      }

      missingId = "goodsTimeView";
      TextView goodsTimeView = (TextView) rootView.findViewById(R.id.goods_time_view);
      if (goodsTimeView == null) {
        break missingId;
      }

      missingId = "rootView";
      // This local rootView_ is the root_view descendant and goes into the constructor's last
      // parameter, which becomes the public rootView field. The method parameter rootView becomes
      // the private root.
      LinearLayout rootView_ = (LinearLayout) rootView.findViewById(R.id.root_view);
      if (rootView_ == null) {
        break missingId;
      }

      // Casting the given view throws ClassCastException if it is not a LinearLayout; each
      // findViewById cast above fails the same way on a type mismatch.
      return new AdapterUserGoodsLayoutBinding((LinearLayout) rootView, buyButton, goodsIconView,
          goodsMessageView, goodsNameView, goodsTimeGroup, goodsTimeView, rootView_);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
