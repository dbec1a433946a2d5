/*
 * Binds menu_mirror_right, a MirrorMenuLayout root with an ad container, a banner area, a
 * RecyclerView list, an exit image and a title, to typed fields. It has the same shape as the left
 * menu binding but looks up frame_list, right_menu_exit and right_menu_title, while ad_view and
 * banner_area use the same ids there. inflate passes the inflated root to bind, which needs all
 * five children.
 */
package ej.easyjoy.easymirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.easymirror.R;
import ej.easyjoy.easymirror.view.MirrorMenuLayout;

public final class MenuMirrorRightBinding implements ViewBinding {
  @NonNull
  private final MirrorMenuLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final LinearLayout bannerArea;

  @NonNull
  public final RecyclerView frameList;

  @NonNull
  public final ImageView rightMenuExit;

  @NonNull
  public final TextView rightMenuTitle;

  /**
   * Private, so instances come only from bind, which hands over views it has already checked for
   * null.
   */
  private MenuMirrorRightBinding(@NonNull MirrorMenuLayout rootView, @NonNull LinearLayout adView,
      @NonNull LinearLayout bannerArea, @NonNull RecyclerView frameList,
      @NonNull ImageView rightMenuExit, @NonNull TextView rightMenuTitle) {
    this.rootView = rootView;
    this.adView = adView;
    this.bannerArea = bannerArea;
    this.frameList = frameList;
    this.rightMenuExit = rightMenuExit;
    this.rightMenuTitle = rightMenuTitle;
  }

  @Override
  @NonNull
  public MirrorMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuMirrorRightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes get no layout params generated for them,
    // so the caller sets them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuMirrorRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_mirror_right, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuMirrorRightBinding bind(@NonNull View rootView) {
    String missingId;
    // A null lookup breaks out of this labelled block before the return, leaving missingId on the
    // name set just before it; a layout lacking frame_list throws with a message ending in
    // frameList.
    missingId: {
      missingId = "adView";
      LinearLayout adView = rootView.findViewById(R.id.ad_view);
      if (adView == null) {
        break missingId;
      }

      missingId = "bannerArea";
      LinearLayout bannerArea = rootView.findViewById(R.id.banner_area);
      if (bannerArea == null) {
        break missingId;
      }

      missingId = "frameList";
      RecyclerView frameList = rootView.findViewById(R.id.frame_list);
      if (frameList == null) {
        break missingId;
      }

      missingId = "rightMenuExit";
      ImageView rightMenuExit = rootView.findViewById(R.id.right_menu_exit);
      if (rightMenuExit == null) {
        break missingId;
      }

      missingId = "rightMenuTitle";
      TextView rightMenuTitle = rootView.findViewById(R.id.right_menu_title);
      if (rightMenuTitle == null) {
        break missingId;
      }

      return new MenuMirrorRightBinding((MirrorMenuLayout) rootView, adView, bannerArea, frameList,
          rightMenuExit, rightMenuTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
