/*
 * Binds the cpu_item_onepic layout: a LinearLayout root plus an ImageView, a TextView and a nested
 * LinearLayout, each found by resource ID in bind. Both inflate overloads delegate to bind, so the
 * three lookups and their error reporting are shared.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class CpuItemOnepicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCc;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout topTextView;

  private CpuItemOnepicBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageCc,
      @NonNull TextView textView, @NonNull LinearLayout topTextView) {
    this.rootView = rootView;
    this.imageCc = imageCc;
    this.textView = textView;
    this.topTextView = topTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpuItemOnepicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpuItemOnepicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the optional parent only supplies layout params; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.cpu_item_onepic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpuItemOnepicBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // The three lookups run in declared order and the first null exits the block, so a layout
    // lacking both image_cc and top_text_view reports imageCc.
    missing: {
      missingId = "imageCc";
      ImageView imageCc = rootView.findViewById(R.id.image_cc);
      if (imageCc == null) {
        break missing;
      }

      missingId = "textView";
      TextView textView = rootView.findViewById(R.id.textView);
      if (textView == null) {
        break missing;
      }

      missingId = "topTextView";
      LinearLayout topTextView = rootView.findViewById(R.id.top_text_view);
      if (topTextView == null) {
        break missing;
      }

      // Reached only when all three views were found; the cast requires the layout root to be a
      // LinearLayout.
      return new CpuItemOnepicBinding((LinearLayout) rootView, imageCc, textView, topTextView);
    }
    // missingId here still holds the name set just before the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
