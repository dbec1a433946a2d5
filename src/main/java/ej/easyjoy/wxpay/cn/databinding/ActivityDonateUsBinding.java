/*
 * Gives typed access to the donate screen: an amount input, four fixed reward buttons and a button
 * named toWx. Both inflate overloads inflate the layout and pass its root to bind. bind looks up
 * all six views by ID and returns the binding only if every one is present. Otherwise it throws
 * naming the first view not found.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class ActivityDonateUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText payFeeEdit;

  /**
   * The reward buttons are looked up in the order 1, 10, 2, 5, following their field names rather
   * than their numeric values.
   */
  @NonNull
  public final Button reward1;

  @NonNull
  public final Button reward10;

  @NonNull
  public final Button reward2;

  @NonNull
  public final Button reward5;

  @NonNull
  public final Button toWx;

  /**
   * Private, so instances come only through bind once all six views are found.
   */
  private ActivityDonateUsBinding(@NonNull LinearLayout rootView, @NonNull EditText payFeeEdit,
      @NonNull Button reward1, @NonNull Button reward10, @NonNull Button reward2,
      @NonNull Button reward5, @NonNull Button toWx) {
    this.rootView = rootView;
    this.payFeeEdit = payFeeEdit;
    this.reward1 = reward1;
    this.reward10 = reward10;
    this.reward2 = reward2;
    this.reward5 = reward5;
    this.toWx = toWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDonateUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDonateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the parent only supplies layout parameters.
    // The addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_donate_us, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDonateUsBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A null lookup stores the field name in missingId and breaks out of this block, skipping the
    // constructor and reaching the throw.
    missingId: {
      id = R.id.pay_fee_edit;
      EditText payFeeEdit = rootView.findViewById(id);
      if (payFeeEdit == null) {
        missingId = "payFeeEdit";
        break missingId;
      }

      id = R.id.reward_1;
      Button reward1 = rootView.findViewById(id);
      if (reward1 == null) {
        missingId = "reward1";
        break missingId;
      }

      id = R.id.reward_10;
      Button reward10 = rootView.findViewById(id);
      if (reward10 == null) {
        missingId = "reward10";
        break missingId;
      }

      // Because reward_10 is checked before reward_2, a layout missing both reports reward10.
      id = R.id.reward_2;
      Button reward2 = rootView.findViewById(id);
      if (reward2 == null) {
        missingId = "reward2";
        break missingId;
      }

      id = R.id.reward_5;
      Button reward5 = rootView.findViewById(id);
      if (reward5 == null) {
        missingId = "reward5";
        break missingId;
      }

      id = R.id.to_wx;
      Button toWx = rootView.findViewById(id);
      if (toWx == null) {
        missingId = "toWx";
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ActivityDonateUsBinding((LinearLayout) rootView, payFeeEdit, reward1, reward10,
          reward2, reward5, toWx);
    }
    // For example, a layout without the amount field gives "Missing required view with ID:
    // payFeeEdit".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
