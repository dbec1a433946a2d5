/*
 * Holds the container, text and time views of one history entry layout. Both inflate overloads end
 * in bind, which resolves the three children by id and builds the holder only when all of them
 * exist.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kwad.sdk.R;

public final class AdapterHistoryLayoutBinding implements ViewBinding {
  /**
   * Outer view returned by getRoot; the public root field is a separate child lookup and may
   * resolve to this same view if it has the root id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView time;

  private AdapterHistoryLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull TextView text, @NonNull TextView time) {
    this.rootView = rootView;
    this.root = root;
    this.text = text;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; a true attachToParent adds the view below and needs a
    // non-null parent.
    View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.adapter_history_layout, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHistoryLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its field name.
    int id;
    String missingName;
    missingId: {
      id = ej.easyjoy.wxpay.cn.R.id.root;
      missingName = "root";
      LinearLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = ej.easyjoy.wxpay.cn.R.id.text;
      missingName = "text";
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = ej.easyjoy.wxpay.cn.R.id.time;
      missingName = "time";
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The cast requires the outer view to be a LinearLayout.
      return new AdapterHistoryLayoutBinding((LinearLayout) rootView, root, text, time);
    }
    // If time is missing after root and text are found, the message ends in time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
