/*
 * Binds the pay screen's layout to typed fields, so callers can reach the goods name and price
 * labels, the two payment-choice rows with their state icons, and the pay button without looking
 * them up. Either inflate overload builds the view tree and hands it to bind. Bind looks up each
 * required child by ID and builds the instance only once all seven are found; otherwise it throws,
 * naming the first missing view. The resulting object only holds final references.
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

public final class ActivityPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aliButton;

  @NonNull
  public final ImageView aliStateView;

  @NonNull
  public final TextView goodsNameView;

  @NonNull
  public final TextView goodsPriceView;

  @NonNull
  public final TextView payButton;

  @NonNull
  public final LinearLayout weChatButton;

  @NonNull
  public final ImageView weChatStateView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found and is non-null.
   */
  private ActivityPayBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aliButton,
      @NonNull ImageView aliStateView, @NonNull TextView goodsNameView,
      @NonNull TextView goodsPriceView, @NonNull TextView payButton,
      @NonNull LinearLayout weChatButton, @NonNull ImageView weChatStateView) {
    this.rootView = rootView;
    this.aliButton = aliButton;
    this.aliStateView = aliStateView;
    this.goodsNameView = goodsNameView;
    this.goodsPriceView = goodsPriceView;
    this.payButton = payButton;
    this.weChatButton = weChatButton;
    this.weChatStateView = weChatStateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so layout params can be built from it while
    // attaching happens separately below. With attachToParent true, a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found
    String missingId;
    // Each check breaks out of this labeled block on the first null lookup, skipping the
    // constructor and falling through to the throw with missingId still holding that view's name.
    // For example, if ali_button is found but ali_state_view is not, the message ends in
    // "aliStateView".
    missingView: {
      missingId = "aliButton";
      LinearLayout aliButton = (LinearLayout) rootView.findViewById(R.id.ali_button);
      if (aliButton == null) {
        break missingView;
      }

      missingId = "aliStateView";
      ImageView aliStateView = (ImageView) rootView.findViewById(R.id.ali_state_view);
      if (aliStateView == null) {
        break missingView;
      }

      missingId = "goodsNameView";
      TextView goodsNameView = (TextView) rootView.findViewById(R.id.goods_name_view);
      if (goodsNameView == null) {
        break missingView;
      }

      missingId = "goodsPriceView";
      TextView goodsPriceView = (TextView) rootView.findViewById(R.id.goods_price_view);
      if (goodsPriceView == null) {
        break missingView;
      }

      missingId = "payButton";
      TextView payButton = (TextView) rootView.findViewById(ej.easyjoy.toolsbox.cn.R.id.pay_button);
      if (payButton == null) {
        break missingView;
      }

      missingId = "weChatButton";
      LinearLayout weChatButton = (LinearLayout) rootView.findViewById(R.id.weChat_button);
      if (weChatButton == null) {
        break missingView;
      }

      missingId = "weChatStateView";
      ImageView weChatStateView = (ImageView) rootView.findViewById(R.id.weChat_state_view);
      if (weChatStateView == null) {
        break missingView;
      }

      // The cast requires the root view to be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityPayBinding((LinearLayout) rootView, aliButton, aliStateView, goodsNameView,
          goodsPriceView, payButton, weChatButton, weChatStateView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
