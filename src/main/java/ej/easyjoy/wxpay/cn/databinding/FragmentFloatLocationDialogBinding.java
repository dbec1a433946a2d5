/*
 * Binds a layout with a FrameLayout root holding a single confirm text view; inflate builds the
 * tree and defers to bind, which finds the button or throws.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.toolsbox.cn.R;

public final class FragmentFloatLocationDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView confirmButton;

  private FragmentFloatLocationDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView confirmButton) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFloatLocationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a container, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFloatLocationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so bind gets the layout root; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.fragment_float_location_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFloatLocationDialogBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is named in the exception.
    String missingId;
    // With a single lookup, the only message this block can produce names "confirmButton".
    missingId: {
      missingId = "confirmButton";
      TextView confirmButton = rootView.findViewById(R.id.confirm_button);
      if (confirmButton == null) {
        break missingId;
      }

      // The root must be a FrameLayout, unlike the LinearLayout roots of the other bindings here;
      // otherwise the cast throws ClassCastException.
      return new FragmentFloatLocationDialogBinding((FrameLayout) rootView, confirmButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
