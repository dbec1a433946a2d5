/*
 * Gives typed access to the activity_mirror layout, whose top view must be a DrawerLayout holding
 * twenty named views. These are stock widgets, a VerticalSeekBar from an external library, and the
 * app's FaceView, MirrorFrameLayout, LeftMenuView and RightMenuView. The inflate overloads only
 * inflate and optionally attach. bind does the work, resolving each view by id in alphabetical
 * field order and building the holder only when all twenty are found. An instance is therefore
 * complete or never exists, and its fields never change after construction.
 */
package ej.easyjoy.easymirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;

import ej.easyjoy.easymirror.R;
import ej.easyjoy.easymirror.menu.LeftMenuView;
import ej.easyjoy.easymirror.menu.RightMenuView;
import ej.easyjoy.easymirror.view.FaceView;
import ej.easyjoy.easymirror.view.MirrorFrameLayout;

public final class ActivityMirrorBinding implements ViewBinding {
  /**
   * The same object getRoot returns, typed as DrawerLayout so callers need no cast.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LinearLayout bannerGroup;

  @NonNull
  public final LinearLayout bottomArea;

  /**
   * Looked up by R.id.drawer_layout separately from rootView. findViewById also matches the view
   * it is called on, so the two fields refer to one object if the root carries that id.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FaceView faceView;

  @NonNull
  public final FrameLayout flashLightButton;

  @NonNull
  public final ImageView frame;

  @NonNull
  public final FrameLayout frameGroup;

  @NonNull
  public final LeftMenuView leftMenu;

  @NonNull
  public final MirrorFrameLayout mirrorLayout;

  @NonNull
  public final FrameLayout moreButton;

  @NonNull
  public final FrameLayout previewPauseGroup;

  @NonNull
  public final ImageView previewPauseStart;

  @NonNull
  public final RightMenuView rightMenu;

  @NonNull
  public final LinearLayout rightSeekBarGroup;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final SeekBar seekbarDistance;

  @NonNull
  public final VerticalSeekBar seekbarLight;

  @NonNull
  public final ImageView takePic;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final FrameLayout topArea;

  /**
   * Only bind calls this. Several arguments share a type (six FrameLayouts, three LinearLayouts,
   * three ImageViews), so swapping two of them, such as moreButton and topArea, would still
   * compile but bind the wrong views.
   */
  private ActivityMirrorBinding(@NonNull DrawerLayout rootView, @NonNull LinearLayout bannerGroup,
      @NonNull LinearLayout bottomArea, @NonNull DrawerLayout drawerLayout,
      @NonNull FaceView faceView, @NonNull FrameLayout flashLightButton, @NonNull ImageView frame,
      @NonNull FrameLayout frameGroup, @NonNull LeftMenuView leftMenu,
      @NonNull MirrorFrameLayout mirrorLayout, @NonNull FrameLayout moreButton,
      @NonNull FrameLayout previewPauseGroup, @NonNull ImageView previewPauseStart,
      @NonNull RightMenuView rightMenu, @NonNull LinearLayout rightSeekBarGroup,
      @NonNull FrameLayout rootLayout, @NonNull SeekBar seekbarDistance,
      @NonNull VerticalSeekBar seekbarLight, @NonNull ImageView takePic, @NonNull TextView timeView,
      @NonNull FrameLayout topArea) {
    this.rootView = rootView;
    this.bannerGroup = bannerGroup;
    this.bottomArea = bottomArea;
    this.drawerLayout = drawerLayout;
    this.faceView = faceView;
    this.flashLightButton = flashLightButton;
    this.frame = frame;
    this.frameGroup = frameGroup;
    this.leftMenu = leftMenu;
    this.mirrorLayout = mirrorLayout;
    this.moreButton = moreButton;
    this.previewPauseGroup = previewPauseGroup;
    this.previewPauseStart = previewPauseStart;
    this.rightMenu = rightMenu;
    this.rightSeekBarGroup = rightSeekBarGroup;
    this.rootLayout = rootLayout;
    this.seekbarDistance = seekbarDistance;
    this.seekbarLight = seekbarLight;
    this.takePic = takePic;
    this.timeView = timeView;
    this.topArea = topArea;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root gets no layout params
   * from a container.
   */
  @NonNull
  public static ActivityMirrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMirrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the DrawerLayout itself; with true, LayoutInflater would return
    // the parent and the cast in bind would fail. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mirror, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMirrorBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block lets any failed lookup jump straight to the throw. missingId is assigned
    // before each lookup, so it always names the view being searched when the jump happens.
    missingId: {
      missingId = "bannerGroup";
      LinearLayout bannerGroup = rootView.findViewById(R.id.banner_group);
      if (bannerGroup == null) {
        break missingId;
      }

      missingId = "bottomArea";
      LinearLayout bottomArea = rootView.findViewById(R.id.bottom_area);
      if (bottomArea == null) {
        break missingId;
      }

      missingId = "drawerLayout";
      DrawerLayout drawerLayout = rootView.findViewById(R.id.drawer_layout);
      if (drawerLayout == null) {
        break missingId;
      }

      missingId = "faceView";
      FaceView faceView = rootView.findViewById(R.id.faceView);
      if (faceView == null) {
        break missingId;
      }

      missingId = "flashLightButton";
      FrameLayout flashLightButton = rootView.findViewById(R.id.flash_light_button);
      if (flashLightButton == null) {
        break missingId;
      }

      missingId = "frame";
      ImageView frame = rootView.findViewById(R.id.frame);
      if (frame == null) {
        break missingId;
      }

      missingId = "frameGroup";
      FrameLayout frameGroup = rootView.findViewById(R.id.frame_group);
      if (frameGroup == null) {
        break missingId;
      }

      missingId = "leftMenu";
      LeftMenuView leftMenu = rootView.findViewById(R.id.left_menu);
      if (leftMenu == null) {
        break missingId;
      }

      missingId = "mirrorLayout";
      MirrorFrameLayout mirrorLayout = rootView.findViewById(R.id.mirror_layout);
      if (mirrorLayout == null) {
        break missingId;
      }

      missingId = "moreButton";
      FrameLayout moreButton = rootView.findViewById(R.id.more_button);
      if (moreButton == null) {
        break missingId;
      }

      missingId = "previewPauseGroup";
      FrameLayout previewPauseGroup = rootView.findViewById(R.id.preview_pause_group);
      if (previewPauseGroup == null) {
        break missingId;
      }

      missingId = "previewPauseStart";
      ImageView previewPauseStart = rootView.findViewById(R.id.preview_pause_start);
      if (previewPauseStart == null) {
        break missingId;
      }

      missingId = "rightMenu";
      RightMenuView rightMenu = rootView.findViewById(R.id.right_menu);
      if (rightMenu == null) {
        break missingId;
      }

      missingId = "rightSeekBarGroup";
      LinearLayout rightSeekBarGroup = rootView.findViewById(R.id.right_seek_bar_group);
      if (rightSeekBarGroup == null) {
        break missingId;
      }

      missingId = "rootLayout";
      FrameLayout rootLayout = rootView.findViewById(R.id.root_layout);
      if (rootLayout == null) {
        break missingId;
      }

      missingId = "seekbarDistance";
      SeekBar seekbarDistance = rootView.findViewById(R.id.seekbar_distance);
      if (seekbarDistance == null) {
        break missingId;
      }

      missingId = "seekbarLight";
      // Assigning the result to VerticalSeekBar checks the found view's class, so a view of
      // another type under R.id.seekbar_light throws ClassCastException here rather than breaking
      // out.
      VerticalSeekBar seekbarLight = rootView.findViewById(R.id.seekbar_light);
      if (seekbarLight == null) {
        break missingId;
      }

      missingId = "takePic";
      ImageView takePic = rootView.findViewById(R.id.take_pic);
      if (takePic == null) {
        break missingId;
      }

      missingId = "timeView";
      TextView timeView = rootView.findViewById(R.id.time_view);
      if (timeView == null) {
        break missingId;
      }

      missingId = "topArea";
      FrameLayout topArea = rootView.findViewById(R.id.top_area);
      if (topArea == null) {
        break missingId;
      }

      // Reached only when all twenty lookups return non-null views. Casting rootView throws
      // ClassCastException if bind was given a root that is not a DrawerLayout.
      return new ActivityMirrorBinding((DrawerLayout) rootView, bannerGroup, bottomArea,
          drawerLayout, faceView, flashLightButton, frame, frameGroup, leftMenu, mirrorLayout,
          moreButton, previewPauseGroup, previewPauseStart, rightMenu, rightSeekBarGroup,
          rootLayout, seekbarDistance, seekbarLight, takePic, timeView, topArea);
    }
    // For example, if take_pic is absent, the eighteenth lookup breaks out and this throws Missing
    // required view with ID: takePic, before timeView or topArea are searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
