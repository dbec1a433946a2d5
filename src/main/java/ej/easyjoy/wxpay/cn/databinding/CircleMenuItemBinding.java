/*
 * Binds the circle_menu_item layout, which is a LinearLayout holding one ImageView. inflate
 * inflates the layout and calls bind, and bind checks that the image is present before building
 * the instance.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class CircleMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idCircleMenuItemImage;

  private CircleMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView idCircleMenuItemImage) {
    this.rootView = rootView;
    this.idCircleMenuItemImage = idCircleMenuItemImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.circle_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleMenuItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // With one required child, the labeled block either returns an instance or breaks once with
    // the image's field name.
    missingId: {
      id = R.id.id_circle_menu_item_image;
      ImageView idCircleMenuItemImage = rootView.findViewById(id);
      if (idCircleMenuItemImage == null) {
        missingId = "idCircleMenuItemImage";
        break missingId;
      }

      return new CircleMenuItemBinding((LinearLayout) rootView, idCircleMenuItemImage);
    }
    // For example, a layout without id_circle_menu_item_image produces "Missing required view with
    // ID: idCircleMenuItemImage".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
