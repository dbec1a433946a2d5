/*
 * Binds the fragment_exchange_rate layout, whose root is a FrameLayout rather than a LinearLayout.
 * Its fields cover a banner container, a swipe-to-refresh wrapper and a content group. They also
 * cover one goal row with an editable amount and a choose image, two parallel query rows with
 * value labels and choose images, and calculation and time labels. bind resolves all seventeen
 * children in declaration order and constructs the binding only when every one was found; inflate
 * always delegates to bind.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.toolsbox.cn.R;

public final class FragmentExchangeRateBinding implements ViewBinding {
  /**
   * The root is typed FrameLayout so getRoot returns the layout's real top container, and bind
   * casts the passed view to this type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bannerArea;

  @NonNull
  public final TextView calView;

  @NonNull
  public final LinearLayout contentGroup;

  @NonNull
  public final ImageView goalChooseView;

  @NonNull
  public final LinearLayout goalGroup;

  /**
   * This is the only EditText in the binding; the query value views are plain TextViews.
   */
  @NonNull
  public final EditText goalValueView;

  @NonNull
  public final TextView goalView;

  /**
   * Fields ending in 1 and 2 are looked up from ids ending in _1 and _2, so each suffix maps to
   * exactly one id.
   */
  @NonNull
  public final ImageView queryChooseView1;

  @NonNull
  public final ImageView queryChooseView2;

  @NonNull
  public final LinearLayout queryGroup1;

  @NonNull
  public final LinearLayout queryGroup2;

  @NonNull
  public final TextView queryValueView1;

  @NonNull
  public final TextView queryValueView2;

  @NonNull
  public final TextView queryView1;

  @NonNull
  public final TextView queryView2;

  /**
   * bind's cast fails with ClassCastException if refresh_view is any view type other than
   * SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout refreshView;

  @NonNull
  public final TextView timeView;

  /**
   * The constructor is private, so instances come only from bind, which has already checked each
   * argument for null.
   */
  private FragmentExchangeRateBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bannerArea, @NonNull TextView calView,
      @NonNull LinearLayout contentGroup, @NonNull ImageView goalChooseView,
      @NonNull LinearLayout goalGroup, @NonNull EditText goalValueView,
      @NonNull TextView goalView, @NonNull ImageView queryChooseView1,
      @NonNull ImageView queryChooseView2, @NonNull LinearLayout queryGroup1,
      @NonNull LinearLayout queryGroup2, @NonNull TextView queryValueView1,
      @NonNull TextView queryValueView2, @NonNull TextView queryView1, @NonNull TextView queryView2,
      @NonNull SwipeRefreshLayout refreshView, @NonNull TextView timeView) {
    this.rootView = rootView;
    this.bannerArea = bannerArea;
    this.calView = calView;
    this.contentGroup = contentGroup;
    this.goalChooseView = goalChooseView;
    this.goalGroup = goalGroup;
    this.goalValueView = goalValueView;
    this.goalView = goalView;
    this.queryChooseView1 = queryChooseView1;
    this.queryChooseView2 = queryChooseView2;
    this.queryGroup1 = queryGroup1;
    this.queryGroup2 = queryGroup2;
    this.queryValueView1 = queryValueView1;
    this.queryValueView2 = queryValueView2;
    this.queryView1 = queryView1;
    this.queryView2 = queryView2;
    this.refreshView = refreshView;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExchangeRateBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent, which is why attachToParent must stay false here:
    // addView on null would throw.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand after inflation, so the method returns the inflated FrameLayout
    // rather than the parent, which LayoutInflater would return with attach true.
    View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.fragment_exchange_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeRateBinding bind(@NonNull View rootView) {
    String missingId;
    // Seventeen lookups guard the constructor, and any null sets missingId to that field's name
    // and breaks straight to the throw. Example: if query_group_2 is absent, the ten lookups
    // before it succeed, missingId becomes "queryGroup2", and the six after it never run.
    missingId: {
      // banner_area, cal_view, content_group and time_view come from the toolsbox R class; the ids
      // in between use the wxpay R class.
      FrameLayout bannerArea = (FrameLayout) rootView.findViewById(R.id.banner_area);
      if (bannerArea == null) {
        missingId = "bannerArea";
        break missingId;
      }
      TextView calView = (TextView) rootView.findViewById(R.id.cal_view);
      if (calView == null) {
        missingId = "calView";
        break missingId;
      }
      LinearLayout contentGroup = (LinearLayout) rootView.findViewById(R.id.content_group);
      if (contentGroup == null) {
        missingId = "contentGroup";
        break missingId;
      }
      ImageView goalChooseView = (ImageView) rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.goal_choose_view);
      if (goalChooseView == null) {
        missingId = "goalChooseView";
        break missingId;
      }
      LinearLayout goalGroup = (LinearLayout) rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.goal_group);
      if (goalGroup == null) {
        missingId = "goalGroup";
        break missingId;
      }
      EditText goalValueView = (EditText) rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.goal_value_view);
      if (goalValueView == null) {
        missingId = "goalValueView";
        break missingId;
      }
      TextView goalView = (TextView) rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.goal_view);
      if (goalView == null) {
        missingId = "goalView";
        break missingId;
      }
      ImageView queryChooseView1 = (ImageView) rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.query_choose_view_1);
      if (queryChooseView1 == null) {
        missingId = "queryChooseView1";
        break missingId;
      }
      ImageView queryChooseView2 = (ImageView) rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.query_choose_view_2);
      if (queryChooseView2 == null) {
        missingId = "queryChooseView2";
        break missingId;
      }
      LinearLayout queryGroup1 = (LinearLayout) rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.query_group_1);
      if (queryGroup1 == null) {
        missingId = "queryGroup1";
        break missingId;
      }
      LinearLayout queryGroup2 = (LinearLayout) rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.query_group_2);
      if (queryGroup2 == null) {
        missingId = "queryGroup2";
        break missingId;
      }
      TextView queryValueView1 = (TextView) rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.query_value_view_1);
      if (queryValueView1 == null) {
        missingId = "queryValueView1";
        break missingId;
      }
      TextView queryValueView2 = (TextView) rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.query_value_view_2);
      if (queryValueView2 == null) {
        missingId = "queryValueView2";
        break missingId;
      }
      TextView queryView1 = (TextView) rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.query_view_1);
      if (queryView1 == null) {
        missingId = "queryView1";
        break missingId;
      }
      TextView queryView2 = (TextView) rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.query_view_2);
      if (queryView2 == null) {
        missingId = "queryView2";
        break missingId;
      }
      SwipeRefreshLayout refreshView = (SwipeRefreshLayout) rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.refresh_view);
      if (refreshView == null) {
        missingId = "refreshView";
        break missingId;
      }
      TextView timeView = (TextView) rootView.findViewById(R.id.time_view);
      if (timeView == null) {
        missingId = "timeView";
        break missingId;
      }
      // The argument order must match the constructor's parameter list exactly. Several
      // neighbouring arguments share a type, so a swap would compile and bind the wrong views.
      return new FragmentExchangeRateBinding((FrameLayout) rootView, bannerArea, calView,
          contentGroup, goalChooseView, goalGroup, goalValueView, goalView, queryChooseView1,
          queryChooseView2, queryGroup1, queryGroup2, queryValueView1, queryValueView2, queryView1,
          queryView2, refreshView, timeView);
    }
    // The message names the Java field, such as queryGroup2, rather than the XML id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
