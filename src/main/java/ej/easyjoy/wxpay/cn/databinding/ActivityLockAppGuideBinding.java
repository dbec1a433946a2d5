/*
 * Binds the activity_lock_app_guide layout: a LinearLayout root with two FrameLayouts and two
 * ImageViews. Both inflate overloads end in bind. bind resolves four ids in order and throws a
 * NullPointerException naming the first missing one, so every field of a returned binding is set.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class ActivityLockAppGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout backView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  /**
   * A FrameLayout found by the titleBar id from the other package's R, not a CustomTitleBar.
   */
  @NonNull
  public final FrameLayout titleBar;

  private ActivityLockAppGuideBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout backView, @NonNull ImageView imageView1, @NonNull ImageView imageView2,
      @NonNull FrameLayout titleBar) {
    this.rootView = rootView;
    this.backView = backView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLockAppGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLockAppGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; the optional parent only
    // supplies layout params until addView below.
    View root = inflater.inflate(R.layout.activity_lock_app_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockAppGuideBinding bind(@NonNull View rootView) {
    // Reports the field name of the first view that is missing.
    String missingId;
    // The order is backView, imageView1, imageView2, titleBar. If image_view_2 is missing, the
    // message names imageView2 and the titleBar lookup is skipped.
    missingId: {
      missingId = "backView";
      FrameLayout backView = rootView.findViewById(R.id.back_view);
      if (backView == null) {
        break missingId;
      }

      missingId = "imageView1";
      ImageView imageView1 = rootView.findViewById(R.id.image_view_1);
      if (imageView1 == null) {
        break missingId;
      }

      missingId = "imageView2";
      ImageView imageView2 = rootView.findViewById(R.id.image_view_2);
      if (imageView2 == null) {
        break missingId;
      }

      missingId = "titleBar";
      // This id is resolved through ej.easyjoy.toolsbox.cn.R and spelled titleBar, unlike the
      // snake_case ids above.
      FrameLayout titleBar = rootView.findViewById(ej.easyjoy.toolsbox.cn.R.id.titleBar);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout.
      return new ActivityLockAppGuideBinding((LinearLayout) rootView, backView, imageView1,
          imageView2, titleBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
