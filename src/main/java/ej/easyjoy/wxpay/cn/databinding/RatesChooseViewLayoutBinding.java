/*
 * Holds a chooser layout: a LinearLayout root containing a search EditText, a RecyclerView of
 * entries and a no-result text view. Both inflate overloads end in bind, which locates the three
 * children by id and throws on the first absent one. Otherwise it returns an immutable holder, so
 * callers can use every field without null checks.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class RatesChooseViewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noResultView;

  @NonNull
  public final RecyclerView ratesView;

  @NonNull
  public final EditText searchView;

  private RatesChooseViewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noResultView, @NonNull RecyclerView ratesView,
      @NonNull EditText searchView) {
    this.rootView = rootView;
    this.noResultView = noResultView;
    this.ratesView = ratesView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatesChooseViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true and a null parent, addView throws NullPointerException, so callers
   * asking for attachment must pass a parent.
   */
  @NonNull
  public static RatesChooseViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rates_choose_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatesChooseViewLayoutBinding bind(@NonNull View rootView) {
    String id;
    // The labelled block gives one exit for all failures: each failed lookup sets id and breaks to
    // the throw, while success returns from inside the block.
    missingId: {
      TextView noResultView = rootView.findViewById(R.id.no_result_view);
      if (noResultView == null) {
        id = "noResultView";
        break missingId;
      }
      RecyclerView ratesView = rootView.findViewById(R.id.rates_view);
      if (ratesView == null) {
        id = "ratesView";
        break missingId;
      }
      EditText searchView = rootView.findViewById(R.id.search_view);
      if (searchView == null) {
        id = "searchView";
        break missingId;
      }
      // The root is cast unchecked; a different top element type would throw ClassCastException.
      return new RatesChooseViewLayoutBinding((LinearLayout) rootView, noResultView, ratesView,
          searchView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
