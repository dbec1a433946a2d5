/*
 * Wraps the activity_recomment layout, whose root is a FrameLayout holding a back icon, a
 * RecyclerView, a refresh icon and a wait icon. inflate builds the tree and passes it to bind.
 * bind resolves the four children in a fixed order and throws a NullPointerException naming the
 * first one it cannot find.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class ActivityRecommentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView refreshView;

  @NonNull
  public final ImageView waitView;

  private ActivityRecommentBinding(@NonNull FrameLayout rootView, @NonNull ImageView backView,
      @NonNull RecyclerView recyclerView, @NonNull ImageView refreshView,
      @NonNull ImageView waitView) {
    this.rootView = rootView;
    this.backView = backView;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.waitView = waitView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view the layout root; addView then attaches it when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_recomment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommentBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step stores the field name before searching; the break skips the constructor and jumps
    // to the throw. If waitView alone is absent, the other three are found but no binding is
    // returned.
    missingId: {
      id = R.id.back_view;
      missingId = "backView";
      ImageView backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = ej.easyjoy.toolsbox.cn.R.id.recycler_view;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_view;
      missingId = "refreshView";
      ImageView refreshView = rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.wait_view;
      missingId = "waitView";
      ImageView waitView = rootView.findViewById(id);
      if (waitView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the inflated root is not a FrameLayout.
      return new ActivityRecommentBinding((FrameLayout) rootView, backView, recyclerView,
          refreshView, waitView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
