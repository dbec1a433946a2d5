/*
 * Binds the views of the activity_level layout to typed fields: a banner container, four cursor
 * FrameLayouts, two text views and a LevelView. Both inflate overloads end in bind, which can also
 * be called on an inflated tree. bind resolves eight ids in order and throws a
 * NullPointerException naming the first missing one, so a returned binding never holds a null
 * view. getRoot exposes the FrameLayout at the top of the tree.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.gradienter.LevelView;
import ej.easyjoy.toolsbox.cn.R;

public final class ActivityLevelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bannerGroup;

  @NonNull
  public final FrameLayout cursorMoveHLayout;

  @NonNull
  public final FrameLayout cursorMoveHLayoutTwo;

  @NonNull
  public final FrameLayout cursorMoveWLayout;

  @NonNull
  public final FrameLayout cursorMoveWLayoutTwo;

  @NonNull
  public final TextView levelTextX;

  @NonNull
  public final TextView levelTextY;

  @NonNull
  public final LevelView levelView;

  private ActivityLevelBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout bannerGroup,
      @NonNull FrameLayout cursorMoveHLayout, @NonNull FrameLayout cursorMoveHLayoutTwo,
      @NonNull FrameLayout cursorMoveWLayout, @NonNull FrameLayout cursorMoveWLayoutTwo,
      @NonNull TextView levelTextX, @NonNull TextView levelTextY, @NonNull LevelView levelView) {
    this.rootView = rootView;
    this.bannerGroup = bannerGroup;
    this.cursorMoveHLayout = cursorMoveHLayout;
    this.cursorMoveHLayoutTwo = cursorMoveHLayoutTwo;
    this.cursorMoveWLayout = cursorMoveWLayout;
    this.cursorMoveWLayoutTwo = cursorMoveWLayoutTwo;
    this.levelTextX = levelTextX;
    this.levelTextY = levelTextY;
    this.levelView = levelView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from the fully qualified ej.easyjoy.wxpay.cn.R, while the imported R serves
    // only the banner_group lookup below.
    View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.activity_level, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, but passing true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLevelBinding bind(@NonNull View rootView) {
    // Reports the field name of the first view that is missing.
    String missingId;
    // Lookups run in field order, and the first null stops the sequence, so later ids are not
    // searched. If level_text_x is missing, the message names levelTextX and level_text_y and
    // level_view are never checked.
    missingId: {
      missingId = "bannerGroup";
      // The only lookup here resolved through the imported R rather than the fully qualified one.
      LinearLayout bannerGroup = rootView.findViewById(R.id.banner_group);
      if (bannerGroup == null) {
        break missingId;
      }

      missingId = "cursorMoveHLayout";
      FrameLayout cursorMoveHLayout =
          rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.cursor_move_h_layout);
      if (cursorMoveHLayout == null) {
        break missingId;
      }

      missingId = "cursorMoveHLayoutTwo";
      FrameLayout cursorMoveHLayoutTwo =
          rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.cursor_move_h_layout_two);
      if (cursorMoveHLayoutTwo == null) {
        break missingId;
      }

      missingId = "cursorMoveWLayout";
      FrameLayout cursorMoveWLayout =
          rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.cursor_move_w_layout);
      if (cursorMoveWLayout == null) {
        break missingId;
      }

      missingId = "cursorMoveWLayoutTwo";
      FrameLayout cursorMoveWLayoutTwo =
          rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.cursor_move_w_layout_two);
      if (cursorMoveWLayoutTwo == null) {
        break missingId;
      }

      missingId = "levelTextX";
      TextView levelTextX = rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.level_text_x);
      if (levelTextX == null) {
        break missingId;
      }

      missingId = "levelTextY";
      TextView levelTextY = rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.level_text_y);
      if (levelTextY == null) {
        break missingId;
      }

      missingId = "levelView";
      LevelView levelView = rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.level_view);
      if (levelView == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast fails after every lookup has passed.
      return new ActivityLevelBinding((FrameLayout) rootView, bannerGroup, cursorMoveHLayout,
          cursorMoveHLayoutTwo, cursorMoveWLayout, cursorMoveWLayoutTwo, levelTextX, levelTextY,
          levelView);
    }
    // Only reached by a break; missingId holds the field name set just before the failing lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
