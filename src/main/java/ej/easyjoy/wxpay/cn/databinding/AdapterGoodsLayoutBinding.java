/*
 * Binds a goods item layout into one holder. The layout has name, message, cost price and real
 * price texts, an icon, a subscribe tips image and an inner container. Inflation runs through
 * bind, which resolves the seven children by id in order. It throws on the first missing one
 * rather than returning a partly filled holder. The references never change after construction, so
 * a caller can keep one holder per item view and reuse it.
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

public final class AdapterGoodsLayoutBinding implements ViewBinding {
  /**
   * The inflated or given top-level view; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView goodsCostPriceView;

  @NonNull
  public final ImageView goodsIconView;

  @NonNull
  public final TextView goodsMessageView;

  @NonNull
  public final TextView goodsNameView;

  @NonNull
  public final TextView goodsRealPriceView;

  /**
   * Matched by root_view; it equals rootView_ when the top-level view carries that id, since
   * findViewById tests the view it is called on.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView subscribeTipsView;

  private AdapterGoodsLayoutBinding(@NonNull LinearLayout rootView_,
      @NonNull TextView goodsCostPriceView, @NonNull ImageView goodsIconView,
      @NonNull TextView goodsMessageView, @NonNull TextView goodsNameView,
      @NonNull TextView goodsRealPriceView, @NonNull LinearLayout rootView,
      @NonNull ImageView subscribeTipsView) {
    this.rootView_ = rootView_;
    this.goodsCostPriceView = goodsCostPriceView;
    this.goodsIconView = goodsIconView;
    this.goodsMessageView = goodsMessageView;
    this.goodsNameView = goodsNameView;
    this.goodsRealPriceView = goodsRealPriceView;
    this.rootView = rootView;
    this.subscribeTipsView = subscribeTipsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AdapterGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the item with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; addView below attaches the view, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_goods_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGoodsLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its field name.
    int id;
    String missingName;
    missingId: {
      // Lookups run in field order; an earlier failure skips all later ids.
      id = R.id.goods_cost_price_view;
      missingName = "goodsCostPriceView";
      TextView goodsCostPriceView = rootView.findViewById(id);
      if (goodsCostPriceView == null) {
        break missingId;
      }

      id = R.id.goods_icon_view;
      missingName = "goodsIconView";
      ImageView goodsIconView = rootView.findViewById(id);
      if (goodsIconView == null) {
        break missingId;
      }

      id = R.id.goods_message_view;
      missingName = "goodsMessageView";
      TextView goodsMessageView = rootView.findViewById(id);
      if (goodsMessageView == null) {
        break missingId;
      }

      id = R.id.goods_name_view;
      missingName = "goodsNameView";
      TextView goodsNameView = rootView.findViewById(id);
      if (goodsNameView == null) {
        break missingId;
      }

      id = R.id.goods_real_price_view;
      missingName = "goodsRealPriceView";
      TextView goodsRealPriceView = rootView.findViewById(id);
      if (goodsRealPriceView == null) {
        break missingId;
      }

      id = R.id.root_view;
      missingName = "rootView";
      LinearLayout rootView2 = rootView.findViewById(id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.subscribe_tips_view;
      missingName = "subscribeTipsView";
      ImageView subscribeTipsView = rootView.findViewById(id);
      if (subscribeTipsView == null) {
        break missingId;
      }

      // The cast requires the given view to be a LinearLayout, otherwise ClassCastException after
      // all seven lookups succeed.
      return new AdapterGoodsLayoutBinding((LinearLayout) rootView, goodsCostPriceView,
          goodsIconView, goodsMessageView, goodsNameView, goodsRealPriceView, rootView2,
          subscribeTipsView);
    }
    // A layout lacking goods_real_price_view reports goodsRealPriceView; root_view and
    // subscribe_tips_view are then never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
