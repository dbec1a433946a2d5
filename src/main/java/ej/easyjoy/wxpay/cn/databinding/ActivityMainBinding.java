/*
 * Binds the activity_main layout, whose LinearLayout root holds one Sudo view found by id. inflate
 * passes the inflated root to bind, which throws a NullPointerException naming sudo if that view
 * is missing.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixteno.Sudo;

import ej.easyjoy.wxpay.cn.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Sudo sudo;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull Sudo sudo) {
    this.rootView = rootView;
    this.sudo = sudo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root, not parent, comes back for bind.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Reports the field name of the first view that is missing.
    String missingId;
    // With a single lookup, a thrown message always names sudo.
    missingId: {
      missingId = "sudo";
      Sudo sudo = rootView.findViewById(R.id.sudo);
      if (sudo == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout, or a ClassCastException follows.
      return new ActivityMainBinding((LinearLayout) rootView, sudo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
