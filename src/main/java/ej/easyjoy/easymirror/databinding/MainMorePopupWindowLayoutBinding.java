/*
 * Binds the main_more_popup_window_layout layout, a LinearLayout whose children are seven menu
 * TextViews and six divider views, to public fields. inflate produces the root and passes it to
 * bind, which fetches all thirteen children by id in a fixed order. It returns the binding only if
 * every one is found, and otherwise throws naming the first missing field. Callers read the menu
 * entries and dividers straight from the fields once bind has returned.
 */
package ej.easyjoy.easymirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.easymirror.R;

public final class MainMorePopupWindowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adMenu;

  @NonNull
  public final TextView baiduAdMenu;

  @NonNull
  public final TextView commentUsMenu;

  @NonNull
  public final TextView couponMenu;

  /**
   * The six dividers are typed as plain View, so bind accepts any view class under the ids
   * divider_view_0 through divider_view_5, and callers get only View methods on them.
   */
  @NonNull
  public final View dividerView0;

  @NonNull
  public final View dividerView1;

  @NonNull
  public final View dividerView2;

  @NonNull
  public final View dividerView3;

  @NonNull
  public final View dividerView4;

  @NonNull
  public final View dividerView5;

  @NonNull
  public final TextView gameMenu;

  @NonNull
  public final TextView recommendUsMenu;

  @NonNull
  public final TextView supportUsMenu;

  /**
   * The constructor is private, so bind is the only path that creates instances, and it passes
   * arguments only after checking each is non-null.
   */
  private MainMorePopupWindowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adMenu, @NonNull TextView baiduAdMenu, @NonNull TextView commentUsMenu,
      @NonNull TextView couponMenu, @NonNull View dividerView0, @NonNull View dividerView1,
      @NonNull View dividerView2, @NonNull View dividerView3, @NonNull View dividerView4,
      @NonNull View dividerView5, @NonNull TextView gameMenu, @NonNull TextView recommendUsMenu,
      @NonNull TextView supportUsMenu) {
    this.rootView = rootView;
    this.adMenu = adMenu;
    this.baiduAdMenu = baiduAdMenu;
    this.commentUsMenu = commentUsMenu;
    this.couponMenu = couponMenu;
    this.dividerView0 = dividerView0;
    this.dividerView1 = dividerView1;
    this.dividerView2 = dividerView2;
    this.dividerView3 = dividerView3;
    this.dividerView4 = dividerView4;
    this.dividerView5 = dividerView5;
    this.gameMenu = gameMenu;
    this.recommendUsMenu = recommendUsMenu;
    this.supportUsMenu = supportUsMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainMorePopupWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's own layout_ attributes get no layout params
    // generated for them, so whoever adds the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMorePopupWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params typed for
    // parent; the addView below then attaches it once. A true attachToParent with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.main_more_popup_window_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMorePopupWindowLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set to a field name just before each lookup; breaking out of this labelled
    // block on a null result skips the return and carries that name to the throw. Order decides
    // the message: with both coupon_menu and game_menu absent, the checks stop at couponMenu, the
    // fourth lookup, and gameMenu is never reached.
    missingId: {
      missingId = "adMenu";
      TextView adMenu = rootView.findViewById(R.id.ad_menu);
      if (adMenu == null) {
        break missingId;
      }

      missingId = "baiduAdMenu";
      TextView baiduAdMenu = rootView.findViewById(R.id.baidu_ad_menu);
      if (baiduAdMenu == null) {
        break missingId;
      }

      missingId = "commentUsMenu";
      TextView commentUsMenu = rootView.findViewById(R.id.comment_us_menu);
      if (commentUsMenu == null) {
        break missingId;
      }

      missingId = "couponMenu";
      TextView couponMenu = rootView.findViewById(R.id.coupon_menu);
      if (couponMenu == null) {
        break missingId;
      }

      missingId = "dividerView0";
      View dividerView0 = rootView.findViewById(R.id.divider_view_0);
      if (dividerView0 == null) {
        break missingId;
      }

      missingId = "dividerView1";
      View dividerView1 = rootView.findViewById(R.id.divider_view_1);
      if (dividerView1 == null) {
        break missingId;
      }

      missingId = "dividerView2";
      View dividerView2 = rootView.findViewById(R.id.divider_view_2);
      if (dividerView2 == null) {
        break missingId;
      }

      missingId = "dividerView3";
      View dividerView3 = rootView.findViewById(R.id.divider_view_3);
      if (dividerView3 == null) {
        break missingId;
      }

      missingId = "dividerView4";
      View dividerView4 = rootView.findViewById(R.id.divider_view_4);
      if (dividerView4 == null) {
        break missingId;
      }

      missingId = "dividerView5";
      View dividerView5 = rootView.findViewById(R.id.divider_view_5);
      if (dividerView5 == null) {
        break missingId;
      }

      missingId = "gameMenu";
      TextView gameMenu = rootView.findViewById(R.id.game_menu);
      if (gameMenu == null) {
        break missingId;
      }

      missingId = "recommendUsMenu";
      TextView recommendUsMenu = rootView.findViewById(R.id.recommend_us_menu);
      if (recommendUsMenu == null) {
        break missingId;
      }

      missingId = "supportUsMenu";
      TextView supportUsMenu = rootView.findViewById(R.id.support_us_menu);
      if (supportUsMenu == null) {
        break missingId;
      }

      // All thirteen children have been found at this point; the cast fails with
      // ClassCastException if the root is not a LinearLayout.
      return new MainMorePopupWindowLayoutBinding((LinearLayout) rootView, adMenu, baiduAdMenu,
          commentUsMenu, couponMenu, dividerView0, dividerView1, dividerView2, dividerView3,
          dividerView4, dividerView5, gameMenu, recommendUsMenu, supportUsMenu);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
