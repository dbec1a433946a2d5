/*
 * Wraps a top menu layout holding product and recommend text views plus a linear view found under
 * the root id. The inflate overloads inflate the layout and pass the result to bind. Bind must
 * find all three children before the binding is built.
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

import ej.easyjoy.toolsbox.cn.R;

public final class ModuleTopMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView productMenu;

  @NonNull
  public final TextView recommendMenu;

  /**
   * Separate from rootView: the descendant, or the root itself, matching the root id, while
   * getRoot returns the view given to bind.
   */
  @NonNull
  public final LinearLayout root;

  private ModuleTopMenuLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView productMenu, @NonNull TextView recommendMenu,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.productMenu = productMenu;
    this.recommendMenu = recommendMenu;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleTopMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleTopMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is named by its full package path, since the imported R class is a
    // different one.
    View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.module_top_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleTopMenuLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // Stops at the first missing child. Without recommend_menu, for example, the message ends in
    // recommendMenu and root is never looked up.
    missingId: {
      missingId = "productMenu";
      TextView productMenu = rootView.findViewById(R.id.product_menu);
      if (productMenu == null) {
        break missingId;
      }

      missingId = "recommendMenu";
      TextView recommendMenu = rootView.findViewById(R.id.recommend_menu);
      if (recommendMenu == null) {
        break missingId;
      }

      missingId = "root";
      LinearLayout root = rootView.findViewById(com.kwad.sdk.R.id.root);
      if (root == null) {
        break missingId;
      }

      return new ModuleTopMenuLayoutBinding((LinearLayout) rootView, productMenu, recommendMenu,
          root);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
