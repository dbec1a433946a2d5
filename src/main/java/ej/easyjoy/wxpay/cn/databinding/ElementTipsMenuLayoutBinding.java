/*
 * Binds element_tips_menu_layout: a LinearLayout root and a single TextView, found by ID in bind,
 * which both inflate overloads call. If the TextView is absent, bind throws a NullPointerException
 * naming it.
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

public final class ElementTipsMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tipsMenu;

  private ElementTipsMenuLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tipsMenu) {
    this.rootView = rootView;
    this.tipsMenu = tipsMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementTipsMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementTipsMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false so it never attaches; when attachToParent is true the view is
    // added to parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.element_tips_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementTipsMenuLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // With a single lookup, the only name the exception can carry is "tipsMenu".
    missingId: {
      id = R.id.tips_menu;
      missingId = "tipsMenu";
      TextView tipsMenu = rootView.findViewById(id);
      if (tipsMenu == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; another root type throws ClassCastException
      // here.
      return new ElementTipsMenuLayoutBinding((LinearLayout) rootView, tipsMenu);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
