/*
 * Binds the popup_area_tips_layout layout: a FrameLayout root, an inner FrameLayout found by the
 * root_view id, and a tips text view. inflate builds the view tree from the layout resource and
 * hands it to bind. bind checks both lookups in order before building the binding, and throws
 * naming the first one that fails.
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

import ej.easyjoy.wxpay.cn.R;

public final class PopupAreaTipsLayoutBinding implements ViewBinding {
  /**
   * The view handed to bind and returned by getRoot. The trailing underscore keeps it apart from
   * the public rootView field, which is the child found by id.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tipsView;

  private PopupAreaTipsLayoutBinding(@NonNull FrameLayout rootView_, @NonNull FrameLayout rootView,
      @NonNull TextView tipsView) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.tipsView = tipsView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static PopupAreaTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAreaTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_area_tips_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAreaTipsLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "rootView";
      // findViewById also matches the view it is called on. So if the layout's top element carries
      // the root_view id, the root and this child are the same object.
      FrameLayout rootView_ = (FrameLayout) rootView.findViewById(R.id.root_view);
      if (rootView_ == null) {
        break missingId;
      }

      missingId = "tipsView";
      // This id constant is read from ej.easyjoy.toolsbox.cn.R rather than the R class used for
      // the layout, so the lookup succeeds only if a view in the tree has that exact id value.
      TextView tipsView = (TextView) rootView.findViewById(ej.easyjoy.toolsbox.cn.R.id.tips_view);
      if (tipsView == null) {
        break missingId;
      }

      // Argument order matters: the outer root goes into the private rootView_ field, and the
      // child found by id goes into the public rootView field.
      return new PopupAreaTipsLayoutBinding((FrameLayout) rootView, rootView_, tipsView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
