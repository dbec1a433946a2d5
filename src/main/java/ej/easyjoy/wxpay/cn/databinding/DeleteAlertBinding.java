/*
 * Binds the delete_alert layout: a LinearLayout root with three LinearLayout children and four
 * TextViews, each found by ID and stored in a final field. inflate always routes through bind, so
 * both entry points share the same checks. bind searches the seven IDs one after another and stops
 * at the first that findViewById does not return, throwing a NullPointerException with that
 * field's name. Code using the fields can therefore read them without null checks once an instance
 * exists.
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

public final class DeleteAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancel;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final LinearLayout confirm;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView text;

  private DeleteAlertBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cancel,
      @NonNull TextView cancelText, @NonNull LinearLayout confirm, @NonNull TextView confirmText,
      @NonNull LinearLayout layout, @NonNull TextView messageView, @NonNull TextView text) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.cancelText = cancelText;
    this.confirm = confirm;
    this.confirmText = confirmText;
    this.layout = layout;
    this.messageView = messageView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created detached and only added to parent afterwards when attachToParent is set;
    // in that case parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.delete_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteAlertBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Before each lookup, missingId is set to the field name, so a break carries out the name of
    // the view that was not found; if cancel and cancelText exist but confirm does not, the
    // message ends in "confirm".
    missingId: {
      id = R.id.cancel;
      missingId = "cancel";
      LinearLayout cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancel_text;
      missingId = "cancelText";
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.confirm;
      missingId = "confirm";
      LinearLayout confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.confirm_text;
      missingId = "confirmText";
      TextView confirmText = rootView.findViewById(id);
      if (confirmText == null) {
        break missingId;
      }

      // Looked up as a LinearLayout, and like the others this search runs beneath rootView, so a
      // matching ID anywhere below the root is accepted.
      id = R.id.layout;
      missingId = "layout";
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.message_view;
      missingId = "messageView";
      TextView messageView = rootView.findViewById(id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.text;
      missingId = "text";
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a view of another type passed to bind makes this throw
      // ClassCastException after all seven lookups have passed.
      return new DeleteAlertBinding((LinearLayout) rootView, cancel, cancelText, confirm,
          confirmText, layout, messageView, text);
    }
    // Reached only through a break, so missingId always holds a name set in the block above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
