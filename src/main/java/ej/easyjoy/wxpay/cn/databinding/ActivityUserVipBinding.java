/*
 * Binds the VIP layout and exposes its back button, two recycler views, agreement text and user
 * goods group as typed fields. inflate inflates the layout detached, adds it to parent only on
 * request, and then defers to bind. bind resolves the five views in a fixed order and throws a
 * NullPointerException naming the first one not found. A returned binding therefore holds no null
 * view, and its root must be a LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class ActivityUserVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final RecyclerView goodsRecyclerView;

  @NonNull
  public final TextView payAgreementButton;

  @NonNull
  public final LinearLayout userGoodsGroup;

  @NonNull
  public final RecyclerView userGoodsRecyclerView;

  private ActivityUserVipBinding(@NonNull LinearLayout rootView, @NonNull ImageView backView,
      @NonNull RecyclerView goodsRecyclerView, @NonNull TextView payAgreementButton,
      @NonNull LinearLayout userGoodsGroup, @NonNull RecyclerView userGoodsRecyclerView) {
    this.rootView = rootView;
    this.backView = backView;
    this.goodsRecyclerView = goodsRecyclerView;
    this.payAgreementButton = payAgreementButton;
    this.userGoodsGroup = userGoodsGroup;
    this.userGoodsRecyclerView = userGoodsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent; any attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_user_vip, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserVipBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that could not be found.
    String missingView;
    // missingView is updated before each lookup, and a null result breaks straight to the throw. A
    // missing user_goods_group therefore reports userGoodsGroup, and user_goods_recycler_view is
    // never looked up.
    missingId: {
      missingView = "backView";
      ImageView backView = (ImageView) rootView.findViewById(R.id.back_view);
      if (backView == null) {
        break missingId;
      }

      missingView = "goodsRecyclerView";
      RecyclerView goodsRecyclerView = (RecyclerView) rootView.findViewById(R.id.goods_recycler_view);
      if (goodsRecyclerView == null) {
        break missingId;
      }

      missingView = "payAgreementButton";
      TextView payAgreementButton = (TextView) rootView.findViewById(R.id.pay_agreement_button);
      if (payAgreementButton == null) {
        break missingId;
      }

      missingView = "userGoodsGroup";
      LinearLayout userGoodsGroup = (LinearLayout) rootView.findViewById(R.id.user_goods_group);
      if (userGoodsGroup == null) {
        break missingId;
      }

      missingView = "userGoodsRecyclerView";
      RecyclerView userGoodsRecyclerView = (RecyclerView) rootView.findViewById(R.id.user_goods_recycler_view);
      if (userGoodsRecyclerView == null) {
        break missingId;
      }

      // Only reached after all five lookups succeed; casting rootView throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new ActivityUserVipBinding((LinearLayout) rootView, backView, goodsRecyclerView,
          payAgreementButton, userGoodsGroup, userGoodsRecyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
