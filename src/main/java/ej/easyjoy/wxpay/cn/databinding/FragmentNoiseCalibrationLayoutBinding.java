/*
 * Binds five children under a LinearLayout root: two TextViews, an EditText, an inner LinearLayout
 * and an ImageView. inflate builds the tree and passes its root to bind, which finds the children
 * in field order and constructs the binding only when none is missing.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class FragmentNoiseCalibrationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final EditText numView;

  /**
   * A child found by ID, not the root that getRoot returns; bind resolves its ID through a third R
   * class, different from both the imported one and the one used for confirmButton.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView valueChangeView;

  private FragmentNoiseCalibrationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView confirmButton, @NonNull EditText numView,
      @NonNull LinearLayout root, @NonNull ImageView valueChangeView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.numView = numView;
    this.root = root;
    this.valueChangeView = valueChangeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoiseCalibrationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoiseCalibrationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This local root is the inflated top view, not the root field; it is added to the parent by
    // hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_noise_calibration_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoiseCalibrationLayoutBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // The block exits at the first null, so if numView and valueChangeView are both missing the
    // message names numView.
    missingId: {
      missingId = "cancelButton";
      TextView cancelButton = (TextView) rootView.findViewById(R.id.cancel_button);
      if (cancelButton == null) {
        break missingId;
      }

      missingId = "confirmButton";
      // This ID comes from a different R class than the imported one; the lookup finds a view only
      // if that ID is present in the inflated tree.
      TextView confirmButton =
          (TextView) rootView.findViewById(ej.easyjoy.toolsbox.cn.R.id.confirm_button);
      if (confirmButton == null) {
        break missingId;
      }

      missingId = "numView";
      EditText numView = (EditText) rootView.findViewById(R.id.num_view);
      if (numView == null) {
        break missingId;
      }

      missingId = "root";
      LinearLayout root = (LinearLayout) rootView.findViewById(com.kwad.sdk.R.id.root);
      if (root == null) {
        break missingId;
      }

      missingId = "valueChangeView";
      ImageView valueChangeView = (ImageView) rootView.findViewById(R.id.value_change_view);
      if (valueChangeView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups succeed; any other root type
      // throws ClassCastException.
      return new FragmentNoiseCalibrationLayoutBinding((LinearLayout) rootView, cancelButton,
          confirmButton, numView, root, valueChangeView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
