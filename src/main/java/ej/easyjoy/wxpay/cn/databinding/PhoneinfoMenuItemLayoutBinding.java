/*
 * Binds the single refresh_menu text view of the phoneinfo_menu_item_layout layout, whose root is
 * a LinearLayout. Both inflate overloads end in bind, and bind is also the entry point for a view
 * inflated elsewhere. It either returns a binding with both fields set or throws naming the
 * missing view.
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

public final class PhoneinfoMenuItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView refreshMenu;

  private PhoneinfoMenuItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView refreshMenu) {
    this.rootView = rootView;
    this.refreshMenu = refreshMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneinfoMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not turned into layout parameters
    // until the view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneinfoMenuItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true, the addView call below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.phoneinfo_menu_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneinfoMenuItemLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // With only one lookup, the only possible failure message is "Missing required view with ID:
    // refreshMenu".
    missingId: {
      missingId = "refreshMenu";
      TextView refreshMenu = (TextView) rootView.findViewById(R.id.refresh_menu);
      if (refreshMenu == null) {
        break missingId;
      }

      // The root passed in must itself be a LinearLayout, or this cast throws ClassCastException.
      return new PhoneinfoMenuItemLayoutBinding((LinearLayout) rootView, refreshMenu);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
