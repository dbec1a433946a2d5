/*
 * Binds popup_viewfile: a LinearLayout root holding a RecyclerView list and an inner LinearLayout
 * found by the root_view id. inflate creates the tree from the layout resource and calls bind.
 * bind looks up the list first, then the inner layout, and throws naming the first one absent.
 * getRoot returns the outer view passed to bind, not the inner one.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class PopupViewfileBinding implements ViewBinding {
  /**
   * The view handed to bind; the underscore separates it from the public rootView field, which is
   * the inner layout found by id.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final RecyclerView listview;

  @NonNull
  public final LinearLayout rootView;

  private PopupViewfileBinding(@NonNull LinearLayout rootView_, @NonNull RecyclerView listview,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.listview = listview;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static PopupViewfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupViewfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_viewfile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupViewfileBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // If the RecyclerView is missing, the exception names listview and root_view is never looked
      // up.
      missingId = "listview";
      RecyclerView listview = (RecyclerView) rootView.findViewById(R.id.listview);
      if (listview == null) {
        break missingId;
      }

      missingId = "rootView";
      // findViewById also matches the view it is called on, so a root_view id on the top element
      // makes this the outer root itself.
      LinearLayout rootView_ = (LinearLayout) rootView.findViewById(R.id.root_view);
      if (rootView_ == null) {
        break missingId;
      }

      // The constructor takes the outer root first and the inner layout last, so rootView_ and
      // rootView end up as the outer and inner views.
      return new PopupViewfileBinding((LinearLayout) rootView, listview, rootView_);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
