/*
 * Binds the fragment_email_check_dialog layout, a LinearLayout holding a title, a message and a
 * confirm button, all as text views. bind resolves the three by id before constructing the
 * binding, and inflate always passes through bind, so no instance exists with an unresolved view.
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

public final class FragmentEmailCheckDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView titleView;

  private FragmentEmailCheckDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmButton, @NonNull TextView messageView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.messageView = messageView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailCheckDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailCheckDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from the wxpay R class, while the unqualified R import here refers to the
    // toolsbox package, which is used for confirm_button below.
    View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.fragment_email_check_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, bind receives the inflated root itself, and the
    // LinearLayout cast in bind relies on that.
    return bind(root);
  }

  @NonNull
  public static FragmentEmailCheckDialogBinding bind(@NonNull View rootView) {
    String missingId;
    // The first null lookup wins: its field name goes to missingId, and the break skips the
    // remaining lookups and the constructor.
    missingId: {
      TextView confirmButton = (TextView) rootView.findViewById(R.id.confirm_button);
      if (confirmButton == null) {
        missingId = "confirmButton";
        break missingId;
      }
      TextView messageView = (TextView) rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.message_view);
      if (messageView == null) {
        missingId = "messageView";
        break missingId;
      }
      TextView titleView = (TextView) rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.title_view);
      if (titleView == null) {
        missingId = "titleView";
        break missingId;
      }
      return new FragmentEmailCheckDialogBinding((LinearLayout) rootView, confirmButton,
          messageView, titleView);
    }
    // The message carries the camelCase field name, not the XML id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
