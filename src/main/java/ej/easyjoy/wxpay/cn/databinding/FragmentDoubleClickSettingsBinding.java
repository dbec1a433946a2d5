/*
 * Binds the fragment_double_click_settings layout: inflate builds the view tree and bind resolves
 * six children into final fields, namely cancel and confirm text buttons plus a home row and a
 * lock row, each with a state image. The constructor is private, so instances come only from
 * inflate or bind. bind fails fast if any child is absent, so every field is non-null once an
 * instance exists.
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

public final class FragmentDoubleClickSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final ImageView homeStateView;

  @NonNull
  public final LinearLayout homeView;

  @NonNull
  public final ImageView lockStateView;

  @NonNull
  public final LinearLayout lockView;

  private FragmentDoubleClickSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView confirmButton,
      @NonNull ImageView homeStateView, @NonNull LinearLayout homeView,
      @NonNull ImageView lockStateView, @NonNull LinearLayout lockView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.homeStateView = homeStateView;
    this.homeView = homeView;
    this.lockStateView = lockStateView;
    this.lockView = lockView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoubleClickSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoubleClickSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the returned object the inflated root,
    // not the parent. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_double_click_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoubleClickSettingsBinding bind(@NonNull View rootView) {
    String missingId;
    // In this labelled block, each failed lookup records the field name and breaks out to the
    // throw. Only the first missing view is reported, in the order checked below.
    missingId: {
      TextView cancelButton = (TextView) rootView.findViewById(R.id.cancel_button);
      if (cancelButton == null) {
        missingId = "cancelButton";
        break missingId;
      }
      // This id is taken from the toolsbox R class, while the other ids use the wxpay R class
      // imported above.
      TextView confirmButton = (TextView) rootView.findViewById(ej.easyjoy.toolsbox.cn.R.id.confirm_button);
      if (confirmButton == null) {
        missingId = "confirmButton";
        break missingId;
      }
      ImageView homeStateView = (ImageView) rootView.findViewById(R.id.home_state_view);
      if (homeStateView == null) {
        missingId = "homeStateView";
        break missingId;
      }
      LinearLayout homeView = (LinearLayout) rootView.findViewById(R.id.home_view);
      if (homeView == null) {
        missingId = "homeView";
        break missingId;
      }
      ImageView lockStateView = (ImageView) rootView.findViewById(R.id.lock_state_view);
      if (lockStateView == null) {
        missingId = "lockStateView";
        break missingId;
      }
      LinearLayout lockView = (LinearLayout) rootView.findViewById(R.id.lock_view);
      if (lockView == null) {
        missingId = "lockView";
        break missingId;
      }
      // Casting the root to LinearLayout throws ClassCastException if the layout's top element is
      // another type.
      return new FragmentDoubleClickSettingsBinding((LinearLayout) rootView, cancelButton,
          confirmButton, homeStateView, homeView, lockStateView, lockView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
