/*
 * Binds the elements-screen layout, which holds three RecyclerViews. It inflates the layout, finds
 * each list by id and keeps them as final fields next to the root. bind checks them in the order
 * numRecyclerView, recyclerView, recyclerViewOther and throws naming the first absent one, so a
 * returned binding never holds a null list.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.toolsbox.cn.R;

public final class ActivityElementsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView numRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewOther;

  private ActivityElementsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView numRecyclerView, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewOther) {
    this.rootView = rootView;
    this.numRecyclerView = numRecyclerView;
    this.recyclerView = recyclerView;
    this.recyclerViewOther = recyclerViewOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the returned view is the layout root; parent only supplies
    // layout params here, and the view is attached by the addView below when asked. A null parent
    // with attachToParent true fails there.
    View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.activity_elements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElementsBinding bind(@NonNull View rootView) {
    @SuppressWarnings("UnnecessaryLocalVariable")
    View view = rootView;
    int id;
    String missingName;
    // A break jumps past the constructor to the throw, carrying the last missingName set. For
    // example, with only recycler_view_other absent, the message ends in recyclerViewOther.
    missingId: {
      id = R.id.num_recycler_view;
      missingName = "numRecyclerView";
      RecyclerView numRecyclerView = view.findViewById(id);
      if (numRecyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      missingName = "recyclerView";
      RecyclerView recyclerView = view.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_other;
      missingName = "recyclerViewOther";
      RecyclerView recyclerViewOther = view.findViewById(id);
      if (recyclerViewOther == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException.
      return new ActivityElementsBinding((LinearLayout) rootView, numRecyclerView, recyclerView,
          recyclerViewOther);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
