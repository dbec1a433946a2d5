/*
 * Binds a layout with a LinearLayout root that holds cancel and confirm text views, two image
 * views and two LinearLayout groups, model1View and model2View. Both inflate overloads create the
 * tree and end in bind, which resolves the six children in a fixed order. It returns a binding
 * holding all of them or throws on the first one that is absent. Every field is final and set once
 * by the private constructor.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class FragmentFloatDisplayModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final ImageView homeStateView;

  @NonNull
  public final ImageView lockStateView;

  @NonNull
  public final LinearLayout model1View;

  @NonNull
  public final LinearLayout model2View;

  /**
   * Only bind calls this constructor, so every argument has already been checked non-null.
   */
  private FragmentFloatDisplayModelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView confirmButton,
      @NonNull ImageView homeStateView, @NonNull ImageView lockStateView,
      @NonNull LinearLayout model1View, @NonNull LinearLayout model2View) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.homeStateView = homeStateView;
    this.lockStateView = lockStateView;
    this.model1View = model1View;
    this.model2View = model2View;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFloatDisplayModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFloatDisplayModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_float_display_model, parent, false);
    // parent must be non-null when attachToParent is true; the root is inflated detached and added
    // afterwards, so the value passed on is the layout root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFloatDisplayModelBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is named in the exception.
    String missingId;
    // Each step records the field name before its lookup, so breaking out of the labeled block
    // leaves missingId naming the failed view; for example, a layout without lock_state_view
    // passes the first three checks and throws with "lockStateView".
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

      missingId = "homeStateView";
      ImageView homeStateView = rootView.findViewById(R.id.home_state_view);
      if (homeStateView == null) {
        break missingId;
      }

      missingId = "lockStateView";
      ImageView lockStateView = rootView.findViewById(R.id.lock_state_view);
      if (lockStateView == null) {
        break missingId;
      }

      missingId = "model1View";
      LinearLayout model1View = rootView.findViewById(R.id.model_1_view);
      if (model1View == null) {
        break missingId;
      }

      missingId = "model2View";
      LinearLayout model2View = rootView.findViewById(R.id.model_2_view);
      if (model2View == null) {
        break missingId;
      }

      // Reached only if all six lookups succeed; the cast assumes the root is a LinearLayout.
      return new FragmentFloatDisplayModelBinding((LinearLayout) rootView, cancelButton,
          confirmButton, homeStateView, lockStateView, model1View, model2View);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
