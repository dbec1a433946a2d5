/*
 * Holds the inflated dialog layout's root LinearLayout and its three required children: a confirm
 * text view, a RecyclerView item list and an inner layout. Callers inflate either standalone or
 * under a parent, and both paths end in bind. bind checks each child in turn and fails fast before
 * any holder exists, so every field is non-null once constructed.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class QidongDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final LinearLayout layout;

  private QidongDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView confirm,
      @NonNull RecyclerView itemList, @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.itemList = itemList;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QidongDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QidongDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qidong_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QidongDialogBinding bind(@NonNull View rootView) {
    String id;
    // Lookups run confirm, item_list, layout in that order. The first null stops the block and
    // records that child's name, so only one missing view is ever reported.
    missingId: {
      TextView confirm = rootView.findViewById(R.id.confirm);
      if (confirm == null) {
        id = "confirm";
        break missingId;
      }
      RecyclerView itemList = rootView.findViewById(R.id.item_list);
      if (itemList == null) {
        id = "itemList";
        break missingId;
      }
      LinearLayout layout = rootView.findViewById(R.id.layout);
      if (layout == null) {
        id = "layout";
        break missingId;
      }
      // The root is cast without checking, so a layout whose top element is not a LinearLayout
      // throws ClassCastException here.
      return new QidongDialogBinding((LinearLayout) rootView, confirm, itemList, layout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
