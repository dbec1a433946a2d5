/*
 * Binds menu_mirror_left, whose root is a MirrorMenuLayout, to fields for an ad container, a
 * banner area, a RecyclerView list, an exit image and a title. inflate creates the root and passes
 * it to bind, which fetches the five children by id in declaration order. It constructs the
 * binding only when all of them are present.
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

public final class MenuMirrorLeftBinding implements ViewBinding {
  /**
   * Typed as MirrorMenuLayout, so getRoot returns it without a cast at call sites; the cast in
   * bind enforces the type.
   */
  @NonNull
  private final MirrorMenuLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final LinearLayout bannerArea;

  @NonNull
  public final RecyclerView funList;

  @NonNull
  public final ImageView leftMenuExit;

  @NonNull
  public final TextView leftMenuTitle;

  private MenuMirrorLeftBinding(@NonNull MirrorMenuLayout rootView, @NonNull LinearLayout adView,
      @NonNull LinearLayout bannerArea, @NonNull RecyclerView funList,
      @NonNull ImageView leftMenuExit, @NonNull TextView leftMenuTitle) {
    this.rootView = rootView;
    this.adView = adView;
    this.bannerArea = bannerArea;
    this.funList = funList;
    this.leftMenuExit = leftMenuExit;
    this.leftMenuTitle = leftMenuTitle;
  }

  @Override
  @NonNull
  public MirrorMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuMirrorLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuMirrorLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but never attached by the inflater; the addView below
    // attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.menu_mirror_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuMirrorLeftBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookup order is adView, bannerArea, funList, leftMenuExit, leftMenuTitle; the name set
    // before the first failed lookup is the one the exception reports.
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

      missingId = "funList";
      RecyclerView funList = rootView.findViewById(R.id.fun_list);
      if (funList == null) {
        break missingId;
      }

      missingId = "leftMenuExit";
      ImageView leftMenuExit = rootView.findViewById(R.id.left_menu_exit);
      if (leftMenuExit == null) {
        break missingId;
      }

      missingId = "leftMenuTitle";
      TextView leftMenuTitle = rootView.findViewById(R.id.left_menu_title);
      if (leftMenuTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a MirrorMenuLayout, even though
      // all five children were already found.
      return new MenuMirrorLeftBinding((MirrorMenuLayout) rootView, adView, bannerArea, funList,
          leftMenuExit, leftMenuTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
