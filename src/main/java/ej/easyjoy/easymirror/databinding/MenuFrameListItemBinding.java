/*
 * Binds the menu_frame_list_item layout, a FrameLayout root holding an image and an inner
 * FrameLayout, to fields. inflate yields the root, and bind resolves both children by id before
 * building the instance.
 */
package ej.easyjoy.easymirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.easymirror.R;

public final class MenuFrameListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView frameItemImage;

  @NonNull
  public final FrameLayout frameItemLayout;

  private MenuFrameListItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView frameItemImage, @NonNull FrameLayout frameItemLayout) {
    this.rootView = rootView;
    this.frameItemImage = frameItemImage;
    this.frameItemLayout = frameItemLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuFrameListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuFrameListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when a parent is given; attaching is a separate step
    // below that requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.menu_frame_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuFrameListItemBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups go image first, then layout; on the first null the block is exited and the recorded
    // name, such as frameItemImage, ends up in the exception message.
    missingId: {
      missingId = "frameItemImage";
      ImageView frameItemImage = rootView.findViewById(R.id.frame_item_image);
      if (frameItemImage == null) {
        break missingId;
      }

      missingId = "frameItemLayout";
      // findViewById also checks the root's own id, so if the root carries frame_item_layout, this
      // field refers to the same object as rootView.
      FrameLayout frameItemLayout = rootView.findViewById(R.id.frame_item_layout);
      if (frameItemLayout == null) {
        break missingId;
      }

      return new MenuFrameListItemBinding((FrameLayout) rootView, frameItemImage, frameItemLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
