/*
 * Binds a layout made of a search EditText, an ImageView beside it and a RecyclerView, all under a
 * LinearLayout. inflate creates the tree and hands it to bind, which resolves the four children by
 * ID and throws at the first one missing. Its R import points at another package, so the child IDs
 * use that class, while the layout resource itself is taken from this package's R.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.toolsbox.cn.R;

public final class ActivityShiquLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cleanSearchView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final EditText searchContentView;

  private ActivityShiquLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cleanSearchView, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout root, @NonNull EditText searchContentView) {
    this.rootView = rootView;
    this.cleanSearchView = cleanSearchView;
    this.recyclerView = recyclerView;
    this.root = root;
    this.searchContentView = searchContentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShiquLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShiquLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout ID is fully qualified because the imported R belongs to a different package.
    // Inflation stays detached, and attaching is done below.
    View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.activity_shiqu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because the constructor call casts it. On success all four
   * fields are non-null.
   */
  @NonNull
  public static ActivityShiquLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      ImageView cleanSearchView = rootView.findViewById(R.id.clean_search_view);
      if (cleanSearchView == null) {
        missingId = "cleanSearchView";
        break missingId;
      }

      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }

      // Resolved through yet another package's R class. This child is stored as the root field,
      // distinct from the top view returned by getRoot.
      LinearLayout root = rootView.findViewById(com.kwad.sdk.R.id.root);
      if (root == null) {
        missingId = "root";
        break missingId;
      }

      EditText searchContentView = rootView.findViewById(R.id.search_content_view);
      if (searchContentView == null) {
        missingId = "searchContentView";
        break missingId;
      }

      return new ActivityShiquLayoutBinding((LinearLayout) rootView, cleanSearchView, recyclerView,
          root, searchContentView);
    }
    // Reports the Java field name of the first missing child, following the order of the lookups
    // above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
