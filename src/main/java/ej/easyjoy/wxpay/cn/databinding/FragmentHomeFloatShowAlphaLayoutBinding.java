/*
 * Binds a small layout holding one SeekBar inside a FrameLayout root. inflate builds it and calls
 * bind, which finds float_alpha_process_view or throws naming floatAlphaProcessView.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class FragmentHomeFloatShowAlphaLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The SeekBar is returned as found; its range and progress come from the layout or from callers,
   * not from this class.
   */
  @NonNull
  public final SeekBar floatAlphaProcessView;

  private FragmentHomeFloatShowAlphaLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull SeekBar floatAlphaProcessView) {
    this.rootView = rootView;
    this.floatAlphaProcessView = floatAlphaProcessView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeFloatShowAlphaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFloatShowAlphaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets this layout's root; when attaching, the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_home_float_show_alpha_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFloatShowAlphaLayoutBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the name of the missing view.
    int id;
    String missingName;
    missingId: {
      id = R.id.float_alpha_process_view;
      SeekBar floatAlphaProcessView = rootView.findViewById(id);
      if (floatAlphaProcessView == null) {
        missingName = "floatAlphaProcessView";
        break missingId;
      }

      // The cast requires a FrameLayout root, which bind does not verify before this line.
      return new FragmentHomeFloatShowAlphaLayoutBinding((FrameLayout) rootView,
          floatAlphaProcessView);
    }
    // Reached only through the break above, with missingName set to the field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
