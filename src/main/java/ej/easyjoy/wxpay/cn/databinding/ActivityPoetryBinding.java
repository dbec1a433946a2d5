/*
 * Binds the poetry list layout. It requires a clear-search image, a RecyclerView, an inner
 * LinearLayout and an EditText, all kept with the top LinearLayout. inflate builds the tree and
 * passes it to bind, which fails with a NullPointerException naming the first missing view,
 * checked in the order the fields are declared.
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

public final class ActivityPoetryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cleanSearchView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Unlike rootView, this view is looked up by id. It is the same object getRoot returns only if
   * the top element carries that id, because findViewById checks the view it is called on first.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final EditText searchContentView;

  private ActivityPoetryBinding(@NonNull LinearLayout rootView, @NonNull ImageView cleanSearchView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout root,
      @NonNull EditText searchContentView) {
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
  public static ActivityPoetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching happens below. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.activity_poetry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPoetryBinding bind(@NonNull View rootView) {
    // Holds the name of the first required view that is not found, for the exception message.
    String missingId;
    // missingId is assigned before each lookup, so a break carries out the name of the failed
    // view. If clean_search_view is missing, nothing after it is looked up.
    missingId: {
      missingId = "cleanSearchView";
      ImageView cleanSearchView = rootView.findViewById(R.id.clean_search_view);
      if (cleanSearchView == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "root";
      // This id is read from an R class outside this package, so the layout's element must use
      // that same id for the lookup to succeed.
      LinearLayout root = rootView.findViewById(com.kwad.sdk.R.id.root);
      if (root == null) {
        break missingId;
      }

      missingId = "searchContentView";
      EditText searchContentView = rootView.findViewById(R.id.search_content_view);
      if (searchContentView == null) {
        break missingId;
      }

      // The top element must be a LinearLayout, or the cast throws ClassCastException even after
      // every lookup passed.
      return new ActivityPoetryBinding((LinearLayout) rootView, cleanSearchView, recyclerView, root,
          searchContentView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
