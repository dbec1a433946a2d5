/*
 * Binds a layout of a title bar, an icon, an account group and several text views to typed fields.
 * Callers obtain an instance from either inflate overload or from bind on an existing view, and
 * each of these paths resolves views only inside bind. bind checks the eleven required children in
 * a fixed order and throws at the first one that is absent. The layout comes from this package's R
 * class and the ids come from the ej.easyjoy.toolsbox.cn R class.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.titlebar.CustomTitleBar;
import ej.easyjoy.toolsbox.cn.R;

public final class ActivityBookingDetailsBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; every other field is a descendant found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout accountGroup;

  @NonNull
  public final TextView accountView;

  @NonNull
  public final TextView dateView;

  /**
   * deleteView and editView are TextView references, so only TextView behavior is available on
   * them through this binding.
   */
  @NonNull
  public final TextView deleteView;

  @NonNull
  public final TextView editView;

  @NonNull
  public final TextView moneyView;

  @NonNull
  public final TextView tagView;

  @NonNull
  public final TextView tipsView;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final ImageView typeIcon;

  @NonNull
  public final TextView typeText;

  /**
   * Private, so only bind builds an instance, and only after every view was found.
   */
  private ActivityBookingDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountGroup, @NonNull TextView accountView, @NonNull TextView dateView,
      @NonNull TextView deleteView, @NonNull TextView editView, @NonNull TextView moneyView,
      @NonNull TextView tagView, @NonNull TextView tipsView, @NonNull CustomTitleBar titleBar,
      @NonNull ImageView typeIcon, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.accountGroup = accountGroup;
    this.accountView = accountView;
    this.dateView = dateView;
    this.deleteView = deleteView;
    this.editView = editView;
    this.moneyView = moneyView;
    this.tagView = tagView;
    this.tipsView = tipsView;
    this.titleBar = titleBar;
    this.typeIcon = typeIcon;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, nothing is attached and the root's layout params are not resolved against
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so bind always receives the inflated root
    // itself.
    View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.activity_booking_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookingDetailsBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingId;
    // Each field name is stored before its lookup so the break carries the right name. A layout
    // that has account_group but lacks account_view fails with "Missing required view with ID:
    // accountView".
    missingId: {
      missingId = "accountGroup";
      LinearLayout accountGroup = rootView.findViewById(R.id.account_group);
      if (accountGroup == null) {
        break missingId;
      }

      missingId = "accountView";
      TextView accountView = rootView.findViewById(R.id.account_view);
      if (accountView == null) {
        break missingId;
      }

      missingId = "dateView";
      TextView dateView = rootView.findViewById(R.id.date_view);
      if (dateView == null) {
        break missingId;
      }

      missingId = "deleteView";
      TextView deleteView = rootView.findViewById(R.id.delete_view);
      if (deleteView == null) {
        break missingId;
      }

      missingId = "editView";
      TextView editView = rootView.findViewById(R.id.edit_view);
      if (editView == null) {
        break missingId;
      }

      missingId = "moneyView";
      TextView moneyView = rootView.findViewById(R.id.money_view);
      if (moneyView == null) {
        break missingId;
      }

      missingId = "tagView";
      TextView tagView = rootView.findViewById(R.id.tag_view);
      if (tagView == null) {
        break missingId;
      }

      missingId = "tipsView";
      TextView tipsView = rootView.findViewById(R.id.tips_view);
      if (tipsView == null) {
        break missingId;
      }

      missingId = "titleBar";
      // Uses the same title_bar id as the web view screen's binding, so a CustomTitleBar with that
      // id must be present here too.
      CustomTitleBar titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      missingId = "typeIcon";
      ImageView typeIcon = rootView.findViewById(R.id.type_icon);
      if (typeIcon == null) {
        break missingId;
      }

      missingId = "typeText";
      TextView typeText = rootView.findViewById(R.id.type_text);
      if (typeText == null) {
        break missingId;
      }

      // Throws ClassCastException if the top view is not a LinearLayout, even though all eleven
      // lookups succeeded.
      return new ActivityBookingDetailsBinding((LinearLayout) rootView, accountGroup, accountView,
          dateView, deleteView, editView, moneyView, tagView, tipsView, titleBar, typeIcon,
          typeText);
    }
    // Reached only by a break, so missingId names the first required view in lookup order that was
    // not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
