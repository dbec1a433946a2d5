/*
 * Binds the views of the noise history layout to typed fields so callers reach the content
 * container, list view and mask without repeated lookups. The inflate overloads build the view
 * tree and pass its root to bind. bind looks up each required child and fails fast with a
 * NullPointerException that names the first one that is absent. The binding keeps the root and the
 * three children in final fields, so it always refers to the tree it was bound to and never
 * searches it again.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.noise.ListViewForScrollView;
import ej.easyjoy.wxpay.cn.R;

public final class FragmentNoiseHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ListViewForScrollView listView;

  @NonNull
  public final View mask;

  private FragmentNoiseHistoryBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout content,
      @NonNull ListViewForScrollView listView, @NonNull View mask) {
    this.rootView = rootView;
    this.content = content;
    this.listView = listView;
    this.mask = mask;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoiseHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoiseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the parent only supplies layout params, and the view
    // is added to it separately below. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_noise_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoiseHistoryBinding bind(@NonNull View rootView) {
    String missingId;
    // A lookup that returns null stores the field's name and breaks out of the labeled block,
    // which skips the remaining lookups. If list_view is absent, the message reads "Missing
    // required view with ID: listView", using the Java field name rather than the layout id.
    missingId: {
      LinearLayout content = rootView.findViewById(R.id.content);
      if (content == null) {
        missingId = "content";
        break missingId;
      }
      ListViewForScrollView listView = rootView.findViewById(R.id.list_view);
      if (listView == null) {
        missingId = "listView";
        break missingId;
      }
      View mask = rootView.findViewById(R.id.mask);
      if (mask == null) {
        missingId = "mask";
        break missingId;
      }
      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new FragmentNoiseHistoryBinding((FrameLayout) rootView, content, listView, mask);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
