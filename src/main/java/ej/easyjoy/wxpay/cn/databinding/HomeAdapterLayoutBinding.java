/*
 * Gives field access to the seven id-tagged children of home_adapter_layout under a LinearLayout
 * root. inflate creates the tree unattached, adds it to the parent only on request, and then calls
 * bind. bind resolves each child by id in order, returning a binding or throwing
 * NullPointerException with the name of the first missing field.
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

import ej.easyjoy.toolsbox.cn.R;

public final class HomeAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout itemGroup;

  @NonNull
  public final LinearLayout messageGroup;

  @NonNull
  public final TextView moneyView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView typeView;

  private HomeAdapterLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView accountView,
      @NonNull ImageView iconView, @NonNull LinearLayout itemGroup,
      @NonNull LinearLayout messageGroup, @NonNull TextView moneyView, @NonNull TextView timeView,
      @NonNull TextView typeView) {
    this.rootView = rootView;
    this.accountView = accountView;
    this.iconView = iconView;
    this.itemGroup = itemGroup;
    this.messageGroup = messageGroup;
    this.moneyView = moneyView;
    this.timeView = timeView;
    this.typeView = typeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves placing the returned root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's result the layout root, which bind then casts to
    // LinearLayout.
    View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.home_adapter_layout, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdapterLayoutBinding bind(@NonNull View rootView) {
    // Field name of the first view that could not be found.
    String missingId;
    // If messageGroup is absent, for example, the block breaks with missingId set to messageGroup,
    // and moneyView, timeView and typeView are never looked up.
    missingId: {
      missingId = "accountView";
      // The unqualified R is the imported toolsbox R class. The other lookups are qualified with
      // the wxpay R class.
      TextView accountView = rootView.findViewById(R.id.account_view);
      if (accountView == null) {
        break missingId;
      }

      missingId = "iconView";
      ImageView iconView = rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.icon_view);
      if (iconView == null) {
        break missingId;
      }

      missingId = "itemGroup";
      LinearLayout itemGroup = rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.item_group);
      if (itemGroup == null) {
        break missingId;
      }

      missingId = "messageGroup";
      LinearLayout messageGroup = rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.message_group);
      if (messageGroup == null) {
        break missingId;
      }

      missingId = "moneyView";
      TextView moneyView = rootView.findViewById(R.id.money_view);
      if (moneyView == null) {
        break missingId;
      }

      missingId = "timeView";
      TextView timeView = rootView.findViewById(R.id.time_view);
      if (timeView == null) {
        break missingId;
      }

      missingId = "typeView";
      TextView typeView = rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.type_view);
      if (typeView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new HomeAdapterLayoutBinding((LinearLayout) rootView, accountView, iconView, itemGroup,
          messageGroup, moneyView, timeView, typeView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
