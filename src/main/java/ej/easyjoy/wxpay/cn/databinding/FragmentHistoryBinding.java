/*
 * Binds the history layout to its single HistoryView child under a LinearLayout root. The inflate
 * overloads build the tree and call bind, which throws if history_view is absent.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.cal.activity.HistoryView;
import ej.easyjoy.toolsbox.cn.R;

public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HistoryView historyView;

  private FragmentHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull HistoryView historyView) {
    this.rootView = rootView;
    this.historyView = historyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Names the layout through a fully qualified R because the imported R belongs to another
    // package; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the name of the missing view.
    int id;
    String missingName;
    missingId: {
      id = ej.easyjoy.toolsbox.cn.R.id.history_view;
      HistoryView historyView = rootView.findViewById(id);
      if (historyView == null) {
        missingName = "historyView";
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails with
      // ClassCastException rather than the missing-view message.
      return new FragmentHistoryBinding((LinearLayout) rootView, historyView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
