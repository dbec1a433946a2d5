/*
 * Wraps the activity_quhao_layout layout: a search field with a clear icon above a RecyclerView.
 * inflate builds the tree and passes its root to bind, which looks up four views by ID and stores
 * them in final fields. A missing view aborts binding with a NullPointerException naming it.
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

public final class ActivityQuhaoLayoutBinding implements ViewBinding {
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

  private ActivityQuhaoLayoutBinding(@NonNull LinearLayout rootView,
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
  public static ActivityQuhaoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuhaoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens through addView
    // below. attachToParent true needs a non-null parent.
    View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.activity_quhao_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuhaoLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // missingId is set before each search, so leaving the block early reports the first absent
    // view. A layout lacking recycler_view yields "Missing required view with ID: recyclerView".
    missingId: {
      id = R.id.clean_search_view;
      missingId = "cleanSearchView";
      ImageView cleanSearchView = rootView.findViewById(id);
      if (cleanSearchView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = com.kwad.sdk.R.id.root;
      missingId = "root";
      LinearLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.search_content_view;
      missingId = "searchContentView";
      EditText searchContentView = rootView.findViewById(id);
      if (searchContentView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise ClassCastException.
      return new ActivityQuhaoLayoutBinding((LinearLayout) rootView, cleanSearchView, recyclerView,
          root, searchContentView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
