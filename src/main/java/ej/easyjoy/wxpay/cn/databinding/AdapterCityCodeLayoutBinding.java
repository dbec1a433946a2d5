/*
 * Binds the adapter_city_code_layout tree: a LinearLayout root with city, code and province text
 * views plus a nested LinearLayout found under root_view, all exposed as final fields. Both
 * inflate overloads end in bind. bind looks up the four children in order and either builds the
 * binding or throws NullPointerException naming the first missing field.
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

public final class AdapterCityCodeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView cityView;

  @NonNull
  public final TextView codeView;

  @NonNull
  public final TextView provinceView;

  /**
   * Found under the id root_view, separate from rootView_, which is whatever view bind was handed.
   * Because findViewById also matches the view it is called on, the two fields refer to the same
   * object when the layout's top element carries that id.
   */
  @NonNull
  public final LinearLayout rootView;

  private AdapterCityCodeLayoutBinding(@NonNull LinearLayout rootView_, @NonNull TextView cityView,
      @NonNull TextView codeView, @NonNull TextView provinceView, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.cityView = cityView;
    this.codeView = codeView;
    this.provinceView = provinceView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AdapterCityCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCityCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned. Passing attachToParent as true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.adapter_city_code_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCityCodeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view can be reported by name.
    String missingId;
    // A break here skips the return and reaches the throw, with missingId naming the field just
    // found missing, for example provinceView.
    missingId: {
      missingId = "cityView";
      TextView cityView = rootView.findViewById(R.id.city_view);
      if (cityView == null) {
        break missingId;
      }

      missingId = "codeView";
      TextView codeView = rootView.findViewById(ej.easyjoy.toolsbox.cn.R.id.code_view);
      if (codeView == null) {
        break missingId;
      }

      missingId = "provinceView";
      TextView provinceView = rootView.findViewById(R.id.province_view);
      if (provinceView == null) {
        break missingId;
      }

      missingId = "rootView";
      LinearLayout rootViewLayout = rootView.findViewById(R.id.root_view);
      if (rootViewLayout == null) {
        break missingId;
      }

      return new AdapterCityCodeLayoutBinding((LinearLayout) rootView, cityView, codeView,
          provinceView, rootViewLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
