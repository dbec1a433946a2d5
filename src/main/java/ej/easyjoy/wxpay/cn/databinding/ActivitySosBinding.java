/*
 * Binds a layout with a FrameLayout root that holds back and more ImageViews, a banner
 * FrameLayout, two LinearLayouts and a third ImageView. inflate builds the tree from this
 * package's layout resource, and bind resolves the six children through the imported R of another
 * package. bind throws at the first missing child and otherwise returns a binding whose fields are
 * all non-null.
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

import ej.easyjoy.toolsbox.cn.R;

public final class ActivitySosBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FrameLayout bannerArea;

  @NonNull
  public final LinearLayout flashArea;

  @NonNull
  public final LinearLayout flashBackground;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final ImageView sosOffOn;

  private ActivitySosBinding(@NonNull FrameLayout rootView, @NonNull ImageView backButton,
      @NonNull FrameLayout bannerArea, @NonNull LinearLayout flashArea,
      @NonNull LinearLayout flashBackground, @NonNull ImageView moreButton,
      @NonNull ImageView sosOffOn) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bannerArea = bannerArea;
    this.flashArea = flashArea;
    this.flashBackground = flashBackground;
    this.moreButton = moreButton;
    this.sosOffOn = sosOffOn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached with parent used only for LayoutParams. addView then attaches only when
    // asked, so the returned root is always the layout's own top view.
    View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.activity_sos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout inflated from this layout. Lookups run from backButton to
   * sosOffOn, and the first null ends the search.
   */
  @NonNull
  public static ActivitySosBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Every ID in this method comes from the imported R class, not the one that names the
      // layout.
      ImageView backButton = rootView.findViewById(R.id.back_button);
      if (backButton == null) {
        missingId = "backButton";
        break missingId;
      }

      FrameLayout bannerArea = rootView.findViewById(R.id.banner_area);
      if (bannerArea == null) {
        missingId = "bannerArea";
        break missingId;
      }

      LinearLayout flashArea = rootView.findViewById(R.id.flash_area);
      if (flashArea == null) {
        missingId = "flashArea";
        break missingId;
      }

      LinearLayout flashBackground = rootView.findViewById(R.id.flash_background);
      if (flashBackground == null) {
        missingId = "flashBackground";
        break missingId;
      }

      ImageView moreButton = rootView.findViewById(R.id.more_button);
      if (moreButton == null) {
        missingId = "moreButton";
        break missingId;
      }

      ImageView sosOffOn = rootView.findViewById(R.id.sos_off_on);
      if (sosOffOn == null) {
        missingId = "sosOffOn";
        break missingId;
      }

      // Runs only after all six lookups are non-null. Arguments follow the constructor's parameter
      // order, where four views share the ImageView type and a swap would still compile.
      return new ActivitySosBinding((FrameLayout) rootView, backButton, bannerArea, flashArea,
          flashBackground, moreButton, sosOffOn);
    }
    // Example: if flash_area is absent, the first three lookups succeed, missingId becomes
    // "flashArea", and the message ends in that field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
