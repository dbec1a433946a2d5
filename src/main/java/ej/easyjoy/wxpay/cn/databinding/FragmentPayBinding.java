/*
 * Binds the pay layout and exposes the amount input, the confirm button, the pay_root container
 * and a ViewPager. inflate creates the tree without attaching it, optionally adds it to a parent,
 * and then calls bind. bind looks up the four children in order and either returns a binding or
 * throws a NullPointerException that names the first absent one.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import ej.easyjoy.toolsbox.cn.R;

public final class FragmentPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final EditText moneyView;

  @NonNull
  public final LinearLayout payRoot;

  @NonNull
  public final ViewPager viewPager;

  private FragmentPayBinding(@NonNull LinearLayout rootView, @NonNull TextView confirmButton,
      @NonNull EditText moneyView, @NonNull LinearLayout payRoot, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.moneyView = moneyView;
    this.payRoot = payRoot;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout constant is read from the fully qualified R class, not the imported one. A true
    // attachToParent requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.fragment_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      TextView confirmButton = rootView.findViewById(R.id.confirm_button);
      if (confirmButton == null) {
        missingId = "confirmButton";
        break missingId;
      }

      EditText moneyView = rootView.findViewById(R.id.money_view);
      if (moneyView == null) {
        missingId = "moneyView";
        break missingId;
      }

      // findViewById also matches the view it is called on, so this lookup succeeds even if
      // pay_root is the id of the root itself. In that case payRoot and getRoot() would be the
      // same object.
      LinearLayout payRoot = rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.pay_root);
      if (payRoot == null) {
        missingId = "payRoot";
        break missingId;
      }

      // A failure at this point gives "Missing required view with ID: viewPager", after the first
      // three lookups have already succeeded.
      ViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        missingId = "viewPager";
        break missingId;
      }

      // The cast requires a LinearLayout root, and the arguments must follow the constructor's
      // parameter order.
      return new FragmentPayBinding((LinearLayout) rootView, confirmButton, moneyView, payRoot,
          viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
