/*
 * Binds a goods list row holding an icon image, three text labels for message, name and time, and
 * an inner LinearLayout. inflate builds the row from adapter_user_goods_layout_2 and always hands
 * it to bind. bind finds each child by ID in alphabetical field order and builds the binding only
 * when all five are present. Otherwise it stops at the first miss and throws a
 * NullPointerException naming that field. getRoot returns the outer view given to bind, not the
 * rootView field.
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

public final class AdapterUserGoodsLayout2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView goodsIconView;

  @NonNull
  public final TextView goodsMessageView;

  @NonNull
  public final TextView goodsNameView;

  @NonNull
  public final TextView goodsTimeView;

  /**
   * Set from the root_view lookup inside the row, not from the view passed to bind.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Private, so the only way to get an instance is through bind after every view has been found.
   */
  private AdapterUserGoodsLayout2Binding(@NonNull LinearLayout rootView_,
      @NonNull ImageView goodsIconView, @NonNull TextView goodsMessageView,
      @NonNull TextView goodsNameView, @NonNull TextView goodsTimeView,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.goodsIconView = goodsIconView;
    this.goodsMessageView = goodsMessageView;
    this.goodsNameView = goodsNameView;
    this.goodsTimeView = goodsTimeView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AdapterUserGoodsLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller must place getRoot into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUserGoodsLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that inflate returns the row for bind. attachToParent true
    // calls addView, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_user_goods_layout_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUserGoodsLayout2Binding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingName;
    // Each step records its field name before looking it up. For example, with goods_time_view
    // absent, the icon, message and name lookups succeed, and the exception ends in goodsTimeView.
    missingId: {
      missingName = "goodsIconView";
      ImageView goodsIconView = (ImageView) rootView.findViewById(R.id.goods_icon_view);
      if (goodsIconView == null) {
        break missingId;
      }

      missingName = "goodsMessageView";
      TextView goodsMessageView = (TextView) rootView.findViewById(R.id.goods_message_view);
      if (goodsMessageView == null) {
        break missingId;
      }

      missingName = "goodsNameView";
      TextView goodsNameView = (TextView) rootView.findViewById(R.id.goods_name_view);
      if (goodsNameView == null) {
        break missingId;
      }

      missingName = "goodsTimeView";
      TextView goodsTimeView = (TextView) rootView.findViewById(R.id.goods_time_view);
      if (goodsTimeView == null) {
        break missingId;
      }

      missingName = "rootView";
      LinearLayout rootView_ = (LinearLayout) rootView.findViewById(R.id.root_view);
      if (rootView_ == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The outer view is cast to LinearLayout, which
      // throws ClassCastException for any other root type.
      return new AdapterUserGoodsLayout2Binding((LinearLayout) rootView, goodsIconView,
          goodsMessageView, goodsNameView, goodsTimeView, rootView_);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
