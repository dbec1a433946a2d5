/*
 * Gives typed access to the one recycler view in the normal license plate layout and keeps the
 * layout's LinearLayout root as the binding root. inflate builds the tree, optionally adds it to a
 * parent and hands it to bind. bind checks that the recycler view is present before it constructs
 * the binding.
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

public final class FragmentNormalLicensePlateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentNormalLicensePlateBinding(@NonNull LinearLayout rootView,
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
  public static FragmentNormalLicensePlateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNormalLicensePlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout constant comes from the fully qualified R class, while the id lookup in bind uses
    // the imported one. attachToRoot stays false, so the parent only supplies layout params.
    View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.fragment_normal_license_plate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNormalLicensePlateBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Only one child is required, so a missing recycler_view gives "Missing required view with
      // ID: recyclerView" and there is nothing else to check.
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }

      // Binding fails with ClassCastException if the inflated root is not a LinearLayout.
      return new FragmentNormalLicensePlateBinding((LinearLayout) rootView, recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
