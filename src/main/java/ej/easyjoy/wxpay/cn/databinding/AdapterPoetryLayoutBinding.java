/*
 * Binds a list item layout holding three text views and an inner LinearLayout. inflate creates the
 * tree from adapter_poetry_layout, and bind fetches the author, position, root_view and title
 * children in that order before building the binding. A missing child stops the lookups and raises
 * a NullPointerException naming the field, so every public field of a built binding is non-null.
 * getRoot gives back the outer view that bind received, not the rootView field.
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

public final class AdapterPoetryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView authorView;

  @NonNull
  public final TextView positionView;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  private AdapterPoetryLayoutBinding(@NonNull LinearLayout rootView_, @NonNull TextView authorView,
      @NonNull TextView positionView, @NonNull LinearLayout rootView,
      @NonNull TextView titleView) {
    this.rootView_ = rootView_;
    this.authorView = authorView;
    this.positionView = positionView;
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AdapterPoetryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPoetryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is always inflated unattached and then added by hand, so the inflated view, not the
    // parent, reaches bind. Calling this with attachToParent true and a null parent fails at
    // addView.
    View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.adapter_poetry_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPoetryLayoutBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingName;
    // Breaking out skips the constructor and lands on the throw. If only title_view is absent, the
    // three earlier lookups succeed and the message ends in titleView.
    missingId: {
      missingName = "authorView";
      TextView authorView = (TextView) rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.author_view);
      if (authorView == null) {
        break missingId;
      }

      missingName = "positionView";
      TextView positionView = (TextView) rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.position_view);
      if (positionView == null) {
        break missingId;
      }

      missingName = "rootView";
      LinearLayout rootView_ = (LinearLayout) rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.root_view);
      if (rootView_ == null) {
        break missingId;
      }

      missingName = "titleView";
      TextView titleView = (TextView) rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.title_view);
      if (titleView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The outer view is cast to LinearLayout
      // here, which throws ClassCastException if the layout's top element is another type.
      return new AdapterPoetryLayoutBinding((LinearLayout) rootView, authorView, positionView,
          rootView_, titleView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
