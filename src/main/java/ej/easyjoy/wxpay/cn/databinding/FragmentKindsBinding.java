/*
 * Binds the kinds fragment layout, whose LinearLayout root holds one RecyclerView. inflate builds
 * the layout from the wxpay package's resources and hands its root to bind. bind finds the list by
 * an ID from the toolsbox package's R class and throws if it is absent.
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

public final class FragmentKindsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView typeRecycleView;

  private FragmentKindsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView typeRecycleView) {
    this.rootView = rootView;
    this.typeRecycleView = typeRecycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKindsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKindsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.fragment_kinds, parent, false);
    // Requires a non-null parent when attachToParent is true; inflation above stays detached so
    // the returned view is the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKindsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.type_recycle_view;
      RecyclerView typeRecycleView = rootView.findViewById(id);
      if (typeRecycleView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new FragmentKindsBinding((LinearLayout) rootView, typeRecycleView);
    }
    // With only one required view the missing name is fixed, so no variable tracks it as in the
    // larger bindings.
    throw new NullPointerException("Missing required view with ID: ".concat("typeRecycleView"));
  }
}
