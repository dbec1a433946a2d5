/*
 * Binds six children, a FrameLayout, RecyclerView, NestedScrollView, ImageView, EditText and
 * LinearLayout, to final fields under a LinearLayout root. inflate builds the tree and passes its
 * root to bind; bind finds each child by ID and constructs the binding only when all six are
 * present, otherwise it throws NullPointerException naming the first missing field.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class FragmentModuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout moduleGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView searchClearButton;

  @NonNull
  public final EditText searchTextView;

  @NonNull
  public final LinearLayout searchView;

  /**
   * Private and reached only through bind, so every field is non-null and fixed for the binding's
   * lifetime.
   */
  private FragmentModuleBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout moduleGroup,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull ImageView searchClearButton, @NonNull EditText searchTextView,
      @NonNull LinearLayout searchView) {
    this.rootView = rootView;
    this.moduleGroup = moduleGroup;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.searchClearButton = searchClearButton;
    this.searchTextView = searchTextView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the parent only supplies layout params, then adds the root
   * itself when attachToParent is true; a null parent with true throws at addView.
   */
  @NonNull
  public static FragmentModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModuleBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // The block is left at the first null, so when scrollView and searchView are both missing the
    // message names scrollView only.
    missingId: {
      missingId = "moduleGroup";
      FrameLayout moduleGroup = (FrameLayout) rootView.findViewById(R.id.module_group);
      if (moduleGroup == null) {
        break missingId;
      }

      missingId = "recyclerView";
      // This ID and searchTextView's come from a different R class than the imported one;
      // findViewById searches the root and its descendants and returns the first match.
      RecyclerView recyclerView =
          (RecyclerView) rootView.findViewById(ej.easyjoy.toolsbox.cn.R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "scrollView";
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      missingId = "searchClearButton";
      ImageView searchClearButton = (ImageView) rootView.findViewById(R.id.search_clear_button);
      if (searchClearButton == null) {
        break missingId;
      }

      missingId = "searchTextView";
      EditText searchTextView =
          (EditText) rootView.findViewById(ej.easyjoy.toolsbox.cn.R.id.search_text_view);
      if (searchTextView == null) {
        break missingId;
      }

      missingId = "searchView";
      LinearLayout searchView = (LinearLayout) rootView.findViewById(R.id.search_view);
      if (searchView == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups succeed and throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentModuleBinding((LinearLayout) rootView, moduleGroup, recyclerView,
          scrollView, searchClearButton, searchTextView, searchView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
