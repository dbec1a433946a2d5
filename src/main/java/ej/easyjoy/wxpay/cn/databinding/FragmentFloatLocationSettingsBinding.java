/*
 * Binds a settings layout with a LinearLayout root: cancel and confirm text views plus three pairs
 * of a Switch and a LinearLayout row, for hide, horizontal and vertical. Both inflate overloads
 * route into bind, which looks up the eight children in declaration order. It builds the binding
 * only when all of them exist and otherwise throws, naming the first absent field. Fields are
 * final and set once by the private constructor.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class FragmentFloatLocationSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  /**
   * Paired with hideView; bind checks the switch before its row, so a layout missing both reports
   * "hideStateView".
   */
  @NonNull
  public final Switch hideStateView;

  @NonNull
  public final LinearLayout hideView;

  /**
   * The horizontal and vertical pairs follow the same switch-then-row order in bind.
   */
  @NonNull
  public final Switch horizontalStateView;

  @NonNull
  public final LinearLayout horizontalView;

  @NonNull
  public final Switch verticalStateView;

  @NonNull
  public final LinearLayout verticalView;

  /**
   * Argument order in bind's final call must match this list. Three Switches and three
   * LinearLayouts share types, so a swap would compile but bind the wrong views.
   */
  private FragmentFloatLocationSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView confirmButton,
      @NonNull Switch hideStateView, @NonNull LinearLayout hideView,
      @NonNull Switch horizontalStateView, @NonNull LinearLayout horizontalView,
      @NonNull Switch verticalStateView, @NonNull LinearLayout verticalView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.hideStateView = hideStateView;
    this.hideView = hideView;
    this.horizontalStateView = horizontalStateView;
    this.horizontalView = horizontalView;
    this.verticalStateView = verticalStateView;
    this.verticalView = verticalView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFloatLocationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFloatLocationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root by hand so bind receives the layout root; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_float_location_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFloatLocationSettingsBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is named in the exception.
    String missingId;
    // missingId is set before each lookup so a break names the failing field. For example, if
    // horizontal_view is absent, the first five lookups succeed and the message ends with
    // "horizontalView".
    missingId: {
      missingId = "cancelButton";
      TextView cancelButton = rootView.findViewById(R.id.cancel_button);
      if (cancelButton == null) {
        break missingId;
      }

      missingId = "confirmButton";
      TextView confirmButton = rootView.findViewById(ej.easyjoy.toolsbox.cn.R.id.confirm_button);
      if (confirmButton == null) {
        break missingId;
      }

      missingId = "hideStateView";
      Switch hideStateView = rootView.findViewById(R.id.hide_state_view);
      if (hideStateView == null) {
        break missingId;
      }

      missingId = "hideView";
      LinearLayout hideView = rootView.findViewById(R.id.hide_view);
      if (hideView == null) {
        break missingId;
      }

      missingId = "horizontalStateView";
      Switch horizontalStateView = rootView.findViewById(R.id.horizontal_state_view);
      if (horizontalStateView == null) {
        break missingId;
      }

      missingId = "horizontalView";
      LinearLayout horizontalView = rootView.findViewById(R.id.horizontal_view);
      if (horizontalView == null) {
        break missingId;
      }

      missingId = "verticalStateView";
      Switch verticalStateView = rootView.findViewById(R.id.vertical_state_view);
      if (verticalStateView == null) {
        break missingId;
      }

      missingId = "verticalView";
      LinearLayout verticalView = rootView.findViewById(R.id.vertical_view);
      if (verticalView == null) {
        break missingId;
      }

      // Reached only when all eight lookups return non-null; the cast requires a LinearLayout
      // root.
      return new FragmentFloatLocationSettingsBinding((LinearLayout) rootView, cancelButton,
          confirmButton, hideStateView, hideView, horizontalStateView, horizontalView,
          verticalStateView, verticalView);
    }
    // The message carries the Java field name, not the resource id, so "verticalView" corresponds
    // to vertical_view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
