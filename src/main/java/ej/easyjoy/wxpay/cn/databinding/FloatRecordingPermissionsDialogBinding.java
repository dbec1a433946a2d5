/*
 * Binds the float recording permissions dialog layout: a root FrameLayout, a close ImageView, a
 * message TextView and a FrameLayout with ID root_view. inflate creates the layout, attaches it
 * when asked, and passes it to bind. bind looks up the three children in order and throws a
 * NullPointerException naming the first one missing. The private root field is called rootLayout,
 * so the public rootView field means the root_view child and not what getRoot returns.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class FloatRecordingPermissionsDialogBinding implements ViewBinding {
  /**
   * The view returned by getRoot: the argument given to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView messageView;

  /**
   * The descendant with ID root_view; it is the same object as rootLayout only when the top view
   * itself carries that ID, since findViewById checks the view it is called on.
   */
  @NonNull
  public final FrameLayout rootView;

  private FloatRecordingPermissionsDialogBinding(@NonNull FrameLayout rootLayout,
      @NonNull ImageView closeButton, @NonNull TextView messageView,
      @NonNull FrameLayout rootView) {
    this.rootLayout = rootLayout;
    this.closeButton = closeButton;
    this.messageView = messageView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FloatRecordingPermissionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatRecordingPermissionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent; inflating with attach false makes this call
    // return the dialog root for bind.
    View root = inflater.inflate(R.layout.float_recording_permissions_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatRecordingPermissionsDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name for the error message.
    int id;
    String missingName;
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        missingName = "closeButton";
        break missingId;
      }

      id = R.id.message_view;
      TextView messageView = rootView.findViewById(id);
      if (messageView == null) {
        missingName = "messageView";
        break missingId;
      }

      id = R.id.root_view;
      // The trailing underscore keeps this local from clashing with the parameter rootView, yet
      // the error text still uses the field name "rootView".
      FrameLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        missingName = "rootView";
        break missingId;
      }

      // The parameter rootView becomes rootLayout here, while the looked-up rootView_ fills the
      // public rootView field.
      return new FloatRecordingPermissionsDialogBinding((FrameLayout) rootView, closeButton,
          messageView, rootView_);
    }
    // A layout lacking message_view, for example, gives "Missing required view with ID:
    // messageView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
