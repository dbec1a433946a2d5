/*
 * Holds the six id-tagged views of house_loan_result_details_adapter_layout: five text views and a
 * LinearLayout with the id root_view. inflate builds the tree unattached, adds it to a parent if
 * asked, and passes it to bind. bind checks each child in order and returns a binding, or throws
 * NullPointerException naming the first child not found.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class HouseLoanResultDetailsAdapterLayoutBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns. It is kept separate from the public rootView field,
   * which is looked up by the id root_view.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView monthsInterestView;

  @NonNull
  public final TextView monthsPrincipalView;

  @NonNull
  public final TextView monthsTotalView;

  @NonNull
  public final TextView numberView;

  /**
   * Resolved by findViewById, which also matches the view it is called on. If the layout root has
   * the id root_view, this field equals rootLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView surplusTotalView;

  private HouseLoanResultDetailsAdapterLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView monthsInterestView, @NonNull TextView monthsPrincipalView,
      @NonNull TextView monthsTotalView, @NonNull TextView numberView,
      @NonNull LinearLayout rootView, @NonNull TextView surplusTotalView) {
    this.rootLayout = rootLayout;
    this.monthsInterestView = monthsInterestView;
    this.monthsPrincipalView = monthsPrincipalView;
    this.monthsTotalView = monthsTotalView;
    this.numberView = numberView;
    this.rootView = rootView;
    this.surplusTotalView = surplusTotalView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HouseLoanResultDetailsAdapterLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseLoanResultDetailsAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, which bind requires to be a
    // LinearLayout.
    View root = inflater.inflate(R.layout.house_loan_result_details_adapter_layout, parent, false);
    // A null parent with attachToParent set to true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseLoanResultDetailsAdapterLayoutBinding bind(@NonNull View rootView) {
    // Field name of the first view that could not be found.
    String missingId;
    // Lookups follow field order, and each one sets missingId first. If numberView and
    // surplusTotalView are both absent, the message names numberView.
    missingId: {
      missingId = "monthsInterestView";
      TextView monthsInterestView = rootView.findViewById(R.id.months_interest_view);
      if (monthsInterestView == null) {
        break missingId;
      }

      missingId = "monthsPrincipalView";
      TextView monthsPrincipalView = rootView.findViewById(R.id.months_principal_view);
      if (monthsPrincipalView == null) {
        break missingId;
      }

      missingId = "monthsTotalView";
      TextView monthsTotalView = rootView.findViewById(R.id.months_total_view);
      if (monthsTotalView == null) {
        break missingId;
      }

      missingId = "numberView";
      TextView numberView = rootView.findViewById(R.id.number_view);
      if (numberView == null) {
        break missingId;
      }

      missingId = "rootView";
      // The trailing underscore avoids a clash with the rootView parameter that is being searched.
      LinearLayout rootView_ = rootView.findViewById(R.id.root_view);
      if (rootView_ == null) {
        break missingId;
      }

      missingId = "surplusTotalView";
      TextView surplusTotalView = rootView.findViewById(R.id.surplus_total_view);
      if (surplusTotalView == null) {
        break missingId;
      }

      // Arguments follow the constructor's alphabetical field order, with rootView_ between
      // numberView and surplusTotalView. The cast throws if the root is not a LinearLayout.
      return new HouseLoanResultDetailsAdapterLayoutBinding((LinearLayout) rootView,
          monthsInterestView, monthsPrincipalView, monthsTotalView, numberView, rootView_,
          surplusTotalView);
    }
    // Only a break reaches this line, so missingId is always the first absent field's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
