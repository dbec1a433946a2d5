/*
 * Binds the first floating button style layout: a FrameLayout root holding a center ImageView, a
 * center LinearLayout and a CircleMenuLayout. Both inflate methods pass through bind, which
 * resolves the three children in order. It throws a NullPointerException naming the first one
 * missing, so a returned instance never has a null field.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.floatbutton.CircleMenuLayout;
import ej.easyjoy.wxpay.cn.R;

public final class MainFloatShowStyleChoose1LayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView floatCenter1Button;

  @NonNull
  public final LinearLayout idCircleMenuItemCenter;

  @NonNull
  public final CircleMenuLayout menuLayout;

  private MainFloatShowStyleChoose1LayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView floatCenter1Button, @NonNull LinearLayout idCircleMenuItemCenter,
      @NonNull CircleMenuLayout menuLayout) {
    this.rootView = rootView;
    this.floatCenter1Button = floatCenter1Button;
    this.idCircleMenuItemCenter = idCircleMenuItemCenter;
    this.menuLayout = menuLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFloatShowStyleChoose1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFloatShowStyleChoose1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; with attachToParent true, addView does it below, and a null parent
    // then throws a NullPointerException.
    View root = inflater.inflate(R.layout.main_float_show_style_choose_1_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFloatShowStyleChoose1LayoutBinding bind(@NonNull View rootView) {
    // The first view that cannot be found is reported by its field name.
    String missingId;
    // Each field name is stored before its lookup, so the break reports the view that failed. If
    // float_center_1_button is absent, the message ends with floatCenter1Button, whatever else is
    // missing.
    missingId: {
      missingId = "floatCenter1Button";
      ImageView floatCenter1Button = (ImageView) rootView.findViewById(R.id.float_center_1_button);
      if (floatCenter1Button == null) {
        break missingId;
      }

      missingId = "idCircleMenuItemCenter";
      LinearLayout idCircleMenuItemCenter =
          (LinearLayout) rootView.findViewById(R.id.id_circle_menu_item_center);
      if (idCircleMenuItemCenter == null) {
        break missingId;
      }

      missingId = "menuLayout";
      // This ID is read from the R class of the ej.easyjoy.toolsbox.cn package, not the one
      // imported at the top. The cast expects a CircleMenuLayout and throws a ClassCastException
      // on any other type.
      CircleMenuLayout menuLayout =
          (CircleMenuLayout) rootView.findViewById(ej.easyjoy.toolsbox.cn.R.id.menu_layout);
      if (menuLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws a ClassCastException here.
      return new MainFloatShowStyleChoose1LayoutBinding((FrameLayout) rootView, floatCenter1Button,
          idCircleMenuItemCenter, menuLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
