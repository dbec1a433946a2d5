/*
 * Gives typed access to the activity_lock_app_guide layout, whose top view must be a LinearLayout
 * holding two FrameLayouts and two ImageViews. Callers inflate it or pass an existing tree to
 * bind. bind resolves all four views by id and only then builds the holder, so every public field
 * is non-null.
 */
package ej.easyjoy.easymirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.easymirror.R;

public final class ActivityLockAppGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout backView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final FrameLayout titleBar;

  /**
   * Private, so instances come only from bind, after all four lookups have succeeded.
   */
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
    // Inflating with attachToParent false keeps root as the layout's own top view. It is added to
    // the parent afterwards when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_lock_app_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLockAppGuideBinding bind(@NonNull View rootView) {
    String missingId;
    // The lookups run in field order, and the first null one ends the block with missingId already
    // set to its field name, such as titleBar for a missing R.id.titleBar.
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
      FrameLayout titleBar = rootView.findViewById(R.id.titleBar);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a LinearLayout.
      return new ActivityLockAppGuideBinding((LinearLayout) rootView, backView, imageView1,
          imageView2, titleBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
