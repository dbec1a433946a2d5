/*
 * Binds menu_fun_list_item, a LinearLayout root with an image, an inner LinearLayout and a name
 * TextView, to typed fields. Both inflate overloads feed the inflated root to bind, which requires
 * all three children and builds the binding from them.
 */
package ej.easyjoy.easymirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.easymirror.R;

public final class MenuFunListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView funItemImage;

  @NonNull
  public final LinearLayout funItemLayout;

  @NonNull
  public final TextView funName;

  private MenuFunListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView funItemImage,
      @NonNull LinearLayout funItemLayout, @NonNull TextView funName) {
    this.rootView = rootView;
    this.funItemImage = funItemImage;
    this.funItemLayout = funItemLayout;
    this.funName = funName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuFunListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuFunListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_fun_list_item, parent, false);
    // Attaching happens only on request and after inflation; attachToParent true with a null
    // parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuFunListItemBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup first records its field name, and a null result breaks out of the block before
    // the return, so the throw names it; funName is reported if only fun_name is absent.
    missingId: {
      missingId = "funItemImage";
      ImageView funItemImage = rootView.findViewById(R.id.fun_item_image);
      if (funItemImage == null) {
        break missingId;
      }

      missingId = "funItemLayout";
      LinearLayout funItemLayout = rootView.findViewById(R.id.fun_item_layout);
      if (funItemLayout == null) {
        break missingId;
      }

      missingId = "funName";
      TextView funName = rootView.findViewById(R.id.fun_name);
      if (funName == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast requires the root itself to be a LinearLayout, or it
      // throws ClassCastException.
      return new MenuFunListItemBinding((LinearLayout) rootView, funItemImage, funItemLayout,
          funName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
