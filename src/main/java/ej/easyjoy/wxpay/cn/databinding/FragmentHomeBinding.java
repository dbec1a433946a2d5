/*
 * Binds the home layout, exposing as typed fields its booking button, the date picker group and
 * its label, the list view and the three monthly total labels. inflate creates the tree and calls
 * bind. bind resolves seven ids in field order beneath the FrameLayout root, then either builds
 * the holder or throws naming the first missing view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.toolsbox.cn.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView addBooking;

  @NonNull
  public final LinearLayout datePickerGroup;

  @NonNull
  public final TextView dateView;

  /**
   * Found by id only; no adapter or layout manager is set here, so the caller must attach them
   * before it shows items.
   */
  @NonNull
  public final RecyclerView homeRecycleView;

  @NonNull
  public final TextView monthIncomeView;

  @NonNull
  public final TextView monthPayView;

  @NonNull
  public final TextView monthSurplusView;

  /**
   * Private, so only bind creates instances; four parameters are TextViews, so arguments swapped
   * at the call in bind would still compile.
   */
  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull ImageView addBooking,
      @NonNull LinearLayout datePickerGroup, @NonNull TextView dateView,
      @NonNull RecyclerView homeRecycleView, @NonNull TextView monthIncomeView,
      @NonNull TextView monthPayView, @NonNull TextView monthSurplusView) {
    this.rootView = rootView;
    this.addBooking = addBooking;
    this.datePickerGroup = datePickerGroup;
    this.dateView = dateView;
    this.homeRecycleView = homeRecycleView;
    this.monthIncomeView = monthIncomeView;
    this.monthPayView = monthPayView;
    this.monthSurplusView = monthSurplusView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout's own root even when the caller wants it
    // attached; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all seven ids; findViewById also matches the view itself.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the name of the missing view.
    int id;
    String missingName;
    missingId: {
      // The ids come from the imported R, while the layout above names another package's R
      // explicitly; every id must exist in the inflated fragment_home, or its lookup returns null.
      id = R.id.add_booking;
      ImageView addBooking = rootView.findViewById(id);
      if (addBooking == null) {
        missingName = "addBooking";
        break missingId;
      }

      id = R.id.date_picker_group;
      LinearLayout datePickerGroup = rootView.findViewById(id);
      if (datePickerGroup == null) {
        missingName = "datePickerGroup";
        break missingId;
      }

      id = R.id.date_view;
      TextView dateView = rootView.findViewById(id);
      if (dateView == null) {
        missingName = "dateView";
        break missingId;
      }

      id = R.id.home_recycle_view;
      RecyclerView homeRecycleView = rootView.findViewById(id);
      if (homeRecycleView == null) {
        missingName = "homeRecycleView";
        break missingId;
      }

      id = R.id.month_income_view;
      TextView monthIncomeView = rootView.findViewById(id);
      if (monthIncomeView == null) {
        missingName = "monthIncomeView";
        break missingId;
      }

      id = R.id.month_pay_view;
      TextView monthPayView = rootView.findViewById(id);
      if (monthPayView == null) {
        missingName = "monthPayView";
        break missingId;
      }

      id = R.id.month_surplus_view;
      TextView monthSurplusView = rootView.findViewById(id);
      if (monthSurplusView == null) {
        missingName = "monthSurplusView";
        break missingId;
      }

      // The root must be a FrameLayout; bind checks ids only, so another root type fails here with
      // ClassCastException.
      return new FragmentHomeBinding((FrameLayout) rootView, addBooking, datePickerGroup, dateView,
          homeRecycleView, monthIncomeView, monthPayView, monthSurplusView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
