/*
 * Binds booking_type_layout, a row with a group container, a type icon inside a frame, and a
 * title. inflate creates the views and bind looks up all four children by id. The type icon's id
 * comes from the ej.easyjoy.toolsbox.cn R class; the others come from the imported R class. The
 * result holds typed references to the four children, with getRoot returning the outer
 * LinearLayout; a child that findViewById cannot find makes bind throw a NullPointerException
 * naming it.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class BookingTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Descendant with the group id, separate from the outer view returned by getRoot.
   */
  @NonNull
  public final LinearLayout group;

  @NonNull
  public final ImageView typeIcon;

  /**
   * FrameLayout that holds the icon container. Only its type and id are checked here, not whether
   * typeIcon sits inside it.
   */
  @NonNull
  public final FrameLayout typeIconGroup;

  @NonNull
  public final TextView typeTitle;

  private BookingTypeLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout group,
      @NonNull ImageView typeIcon, @NonNull FrameLayout typeIconGroup,
      @NonNull TextView typeTitle) {
    this.rootView = rootView;
    this.group = group;
    this.typeIcon = typeIcon;
    this.typeIconGroup = typeIconGroup;
    this.typeTitle = typeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the view to the parent only on request; attachToParent true with a
   * null parent throws NullPointerException.
   */
  @NonNull
  public static BookingTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.booking_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingTypeLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "group";
      LinearLayout group = (LinearLayout) rootView.findViewById(R.id.group);
      if (group == null) {
        break missingId;
      }

      missingId = "typeIcon";
      // Qualified to the ej.easyjoy.toolsbox.cn R class, unlike the other ids in this method.
      ImageView typeIcon = (ImageView) rootView.findViewById(ej.easyjoy.toolsbox.cn.R.id.type_icon);
      if (typeIcon == null) {
        break missingId;
      }

      missingId = "typeIconGroup";
      FrameLayout typeIconGroup = (FrameLayout) rootView.findViewById(R.id.type_icon_group);
      if (typeIconGroup == null) {
        break missingId;
      }

      missingId = "typeTitle";
      TextView typeTitle = (TextView) rootView.findViewById(R.id.type_title);
      if (typeTitle == null) {
        break missingId;
      }

      // The outer view is cast to LinearLayout, so a layout rooted in another type throws
      // ClassCastException here.
      return new BookingTypeLayoutBinding((LinearLayout) rootView, group, typeIcon, typeIconGroup,
          typeTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
