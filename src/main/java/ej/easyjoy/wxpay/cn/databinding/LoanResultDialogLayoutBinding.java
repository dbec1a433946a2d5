/*
 * Gives typed access to the loan result dialog layout: a LinearLayout root holding seven
 * TextViews. Both static inflate methods end in bind, so a view inflated elsewhere can be wrapped
 * the same way. bind looks up every child by ID before the private constructor stores them. As a
 * result, no view field of a constructed instance is null, and getRoot returns the exact view bind
 * received.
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

public final class LoanResultDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView interestTotal;

  @NonNull
  public final TextView loanTotal;

  @NonNull
  public final TextView monthDecline;

  @NonNull
  public final TextView monthPay;

  @NonNull
  public final TextView monthPayTitle;

  @NonNull
  public final TextView repaymentTotal;

  /**
   * Private, so the only way in is bind, which has already checked every argument for null.
   */
  private LoanResultDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView details,
      @NonNull TextView interestTotal, @NonNull TextView loanTotal,
      @NonNull TextView monthDecline, @NonNull TextView monthPay,
      @NonNull TextView monthPayTitle, @NonNull TextView repaymentTotal) {
    this.rootView = rootView;
    this.details = details;
    this.interestTotal = interestTotal;
    this.loanTotal = loanTotal;
    this.monthDecline = monthDecline;
    this.monthPay = monthPay;
    this.monthPayTitle = monthPayTitle;
    this.repaymentTotal = repaymentTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanResultDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanResultDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; attaching is done by hand below. A true flag with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.loan_result_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanResultDialogLayoutBinding bind(@NonNull View rootView) {
    // The first view that cannot be found is reported by its field name.
    String missingId;
    // Each step records the field name before its lookup, so a break leaves missingId naming the
    // view that failed. Only the first gap in this fixed order is reported: if interest_total and
    // month_pay are both absent, the message ends with interestTotal.
    missingId: {
      missingId = "details";
      TextView details = (TextView) rootView.findViewById(R.id.details);
      if (details == null) {
        break missingId;
      }

      missingId = "interestTotal";
      TextView interestTotal = (TextView) rootView.findViewById(R.id.interest_total);
      if (interestTotal == null) {
        break missingId;
      }

      missingId = "loanTotal";
      TextView loanTotal = (TextView) rootView.findViewById(R.id.loan_total);
      if (loanTotal == null) {
        break missingId;
      }

      missingId = "monthDecline";
      TextView monthDecline = (TextView) rootView.findViewById(R.id.month_decline);
      if (monthDecline == null) {
        break missingId;
      }

      missingId = "monthPay";
      TextView monthPay = (TextView) rootView.findViewById(R.id.month_pay);
      if (monthPay == null) {
        break missingId;
      }

      missingId = "monthPayTitle";
      TextView monthPayTitle = (TextView) rootView.findViewById(R.id.month_pay_title);
      if (monthPayTitle == null) {
        break missingId;
      }

      missingId = "repaymentTotal";
      TextView repaymentTotal = (TextView) rootView.findViewById(R.id.repayment_total);
      if (repaymentTotal == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException instead of the
      // message below.
      return new LoanResultDialogLayoutBinding((LinearLayout) rootView, details, interestTotal,
          loanTotal, monthDecline, monthPay, monthPayTitle, repaymentTotal);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
