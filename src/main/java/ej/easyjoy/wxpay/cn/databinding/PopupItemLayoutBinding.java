/*
 * Binds popup_item_layout, whose LinearLayout root holds an image view, an inner LinearLayout
 * found by the id root, and a text view. Both inflate overloads end in bind, which looks up the
 * three views in order. bind throws naming the first one absent, so a returned binding has all
 * fields set.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class PopupItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chooseView;

  /**
   * The child found by id, not the view returned by getRoot, unless the top element itself carries
   * the root id, because findViewById also matches the view it is called on.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView text;

  private PopupItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView chooseView,
      @NonNull LinearLayout root, @NonNull TextView text) {
    this.rootView = rootView;
    this.chooseView = chooseView;
    this.root = root;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true, addView below attaches the root and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupItemLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run chooseView, root, text. If choose_view is present but the root id is not found,
    // the message ends in root and text is never looked up.
    missingId: {
      missingId = "chooseView";
      ImageView chooseView = (ImageView) rootView.findViewById(R.id.choose_view);
      if (chooseView == null) {
        break missingId;
      }

      missingId = "root";
      // Unlike the other two lookups, this id is read from the fully qualified R class of another
      // package, so the layout must use the id value defined there.
      LinearLayout root = (LinearLayout) rootView.findViewById(com.kwad.sdk.R.id.root);
      if (root == null) {
        break missingId;
      }

      missingId = "text";
      TextView text = (TextView) rootView.findViewById(R.id.text);
      if (text == null) {
        break missingId;
      }

      // The cast needs the outer view to be a LinearLayout; the arguments follow the constructor
      // order, with the image view before the inner layout.
      return new PopupItemLayoutBinding((LinearLayout) rootView, chooseView, root, text);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
