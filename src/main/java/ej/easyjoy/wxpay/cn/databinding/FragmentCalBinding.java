/*
 * Binds the fragment_cal layout, whose FrameLayout root holds one required CalView that bind finds
 * after inflate builds the tree.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.cal.view.CalView;
import ej.easyjoy.toolsbox.cn.R;

public final class FragmentCalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CalView calView;

  private FragmentCalBinding(@NonNull FrameLayout rootView, @NonNull CalView calView) {
    this.rootView = rootView;
    this.calView = calView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource comes from the wxpay resource class, while the view id below comes from
    // the imported toolsbox R. attachToRoot stays false so bind receives the layout root rather
    // than the parent.
    View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.fragment_cal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // If no view with the cal_view id exists under the root, counting the root itself, bind throws
    // "Missing required view with ID: calView".
    missingId: {
      id = R.id.cal_view;
      CalView calView = rootView.findViewById(id);
      if (calView == null) {
        missingName = "calView";
        break missingId;
      }

      return new FragmentCalBinding((FrameLayout) rootView, calView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
