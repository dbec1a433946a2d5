/*
 * Wraps the warn_dialog_view layout, giving typed access to its root LinearLayout and four
 * TextViews: cancel, confirm, warn_message and warn_title. The inflate overloads inflate the
 * layout and pass its root to bind, which resolves all four by ID before building the holder, or
 * throws naming the first one missing.
 */
package ej.easyjoy.easymirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.easymirror.R;

public final class WarnDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView warnMessage;

  @NonNull
  public final TextView warnTitle;

  private WarnDialogViewBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull TextView warnMessage, @NonNull TextView warnTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.warnMessage = warnMessage;
    this.warnTitle = warnTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarnDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarnDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the view itself when asked, so the value returned
    // is the layout root rather than parent. Passing true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.warn_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarnDialogViewBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view currently being looked up
    String missingId;
    // Each lookup first records its field name in missingId and breaks out on null. If, say,
    // confirm is missing, the exception names confirm and the warnMessage and warnTitle lookups
    // are skipped.
    missingId: {
      missingId = "cancel";
      TextView cancel = rootView.findViewById(R.id.cancel);
      if (cancel == null) {
        break missingId;
      }

      missingId = "confirm";
      TextView confirm = rootView.findViewById(R.id.confirm);
      if (confirm == null) {
        break missingId;
      }

      missingId = "warnMessage";
      TextView warnMessage = rootView.findViewById(R.id.warn_message);
      if (warnMessage == null) {
        break missingId;
      }

      missingId = "warnTitle";
      TextView warnTitle = rootView.findViewById(R.id.warn_title);
      if (warnTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, and otherwise throws ClassCastException.
      return new WarnDialogViewBinding((LinearLayout) rootView, cancel, confirm, warnMessage,
          warnTitle);
    }
    // Only a break reaches this line, so missingId names the view whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
