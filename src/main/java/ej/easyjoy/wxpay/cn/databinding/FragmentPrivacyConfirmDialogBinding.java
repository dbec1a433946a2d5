/*
 * Binds the fragment_privacy_confirm_dialog layout to a holder with three TextViews and an inner
 * LinearLayout, and keeps the layout root separately as the value getRoot returns. The inflate
 * methods build the view tree and hand it to bind. bind looks up each view in a fixed order and
 * stops at the first missing one, throwing a NullPointerException that names its field. Otherwise
 * it fills every field with a non-null view.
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

public final class FragmentPrivacyConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView messageView;

  /**
   * findViewById also matches the view it is called on. If the layout root itself carries
   * root_view, this field and rootLayout refer to the same object.
   */
  @NonNull
  public final LinearLayout rootView;

  private FragmentPrivacyConfirmDialogBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView cancelButton, @NonNull TextView confirmButton, @NonNull TextView messageView,
      @NonNull LinearLayout rootView) {
    this.rootLayout = rootLayout;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.messageView = messageView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentPrivacyConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacyConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_privacy_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacyConfirmDialogBinding bind(@NonNull View rootView) {
    // On a missing view, missingId holds the binding field name of the first one not found.
    int id;
    String missingId;
    missingId: {
      id = R.id.cancel_button;
      missingId = "cancelButton";
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = ej.easyjoy.toolsbox.cn.R.id.confirm_button;
      missingId = "confirmButton";
      TextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.message_view;
      missingId = "messageView";
      TextView messageView = rootView.findViewById(id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.root_view;
      missingId = "rootView";
      // The trailing underscore keeps this local from shadowing the rootView parameter, which the
      // cast below still needs.
      LinearLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      // This line is reached only after all four lookups return non-null. The root cast throws
      // ClassCastException if the tree does not start at a LinearLayout.
      return new FragmentPrivacyConfirmDialogBinding((LinearLayout) rootView, cancelButton,
          confirmButton, messageView, rootView_);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
