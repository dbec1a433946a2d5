/*
 * Binds the cpu_native_list layout, exposing two Buttons, a Spinner and a LinearLayout container
 * under a RelativeLayout root. inflate creates the view tree and bind resolves the four children
 * by ID, throwing if any is missing, so a returned binding always has every field set.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class CpuNativeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLoad;

  @NonNull
  public final Button btnShow;

  @NonNull
  public final Spinner channel;

  @NonNull
  public final LinearLayout cpuDataContainer;

  private CpuNativeListBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLoad,
      @NonNull Button btnShow, @NonNull Spinner channel, @NonNull LinearLayout cpuDataContainer) {
    this.rootView = rootView;
    this.btnLoad = btnLoad;
    this.btnShow = btnShow;
    this.channel = channel;
    this.cpuDataContainer = cpuDataContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpuNativeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpuNativeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so layout params come from parent without adding the view; the
    // explicit addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.cpu_native_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpuNativeListBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Lookups proceed btnLoad, btnShow, channel, cpuDataContainer; the first null breaks out, so
    // each failure reports only one missing view.
    missing: {
      missingId = "btnLoad";
      Button btnLoad = rootView.findViewById(R.id.btn_load);
      if (btnLoad == null) {
        break missing;
      }

      missingId = "btnShow";
      Button btnShow = rootView.findViewById(R.id.btn_show);
      if (btnShow == null) {
        break missing;
      }

      missingId = "channel";
      Spinner channel = rootView.findViewById(R.id.channel);
      if (channel == null) {
        break missing;
      }

      missingId = "cpuDataContainer";
      // Here the resource name and field name are the same (cpuDataContainer), unlike the
      // snake_case IDs above; the error reports the field name in every case.
      LinearLayout cpuDataContainer = rootView.findViewById(R.id.cpuDataContainer);
      if (cpuDataContainer == null) {
        break missing;
      }

      // The root is cast to RelativeLayout; a different root type throws ClassCastException
      // instead of the missing-view error.
      return new CpuNativeListBinding((RelativeLayout) rootView, btnLoad, btnShow, channel,
          cpuDataContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
