/*
 * Binds bottom_number_borad_layout, whose root is a FrameLayout holding a number group and a
 * number text. inflate loads the layout through the ej.easyjoy.wxpay.cn R class and bind returns
 * both children. number_group is resolved through the imported ej.easyjoy.toolsbox.cn R class and
 * number_text through the ej.easyjoy.wxpay.cn one; a missing child makes bind throw a
 * NullPointerException naming it.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.toolsbox.cn.R;

public final class BottomNumberBoradLayoutBinding implements ViewBinding {
  /**
   * Outer view of the layout; here it is a FrameLayout, so getRoot is declared to return that
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout numberGroup;

  @NonNull
  public final TextView numberText;

  private BottomNumberBoradLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout numberGroup, @NonNull TextView numberText) {
    this.rootView = rootView;
    this.numberGroup = numberGroup;
    this.numberText = numberText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNumberBoradLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNumberBoradLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the view is added to the parent only when attachToParent is true, and a
    // null parent in that case fails at addView.
    View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.bottom_number_borad_layout, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNumberBoradLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "numberGroup";
      // If number_group is missing, the exception names "numberGroup" and number_text is never
      // looked up.
      FrameLayout numberGroup = (FrameLayout) rootView.findViewById(R.id.number_group);
      if (numberGroup == null) {
        break missingId;
      }

      missingId = "numberText";
      TextView numberText = (TextView) rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.number_text);
      if (numberText == null) {
        break missingId;
      }

      // The given view must be a FrameLayout, or this cast throws ClassCastException.
      return new BottomNumberBoradLayoutBinding((FrameLayout) rootView, numberGroup, numberText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
