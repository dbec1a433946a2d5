/*
 * Binds the permission tips layout to five TextViews: a title, two message views, and confirm and
 * cancel buttons. The inflate overloads create the tree and pass its root to bind. bind resolves
 * the children in order and either constructs the binding or throws a NullPointerException that
 * names the first absent child.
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

public final class FragmentPermissionTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView messageView1;

  @NonNull
  public final TextView titleView;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked each
   * view for null.
   */
  private FragmentPermissionTipsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView confirmButton,
      @NonNull TextView messageView, @NonNull TextView messageView1, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.messageView = messageView;
    this.messageView1 = messageView1;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPermissionTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPermissionTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. Passing true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_permission_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPermissionTipsBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // The labeled block turns each failed lookup into a break to the single throw below. Only
      // the first missing view is reported.
      TextView cancelButton = rootView.findViewById(R.id.cancel_button);
      if (cancelButton == null) {
        missingId = "cancelButton";
        break missingId;
      }

      // confirm_button is read from the fully qualified R class, while the other ids here use the
      // imported one.
      TextView confirmButton = rootView.findViewById(ej.easyjoy.toolsbox.cn.R.id.confirm_button);
      if (confirmButton == null) {
        missingId = "confirmButton";
        break missingId;
      }

      TextView messageView = rootView.findViewById(R.id.message_view);
      if (messageView == null) {
        missingId = "messageView";
        break missingId;
      }

      // The id message_view_1 maps to the field messageView1, and the error text uses the field
      // name, so its absence reads "Missing required view with ID: messageView1".
      TextView messageView1 = rootView.findViewById(R.id.message_view_1);
      if (messageView1 == null) {
        missingId = "messageView1";
        break missingId;
      }

      TextView titleView = rootView.findViewById(R.id.title_view);
      if (titleView == null) {
        missingId = "titleView";
        break missingId;
      }

      // All five children are TextViews, so swapping two arguments would compile and bind the text
      // to the wrong views.
      return new FragmentPermissionTipsBinding((LinearLayout) rootView, cancelButton, confirmButton,
          messageView, messageView1, titleView);
    }
    // This line is reached only when a lookup returned null and missingId holds that field's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
