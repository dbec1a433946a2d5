/*
 * Binds the purchase dialog layout. It covers the goods image, name, description, message and two
 * price views, an agreement button, and two payment option rows, each with its own image view.
 * bind resolves the eleven children in declaration order and builds the binding only after all of
 * them are found, so no partially bound instance is ever created. A missing child stops the walk
 * at that point and raises a NullPointerException that names it. Both inflate overloads end in
 * bind, and getRoot returns the LinearLayout root.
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

public final class FragmentPayDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aliPayButton;

  @NonNull
  public final ImageView aliPayImageButton;

  @NonNull
  public final TextView goodsCostPriceView;

  @NonNull
  public final TextView goodsDescView;

  @NonNull
  public final ImageView goodsImageView;

  @NonNull
  public final TextView goodsMessageView;

  @NonNull
  public final TextView goodsNameView;

  @NonNull
  public final TextView goodsRealPriceView;

  @NonNull
  public final TextView payAgreementButton;

  @NonNull
  public final LinearLayout wechatPayButton;

  @NonNull
  public final ImageView wechatPayImageButton;

  /**
   * The constructor is private, so the only way to get an instance is through bind, which has
   * checked each argument for null.
   */
  private FragmentPayDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aliPayButton, @NonNull ImageView aliPayImageButton,
      @NonNull TextView goodsCostPriceView, @NonNull TextView goodsDescView,
      @NonNull ImageView goodsImageView, @NonNull TextView goodsMessageView,
      @NonNull TextView goodsNameView, @NonNull TextView goodsRealPriceView,
      @NonNull TextView payAgreementButton, @NonNull LinearLayout wechatPayButton,
      @NonNull ImageView wechatPayImageButton) {
    this.rootView = rootView;
    this.aliPayButton = aliPayButton;
    this.aliPayImageButton = aliPayImageButton;
    this.goodsCostPriceView = goodsCostPriceView;
    this.goodsDescView = goodsDescView;
    this.goodsImageView = goodsImageView;
    this.goodsMessageView = goodsMessageView;
    this.goodsNameView = goodsNameView;
    this.goodsRealPriceView = goodsRealPriceView;
    this.payAgreementButton = payAgreementButton;
    this.wechatPayButton = wechatPayButton;
    this.wechatPayImageButton = wechatPayImageButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. The separate addView below
    // dereferences parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pay_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayDialogLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // Each null result records the field name and breaks to the throw, which skips every later
    // lookup.
    missingId: {
      LinearLayout aliPayButton = rootView.findViewById(R.id.ali_pay_button);
      if (aliPayButton == null) {
        missingId = "aliPayButton";
        break missingId;
      }

      ImageView aliPayImageButton = rootView.findViewById(R.id.ali_pay_image_button);
      if (aliPayImageButton == null) {
        missingId = "aliPayImageButton";
        break missingId;
      }

      // goodsCostPriceView and goodsRealPriceView are both TextViews, so swapping their ids or
      // argument positions would compile and show each price in the other's view.
      TextView goodsCostPriceView = rootView.findViewById(R.id.goods_cost_price_view);
      if (goodsCostPriceView == null) {
        missingId = "goodsCostPriceView";
        break missingId;
      }

      TextView goodsDescView = rootView.findViewById(R.id.goods_desc_view);
      if (goodsDescView == null) {
        missingId = "goodsDescView";
        break missingId;
      }

      ImageView goodsImageView = rootView.findViewById(R.id.goods_image_view);
      if (goodsImageView == null) {
        missingId = "goodsImageView";
        break missingId;
      }

      TextView goodsMessageView = rootView.findViewById(R.id.goods_message_view);
      if (goodsMessageView == null) {
        missingId = "goodsMessageView";
        break missingId;
      }

      TextView goodsNameView = rootView.findViewById(R.id.goods_name_view);
      if (goodsNameView == null) {
        missingId = "goodsNameView";
        break missingId;
      }

      TextView goodsRealPriceView = rootView.findViewById(R.id.goods_real_price_view);
      if (goodsRealPriceView == null) {
        missingId = "goodsRealPriceView";
        break missingId;
      }

      TextView payAgreementButton = rootView.findViewById(R.id.pay_agreement_button);
      if (payAgreementButton == null) {
        missingId = "payAgreementButton";
        break missingId;
      }

      // The two payment rows each come as a LinearLayout plus an ImageView and are looked up
      // separately. Either half missing stops the binding.
      LinearLayout wechatPayButton = rootView.findViewById(R.id.wechat_pay_button);
      if (wechatPayButton == null) {
        missingId = "wechatPayButton";
        break missingId;
      }

      ImageView wechatPayImageButton = rootView.findViewById(R.id.wechat_pay_image_button);
      if (wechatPayImageButton == null) {
        missingId = "wechatPayImageButton";
        break missingId;
      }

      // The arguments must match the constructor's order exactly. Most are TextView or ImageView,
      // so a reordering would not be caught at compile time.
      return new FragmentPayDialogLayoutBinding((LinearLayout) rootView, aliPayButton,
          aliPayImageButton, goodsCostPriceView, goodsDescView, goodsImageView, goodsMessageView,
          goodsNameView, goodsRealPriceView, payAgreementButton, wechatPayButton,
          wechatPayImageButton);
    }
    // For example, if only wechat_pay_image_button is absent, all ten earlier lookups succeed and
    // this throws "Missing required view with ID: wechatPayImageButton".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
