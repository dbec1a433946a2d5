/*
 * Binds float_window_view_layout: a LinearLayout root, the id_circle_menu_item_center
 * LinearLayout, a CircleMenuLayout under menu_layout and a root_view LinearLayout. inflate builds
 * the tree and passes it to bind. bind finds all three children by id and returns a binding only
 * when each one exists.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.floatbutton.CircleMenuLayout;
import ej.easyjoy.wxpay.cn.R;

public final class FloatWindowViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout idCircleMenuItemCenter;

  /**
   * findViewById is generic, so assigning its result to a CircleMenuLayout local casts it. A view
   * of another class under that id fails with ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final CircleMenuLayout menuLayout;

  @NonNull
  public final LinearLayout rootView;

  private FloatWindowViewLayoutBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout idCircleMenuItemCenter, @NonNull CircleMenuLayout menuLayout,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.idCircleMenuItemCenter = idCircleMenuItemCenter;
    this.menuLayout = menuLayout;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FloatWindowViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatWindowViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that attaching happens only in the branch below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.float_window_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatWindowViewLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "idCircleMenuItemCenter";
      LinearLayout idCircleMenuItemCenter = rootView.findViewById(R.id.id_circle_menu_item_center);
      if (idCircleMenuItemCenter == null) {
        break missingId;
      }

      missingId = "menuLayout";
      // menu_layout is resolved through the ej.easyjoy.toolsbox.cn R class instead of this
      // package's R. This lookup depends on that resource.
      CircleMenuLayout menuLayout = rootView.findViewById(ej.easyjoy.toolsbox.cn.R.id.menu_layout);
      if (menuLayout == null) {
        break missingId;
      }

      missingId = "rootView";
      LinearLayout root_view = rootView.findViewById(R.id.root_view);
      if (root_view == null) {
        break missingId;
      }

      return new FloatWindowViewLayoutBinding((LinearLayout) rootView, idCircleMenuItemCenter,
          menuLayout, root_view);
    }
    // Reached only through a break. It reports the first missing field name in lookup order, for
    // example "menuLayout" if the center item exists but menu_layout does not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
