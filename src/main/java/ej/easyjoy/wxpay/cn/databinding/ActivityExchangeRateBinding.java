/*
 * Binds the exchange-rate layout, whose only looked-up child is a LinearLayout with id root, kept
 * beside the inflated root view.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kwad.sdk.R;

public final class ActivityExchangeRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout root;

  private ActivityExchangeRateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.activity_exchange_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeRateBinding bind(@NonNull View rootView) {
    // The id constant comes from the R class imported at the top of the file, not the one that
    // names the layout.
    int id = R.id.root;
    // findViewById also checks rootView itself, so if the root carries this id, the field is the
    // same object as rootView.
    LinearLayout root = rootView.findViewById(id);
    if (root == null) {
      // With a single lookup there is no labeled block; the message names root directly.
      throw new NullPointerException("Missing required view with ID: ".concat("root"));
    }

    return new ActivityExchangeRateBinding((LinearLayout) rootView, root);
  }
}
