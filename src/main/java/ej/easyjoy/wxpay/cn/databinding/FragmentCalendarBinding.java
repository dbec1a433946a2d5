/*
 * Binds the fragment_calendar layout: inflate builds the tree from the layout resource, and bind
 * resolves twenty views and stores each in a final field. These range from the calendar widgets to
 * the date, lunar date and constellation text views and the groups around them. The top of the
 * tree is kept in the private rootLayout and returned by getRoot. The public rootView field is a
 * separate view found by the root_view id. A binding is built only when every lookup succeeds;
 * otherwise bind throws and nothing is returned.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

import ej.easyjoy.toolsbox.cn.R;

public final class FragmentCalendarBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, the top of the inflated tree; this, not the rootView field, is
   * what getRoot returns.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout backTodayView;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView chooseDayView;

  @NonNull
  public final TextView constellationDetailsView;

  @NonNull
  public final TextView constellationView;

  @NonNull
  public final TextView date1View;

  @NonNull
  public final LinearLayout dateDetailsGroup;

  @NonNull
  public final ImageView dateViewChangeImageView;

  @NonNull
  public final FrameLayout dateViewChangeView;

  @NonNull
  public final LinearLayout drawerLayout;

  @NonNull
  public final TextView itemDateTipsView;

  @NonNull
  public final TextView lunarDate1View;

  @NonNull
  public final TextView lunarDateView;

  @NonNull
  public final ImageView queryDateImageView;

  @NonNull
  public final FrameLayout queryDateView;

  /**
   * Unlike rootLayout, this is the view carrying the root_view id. Because findViewById also tests
   * the root itself, it is the same object as rootLayout only if the root carries that id.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout topDateGroup;

  @NonNull
  public final TextView topDateLunarView;

  @NonNull
  public final TextView topDateView;

  private FragmentCalendarBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout backTodayView, @NonNull CalendarLayout calendarLayout,
      @NonNull CalendarView calendarView, @NonNull TextView chooseDayView,
      @NonNull TextView constellationDetailsView, @NonNull TextView constellationView,
      @NonNull TextView date1View, @NonNull LinearLayout dateDetailsGroup,
      @NonNull ImageView dateViewChangeImageView, @NonNull FrameLayout dateViewChangeView,
      @NonNull LinearLayout drawerLayout, @NonNull TextView itemDateTipsView,
      @NonNull TextView lunarDate1View, @NonNull TextView lunarDateView,
      @NonNull ImageView queryDateImageView, @NonNull FrameLayout queryDateView,
      @NonNull LinearLayout rootView, @NonNull LinearLayout topDateGroup,
      @NonNull TextView topDateLunarView, @NonNull TextView topDateView) {
    this.rootLayout = rootLayout;
    this.backTodayView = backTodayView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.chooseDayView = chooseDayView;
    this.constellationDetailsView = constellationDetailsView;
    this.constellationView = constellationView;
    this.date1View = date1View;
    this.dateDetailsGroup = dateDetailsGroup;
    this.dateViewChangeImageView = dateViewChangeImageView;
    this.dateViewChangeView = dateViewChangeView;
    this.drawerLayout = drawerLayout;
    this.itemDateTipsView = itemDateTipsView;
    this.lunarDate1View = lunarDate1View;
    this.lunarDateView = lunarDateView;
    this.queryDateImageView = queryDateImageView;
    this.queryDateView = queryDateView;
    this.rootView = rootView;
    this.topDateGroup = topDateGroup;
    this.topDateLunarView = topDateLunarView;
    this.topDateView = topDateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns rootLayout, so code that needs the view with the root_view id must read the rootView
    // field instead.
    return rootLayout;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root for bind instead of the
    // parent. When attachToParent is true the root is added by hand, which requires a non-null
    // parent.
    View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.fragment_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // The twenty lookups run in field order and stop at the first id with no match, recording that
    // field's name for the exception below.
    missingId: {
      id = R.id.back_today_view;
      LinearLayout backTodayView = rootView.findViewById(id);
      if (backTodayView == null) {
        missingName = "backTodayView";
        break missingId;
      }

      // This id, like drawer_layout and root_view, comes from the wxpay resource class; the
      // remaining ids come from the imported toolsbox R.
      id = ej.easyjoy.wxpay.cn.R.id.calendar_layout;
      CalendarLayout calendarLayout = rootView.findViewById(id);
      if (calendarLayout == null) {
        missingName = "calendarLayout";
        break missingId;
      }

      // findViewById is generic, so if the view found under an id is not of the declared type
      // (here, not a CalendarView), the assignment throws ClassCastException instead of leaving
      // the variable null.
      id = R.id.calendarView;
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        missingName = "calendarView";
        break missingId;
      }

      id = R.id.choose_day_view;
      TextView chooseDayView = rootView.findViewById(id);
      if (chooseDayView == null) {
        missingName = "chooseDayView";
        break missingId;
      }

      id = R.id.constellation_details_view;
      TextView constellationDetailsView = rootView.findViewById(id);
      if (constellationDetailsView == null) {
        missingName = "constellationDetailsView";
        break missingId;
      }

      id = R.id.constellation_view;
      TextView constellationView = rootView.findViewById(id);
      if (constellationView == null) {
        missingName = "constellationView";
        break missingId;
      }

      id = R.id.date_1_view;
      TextView date1View = rootView.findViewById(id);
      if (date1View == null) {
        missingName = "date1View";
        break missingId;
      }

      id = R.id.date_details_group;
      LinearLayout dateDetailsGroup = rootView.findViewById(id);
      if (dateDetailsGroup == null) {
        missingName = "dateDetailsGroup";
        break missingId;
      }

      id = R.id.date_view_change_image_view;
      ImageView dateViewChangeImageView = rootView.findViewById(id);
      if (dateViewChangeImageView == null) {
        missingName = "dateViewChangeImageView";
        break missingId;
      }

      id = R.id.date_view_change_view;
      FrameLayout dateViewChangeView = rootView.findViewById(id);
      if (dateViewChangeView == null) {
        missingName = "dateViewChangeView";
        break missingId;
      }

      id = ej.easyjoy.wxpay.cn.R.id.drawer_layout;
      // Typed as LinearLayout, so the view with this id must be a LinearLayout or a subclass of
      // it.
      LinearLayout drawerLayout = rootView.findViewById(id);
      if (drawerLayout == null) {
        missingName = "drawerLayout";
        break missingId;
      }

      id = R.id.item_date_tips_view;
      TextView itemDateTipsView = rootView.findViewById(id);
      if (itemDateTipsView == null) {
        missingName = "itemDateTipsView";
        break missingId;
      }

      id = R.id.lunar_date_1_view;
      TextView lunarDate1View = rootView.findViewById(id);
      if (lunarDate1View == null) {
        missingName = "lunarDate1View";
        break missingId;
      }

      id = R.id.lunar_date_view;
      TextView lunarDateView = rootView.findViewById(id);
      if (lunarDateView == null) {
        missingName = "lunarDateView";
        break missingId;
      }

      id = R.id.query_date_image_view;
      ImageView queryDateImageView = rootView.findViewById(id);
      if (queryDateImageView == null) {
        missingName = "queryDateImageView";
        break missingId;
      }

      id = R.id.query_date_view;
      FrameLayout queryDateView = rootView.findViewById(id);
      if (queryDateView == null) {
        missingName = "queryDateView";
        break missingId;
      }

      id = ej.easyjoy.wxpay.cn.R.id.root_view;
      // Named with a trailing underscore because the parameter already uses rootView; the error
      // message still reports the field name rootView.
      LinearLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        missingName = "rootView";
        break missingId;
      }

      id = R.id.top_date_group;
      LinearLayout topDateGroup = rootView.findViewById(id);
      if (topDateGroup == null) {
        missingName = "topDateGroup";
        break missingId;
      }

      id = R.id.top_date_lunar_view;
      TextView topDateLunarView = rootView.findViewById(id);
      if (topDateLunarView == null) {
        missingName = "topDateLunarView";
        break missingId;
      }

      id = R.id.top_date_view;
      TextView topDateView = rootView.findViewById(id);
      if (topDateView == null) {
        missingName = "topDateView";
        break missingId;
      }

      // The first argument is the parameter, stored as rootLayout, and rootView_ fills the public
      // rootView field. The parameter must be a LinearLayout for the cast to succeed.
      return new FragmentCalendarBinding((LinearLayout) rootView, backTodayView, calendarLayout,
          calendarView, chooseDayView, constellationDetailsView, constellationView, date1View,
          dateDetailsGroup, dateViewChangeImageView, dateViewChangeView, drawerLayout,
          itemDateTipsView, lunarDate1View, lunarDateView, queryDateImageView, queryDateView,
          rootView_, topDateGroup, topDateLunarView, topDateView);
    }
    // Reached only through a break, so missingName is always set here. For example, it reads
    // "Missing required view with ID: topDateView" when only the last lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
