/*
 * Wraps a dialog layout with a LinearLayout root, a title, a message, a positive-button text view
 * and an inner LinearLayout. inflate creates the tree and calls bind, which looks up the four
 * children in the order message, positive button, inner root, title. The holder is built only
 * after all succeed; any missing child aborts with an exception naming it.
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

import ej.easyjoy.wxpay.cn.R;

public final class RechargeDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView positiveButton;

  /**
   * Inner child found by id; getRoot returns the separate top view held in the private rootView.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView titleView;

  private RechargeDialogViewBinding(@NonNull LinearLayout rootView, @NonNull TextView messageView,
      @NonNull TextView positiveButton, @NonNull LinearLayout root, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.messageView = messageView;
    this.positiveButton = positiveButton;
    this.root = root;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recharge_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeDialogViewBinding bind(@NonNull View rootView) {
    String id;
    missingId: {
      TextView messageView = rootView.findViewById(R.id.message_view);
      if (messageView == null) {
        id = "messageView";
        break missingId;
      }
      TextView positiveButton = rootView.findViewById(R.id.positive_button);
      if (positiveButton == null) {
        id = "positiveButton";
        break missingId;
      }
      // This id comes from another package's R class, unlike the rest, so the layout must use that
      // resource's id here.
      LinearLayout root = rootView.findViewById(com.kwad.sdk.R.id.root);
      if (root == null) {
        id = "root";
        break missingId;
      }
      TextView titleView = rootView.findViewById(R.id.title_view);
      if (titleView == null) {
        id = "titleView";
        break missingId;
      }
      return new RechargeDialogViewBinding((LinearLayout) rootView, messageView, positiveButton,
          root, titleView);
    }
    // If both title_view and message_view were missing, only "messageView" is reported, since
    // lookups stop at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
