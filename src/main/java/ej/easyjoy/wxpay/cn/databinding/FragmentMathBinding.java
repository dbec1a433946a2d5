/*
 * Holds the single RecyclerView of its layout under a LinearLayout root; inflate creates the views
 * and passes the root to bind, which checks for that view before building the binding.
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

public final class FragmentMathBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentMathBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout ID comes from a different R class than the ID used in bind; the root is added to
    // the parent by hand only when attachToParent is true.
    View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.fragment_math, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMathBinding bind(@NonNull View rootView) {
    // With one view there is no labeled block: a null lookup throws at once, naming recyclerView.
    RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
    if (recyclerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("recyclerView"));
    }
    return new FragmentMathBinding((LinearLayout) rootView, recyclerView);
  }
}
