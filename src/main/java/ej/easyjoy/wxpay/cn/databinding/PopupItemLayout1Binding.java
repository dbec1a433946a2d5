/*
 * Binds the popup_item_layout_1 layout, whose LinearLayout root holds an inner LinearLayout found
 * by the id root and a text view. inflate builds the tree from the layout resource and calls bind.
 * bind returns a binding only when both lookups succeed, and otherwise throws naming the first
 * view not found.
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

import com.kwad.sdk.R;

public final class PopupItemLayout1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The child found by the id root. It is distinct from the private rootView unless the top
   * element itself carries that id, since findViewById also checks the view it is called on.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView text;

  private PopupItemLayout1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.root = root;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupItemLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupItemLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Written out in full because the bare name R in this file refers to the imported R class of
    // another package.
    View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.popup_item_layout_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupItemLayout1Binding bind(@NonNull View rootView) {
    String missingId;
    // missingId names the lookup in progress, so the exception names root if the first lookup
    // fails and text if only the second fails.
    missingId: {
      missingId = "root";
      // The root id is read from the imported R class and the text id from ej.easyjoy.wxpay.cn.R,
      // so each view is matched only by the id value from its own class.
      LinearLayout root = (LinearLayout) rootView.findViewById(R.id.root);
      if (root == null) {
        break missingId;
      }

      missingId = "text";
      TextView text = (TextView) rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.text);
      if (text == null) {
        break missingId;
      }

      // The outer view must be a LinearLayout for this cast to pass; the found child goes into the
      // public root field.
      return new PopupItemLayout1Binding((LinearLayout) rootView, root, text);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
