/*
 * Holds direct references to the views of the guanxi_cal layout, so callers reach them as fields
 * instead of searching by id each time. Either inflate overload builds the view tree and hands it
 * to bind. bind looks up each child by id in a fixed order. It then either builds an instance
 * holding every child or throws, naming the first one that is absent. The fields are final, so an
 * instance never changes after bind returns.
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

public final class GuanxiCalBinding implements ViewBinding {
  /**
   * The top of the inflated tree is private and is exposed only through getRoot, unlike the child
   * views, which are public.
   */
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
  public final CalKxButton jie;

  @NonNull
  public final CalKxButton mei;

  @NonNull
  public final CalKxButton mu;

  @NonNull
  public final LinearLayout numberGroup;

  @NonNull
  public final CalKxButton nv;

  @NonNull
  public final CalKxButton qi;

  @NonNull
  public final TextView result;

  @NonNull
  public final CalKxButton xiong;

  @NonNull
  public final CalKxButton zhangfu;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null
   * as the annotations state.
   */
  private GuanxiCalBinding(@NonNull FrameLayout rootView, @NonNull CalKxButton back,
      @NonNull FrameLayout bannerArea, @NonNull CalKxButton clear, @NonNull CalKxButton di,
      @NonNull CalKxButton er, @NonNull CalKxButton fu, @NonNull CalKxButton hucha,
      @NonNull TextView input, @NonNull LinearLayout inputLayout, @NonNull CalKxButton jie,
      @NonNull CalKxButton mei, @NonNull CalKxButton mu, @NonNull LinearLayout numberGroup,
      @NonNull CalKxButton nv, @NonNull CalKxButton qi, @NonNull TextView result,
      @NonNull CalKxButton xiong, @NonNull CalKxButton zhangfu) {
    this.rootView = rootView;
    this.back = back;
    this.bannerArea = bannerArea;
    this.clear = clear;
    this.di = di;
    this.er = er;
    this.fu = fu;
    this.hucha = hucha;
    this.input = input;
    this.inputLayout = inputLayout;
    this.jie = jie;
    this.mei = mei;
    this.mu = mu;
    this.numberGroup = numberGroup;
    this.nv = nv;
    this.qi = qi;
    this.result = result;
    this.xiong = xiong;
    this.zhangfu = zhangfu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuanxiCalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuanxiCalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent.
    // Attaching is done by hand below, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.guanxi_cal, parent, false);
    // When attachToParent is true, parent must not be null, or the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuanxiCalBinding bind(@NonNull View rootView) {
    // Field name of the first view that could not be found.
    String missingId;
    // Each failed lookup breaks out of the labeled block straight to the throw, with missingId
    // already set. The block ends in a return, so the throw runs only after a break. Lookups run
    // in field order: if both di and qi are absent, the message names only di.
    missingId: {
      missingId = "back";
      CalKxButton back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      missingId = "bannerArea";
      // This id comes from the toolsbox R class, while most other lookups here use the wxpay R
      // class. Either way, the id must be present in the inflated tree or bind throws.
      FrameLayout bannerArea = rootView.findViewById(ej.easyjoy.toolsbox.cn.R.id.banner_area);
      if (bannerArea == null) {
        break missingId;
      }

      missingId = "clear";
      CalKxButton clear = rootView.findViewById(R.id.clear);
      if (clear == null) {
        break missingId;
      }

      missingId = "di";
      CalKxButton di = rootView.findViewById(R.id.di);
      if (di == null) {
        break missingId;
      }

      missingId = "er";
      CalKxButton er = rootView.findViewById(R.id.er);
      if (er == null) {
        break missingId;
      }

      missingId = "fu";
      CalKxButton fu = rootView.findViewById(R.id.fu);
      if (fu == null) {
        break missingId;
      }

      missingId = "hucha";
      CalKxButton hucha = rootView.findViewById(R.id.hucha);
      if (hucha == null) {
        break missingId;
      }

      missingId = "input";
      TextView input = rootView.findViewById(R.id.input);
      if (input == null) {
        break missingId;
      }

      missingId = "inputLayout";
      LinearLayout inputLayout = rootView.findViewById(R.id.input_layout);
      if (inputLayout == null) {
        break missingId;
      }

      missingId = "jie";
      CalKxButton jie = rootView.findViewById(R.id.jie);
      if (jie == null) {
        break missingId;
      }

      missingId = "mei";
      CalKxButton mei = rootView.findViewById(R.id.mei);
      if (mei == null) {
        break missingId;
      }

      missingId = "mu";
      CalKxButton mu = rootView.findViewById(R.id.mu);
      if (mu == null) {
        break missingId;
      }

      missingId = "numberGroup";
      // As with bannerArea, this id is taken from the toolsbox R class.
      LinearLayout numberGroup = rootView.findViewById(ej.easyjoy.toolsbox.cn.R.id.number_group);
      if (numberGroup == null) {
        break missingId;
      }

      missingId = "nv";
      CalKxButton nv = rootView.findViewById(R.id.nv);
      if (nv == null) {
        break missingId;
      }

      missingId = "qi";
      CalKxButton qi = rootView.findViewById(R.id.qi);
      if (qi == null) {
        break missingId;
      }

      missingId = "result";
      TextView result = rootView.findViewById(R.id.result);
      if (result == null) {
        break missingId;
      }

      missingId = "xiong";
      CalKxButton xiong = rootView.findViewById(R.id.xiong);
      if (xiong == null) {
        break missingId;
      }

      missingId = "zhangfu";
      CalKxButton zhangfu = rootView.findViewById(R.id.zhangfu);
      if (zhangfu == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound tree is not a FrameLayout.
      return new GuanxiCalBinding((FrameLayout) rootView, back, bannerArea, clear, di, er, fu,
          hucha, input, inputLayout, jie, mei, mu, numberGroup, nv, qi, result, xiong, zhangfu);
    }
    // Reached only through a break, so missingId holds the field name of the first lookup that
    // returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
