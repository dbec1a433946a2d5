/*
 * Binds a single item layout whose RelativeLayout root carries an image, a text view and an inner
 * RelativeLayout. The static inflate overloads build the view tree and pass it to bind, which
 * resolves the three children by id. A holder is returned only when all exist; otherwise bind
 * throws, naming the first missing child.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class QidongItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView text;

  private QidongItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull RelativeLayout root, @NonNull TextView text) {
    this.rootView = rootView;
    this.img = img;
    this.root = root;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QidongItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QidongItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qidong_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QidongItemBinding bind(@NonNull View rootView) {
    String id;
    missingId: {
      ImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
        id = "img";
        break missingId;
      }
      // This id is taken from a different R class than the other lookups, so the item layout must
      // use that resource's id for its inner root.
      RelativeLayout root = rootView.findViewById(com.kwad.sdk.R.id.root);
      if (root == null) {
        id = "root";
        break missingId;
      }
      TextView text = rootView.findViewById(R.id.text);
      if (text == null) {
        id = "text";
        break missingId;
      }
      return new QidongItemBinding((RelativeLayout) rootView, img, root, text);
    }
    // Example: if img is found but root is not, id holds "root" and the message ends with that
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
