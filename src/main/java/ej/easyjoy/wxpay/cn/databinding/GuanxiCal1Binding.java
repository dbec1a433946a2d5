/*
 * Binds the guanxi_cal_1 layout. Its FrameLayout root holds ten CalKxButton fields, the input and
 * result TextViews, the inputLayout LinearLayout and a bannerArea FrameLayout. bind looks up the
 * fourteen views one by one in alphabetical field order and, once all are found, passes them to
 * the private constructor. The first id that finds nothing stops bind with a NullPointerException
 * naming that field. Both inflate overloads finish in bind, and getRoot returns the FrameLayout.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.cal.view.CalKxButton;
import ej.easyjoy.wxpay.cn.R;

public final class GuanxiCal1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CalKxButton back;

  @NonNull
  public final FrameLayout bannerArea;

  @NonNull
  public final CalKxButton clear;

  @NonNull
  public final CalKxButton di;

  @NonNull
  public final CalKxButton equal;

  @NonNull
  public final CalKxButton er;

  @NonNull
  public final CalKxButton fu;

  @NonNull
  public final CalKxButton hucha;

  @NonNull
  public final TextView input;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final CalKxButton nv;

  @NonNull
  public final CalKxButton qi;

  @NonNull
  public final TextView result;

  @NonNull
  public final CalKxButton xiong;

  /**
   * Private; only bind calls it, after all fourteen lookups have succeeded, so no field is null.
   */
  private GuanxiCal1Binding(@NonNull FrameLayout rootView, @NonNull CalKxButton back,
      @NonNull FrameLayout bannerArea, @NonNull CalKxButton clear, @NonNull CalKxButton di,
      @NonNull CalKxButton equal, @NonNull CalKxButton er, @NonNull CalKxButton fu,
      @NonNull CalKxButton hucha, @NonNull TextView input, @NonNull LinearLayout inputLayout,
      @NonNull CalKxButton nv, @NonNull CalKxButton qi, @NonNull TextView result,
      @NonNull CalKxButton xiong) {
    this.rootView = rootView;
    this.back = back;
    this.bannerArea = bannerArea;
    this.clear = clear;
    this.di = di;
    this.equal = equal;
    this.er = er;
    this.fu = fu;
    this.hucha = hucha;
    this.input = input;
    this.inputLayout = inputLayout;
    this.nv = nv;
    this.qi = qi;
    this.result = result;
    this.xiong = xiong;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuanxiCal1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are not applied during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuanxiCal1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent applies its layout params, and attaching by hand afterwards makes inflate
    // return the layout root, not the parent.
    View root = inflater.inflate(R.layout.guanxi_cal_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuanxiCal1Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String name;
    missingId: {
      // As in every block, id and name are updated before the lookup. For example, a layout
      // lacking only the result id passes twelve checks and throws with "result".
      id = R.id.back;
      name = "back";
      // The generic findViewById result is cast to CalKxButton on assignment. A view of an
      // unrelated class at this id throws ClassCastException rather than the missing-view
      // exception.
      CalKxButton back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = ej.easyjoy.toolsbox.cn.R.id.banner_area;
      name = "bannerArea";
      FrameLayout bannerArea = rootView.findViewById(id);
      if (bannerArea == null) {
        break missingId;
      }

      id = R.id.clear;
      name = "clear";
      CalKxButton clear = rootView.findViewById(id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.di;
      name = "di";
      CalKxButton di = rootView.findViewById(id);
      if (di == null) {
        break missingId;
      }

      id = R.id.equal;
      name = "equal";
      CalKxButton equal = rootView.findViewById(id);
      if (equal == null) {
        break missingId;
      }

      id = R.id.er;
      name = "er";
      CalKxButton er = rootView.findViewById(id);
      if (er == null) {
        break missingId;
      }

      id = R.id.fu;
      name = "fu";
      CalKxButton fu = rootView.findViewById(id);
      if (fu == null) {
        break missingId;
      }

      id = R.id.hucha;
      name = "hucha";
      CalKxButton hucha = rootView.findViewById(id);
      if (hucha == null) {
        break missingId;
      }

      id = R.id.input;
      name = "input";
      TextView input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = R.id.input_layout;
      name = "inputLayout";
      LinearLayout inputLayout = rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.nv;
      name = "nv";
      CalKxButton nv = rootView.findViewById(id);
      if (nv == null) {
        break missingId;
      }

      id = R.id.qi;
      name = "qi";
      CalKxButton qi = rootView.findViewById(id);
      if (qi == null) {
        break missingId;
      }

      id = R.id.result;
      name = "result";
      TextView result = rootView.findViewById(id);
      if (result == null) {
        break missingId;
      }

      id = R.id.xiong;
      name = "xiong";
      CalKxButton xiong = rootView.findViewById(id);
      if (xiong == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; arguments follow the constructor's parameter order.
      return new GuanxiCal1Binding((FrameLayout) rootView, back, bannerArea, clear, di, equal, er,
          fu, hucha, input, inputLayout, nv, qi, result, xiong);
    }
    // Reached only via a break, so name holds the field whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
