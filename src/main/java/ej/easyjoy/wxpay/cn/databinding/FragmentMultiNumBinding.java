/*
 * Binds two RecyclerViews and an inner LinearLayout found by ID under a LinearLayout root. inflate
 * builds the tree and passes its root to bind; bind finds the three children in order and only
 * then calls the constructor. The root that getRoot returns is kept apart from the public rootView
 * field, which holds the looked-up child.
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

public final class FragmentMultiNumBinding implements ViewBinding {
  /**
   * Returned by getRoot; the public rootView field below holds the child found by ID instead.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerNumView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Since findViewById also tests the view it is called on, this is the same object as rootLayout
   * when the root carries that ID.
   */
  @NonNull
  public final LinearLayout rootView;

  private FragmentMultiNumBinding(@NonNull LinearLayout rootLayout,
      @NonNull RecyclerView recyclerNumView, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rootView) {
    this.rootLayout = rootLayout;
    this.recyclerNumView = recyclerNumView;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentMultiNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultiNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.fragment_multi_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultiNumBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    missingId: {
      missingId = "recyclerNumView";
      RecyclerView recyclerNumView = (RecyclerView) rootView.findViewById(R.id.recycler_num_view);
      if (recyclerNumView == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView =
          (RecyclerView) rootView.findViewById(ej.easyjoy.toolsbox.cn.R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "rootView";
      // A trailing underscore is used because a local cannot take the parameter's name, and the
      // parameter is still needed for the root cast below.
      LinearLayout rootView_ =
          (LinearLayout) rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.root_view);
      if (rootView_ == null) {
        break missingId;
      }

      // The cast of the root runs only after all three lookups succeed and throws
      // ClassCastException if it is not a LinearLayout.
      return new FragmentMultiNumBinding((LinearLayout) rootView, recyclerNumView, recyclerView,
          rootView_);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
