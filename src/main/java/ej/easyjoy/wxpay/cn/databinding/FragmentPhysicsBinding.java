/*
 * Binds the fragment_physics layout, whose root must be a LinearLayout, to a holder exposing its
 * one RecyclerView. Both inflate methods pass the new tree to bind, which looks the RecyclerView
 * up by id. When that view is absent, bind throws a NullPointerException naming the field, so a
 * returned binding never holds a null view.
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

public final class FragmentPhysicsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentPhysicsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhysicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not resolved against any container, and
    // the caller must attach the returned view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhysicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.fragment_physics, parent, false);
    if (attachToParent) {
      // Attaching is done here, not by the inflater, because inflating with attach set to true
      // returns the parent instead of the layout root. A true flag with a null parent throws a
      // NullPointerException on this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhysicsBinding bind(@NonNull View rootView) {
    // On a missing view, missingId holds the binding field name of the first one not found.
    int id;
    String missingId;
    missingId: {
      id = R.id.recycler_view;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout, even
      // when the RecyclerView was found.
      return new FragmentPhysicsBinding((LinearLayout) rootView, recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
