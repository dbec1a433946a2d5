/*
 * Binds a small LinearLayout-rooted layout that holds one TextView, btn, found by ID in bind and
 * exposed as a final field, with the top view returned by getRoot.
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

import ej.easyjoy.wxpay.cn.R;

public final class ActivityShortcutTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn;

  private ActivityShortcutTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView btn) {
    this.rootView = rootView;
    this.btn = btn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShortcutTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortcutTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true fails at addView, so callers attaching must pass a
    // parent.
    View root = inflater.inflate(R.layout.activity_shortcut_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShortcutTipsBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // The only required child. If it is absent, the labeled block is left and the exception
      // below names "btn".
      TextView btn = rootView.findViewById(R.id.btn);
      if (btn == null) {
        missingId = "btn";
        break missingId;
      }

      // Casting requires the top view of the layout to be a LinearLayout.
      return new ActivityShortcutTipsBinding((LinearLayout) rootView, btn);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
