/*
 * Wraps the share item view layout, whose LinearLayout root holds a title text view and an icon
 * image view, and exposes both as typed fields. Inflation and binding both finish in bind, which
 * finds each child by ID and constructs the instance only once both are found.
 */
package ej.easyjoy.easymirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.easymirror.R;

public final class PopupShareItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shareTitle;

  @NonNull
  public final ImageView textMenuIcon;

  private PopupShareItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView shareTitle,
      @NonNull ImageView textMenuIcon) {
    this.rootView = rootView;
    this.shareTitle = shareTitle;
    this.textMenuIcon = textMenuIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShareItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the root free to be added to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShareItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_share_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShareItemViewBinding bind(@NonNull View rootView) {
    String missingId;
    // Any failed lookup records the field name and breaks to the throw below. shareTitle is
    // checked before textMenuIcon, so if both are absent the message names shareTitle.
    missingId: {
      TextView shareTitle = rootView.findViewById(R.id.share_title);
      if (shareTitle == null) {
        missingId = "shareTitle";
        break missingId;
      }

      ImageView textMenuIcon = rootView.findViewById(R.id.text_menu_icon);
      if (textMenuIcon == null) {
        missingId = "textMenuIcon";
        break missingId;
      }

      return new PopupShareItemViewBinding((LinearLayout) rootView, shareTitle, textMenuIcon);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
