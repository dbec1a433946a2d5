/*
 * Holds references to the LinearLayout root of element_details_dialog_layout and to its close
 * FrameLayout, RecyclerView, title ImageView and title TextView. inflate inflates the layout and
 * delegates to bind, which finds the four children by ID in order and throws on the first one
 * missing. Three IDs come from this package's R and one from the toolsbox R class.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class ElementDetailsDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout closeView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView titleImageView;

  @NonNull
  public final TextView titleView;

  private ElementDetailsDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout closeView, @NonNull RecyclerView recyclerView,
      @NonNull ImageView titleImageView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.recyclerView = recyclerView;
    this.titleImageView = titleImageView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementDetailsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementDetailsDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent supplies only layout parameters unless attachToParent is true, in
    // which case parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.element_details_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementDetailsDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each lookup first writes its field name to missingId, so the exception message names the
    // first view not found.
    missingId: {
      id = R.id.close_view;
      missingId = "closeView";
      FrameLayout closeView = rootView.findViewById(id);
      if (closeView == null) {
        break missingId;
      }

      // The RecyclerView's ID is read from ej.easyjoy.toolsbox.cn.R; the lookup succeeds only when
      // the layout's RecyclerView uses that same ID value.
      id = ej.easyjoy.toolsbox.cn.R.id.recycler_view;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_image_view;
      missingId = "titleImageView";
      ImageView titleImageView = rootView.findViewById(id);
      if (titleImageView == null) {
        break missingId;
      }

      id = R.id.title_view;
      missingId = "titleView";
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all four views exist; the cast requires the root to be a LinearLayout.
      return new ElementDetailsDialogLayoutBinding((LinearLayout) rootView, closeView, recyclerView,
          titleImageView, titleView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
