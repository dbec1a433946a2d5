/*
 * Binds the fragment_house_loan_result_dialog_layout resource: a root LinearLayout containing a
 * FrameLayout named closeView and seven TextViews for the loan result figures. Both inflate
 * overloads create the view tree and delegate to bind. bind resolves the views in the order the
 * fields are declared and constructs the binding only when none is missing. Callers then write
 * into the TextViews through the public final fields; this class sets no text itself.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class FragmentHouseLoanResultDialogLayoutBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot as required by ViewBinding.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A FrameLayout rather than a button; the click behavior, if any, is attached by the code that
     * uses this binding.
     */
    @NonNull
    public final FrameLayout closeView;

    /**
     * The seven TextViews below carry the dialog's result values; this class only holds them and
     * never reads or writes their text.
     */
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
     * Private constructor, called only from bind once all eight child views are known to be
     * non-null.
     */
    private FragmentHouseLoanResultDialogLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout closeView, @NonNull TextView details,
            @NonNull TextView interestTotal, @NonNull TextView loanTotal,
            @NonNull TextView monthDecline, @NonNull TextView monthPay,
            @NonNull TextView monthPayTitle, @NonNull TextView repaymentTotal) {
        this.rootView = rootView;
        this.closeView = closeView;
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
    public static FragmentHouseLoanResultDialogLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Parentless form: the result is detached and gets no LayoutParams from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHouseLoanResultDialogLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches manually below, so the inflater uses parent only to build
        // layout parameters.
        View root = inflater.inflate(R.layout.fragment_house_loan_result_dialog_layout, parent, false);
        // True requires a non-null parent, since parent.addView is called without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHouseLoanResultDialogLayoutBinding bind(@NonNull View rootView) {
        int id;
        String missingName;
        // Each of the eight steps stores its ID and name before looking the view up, so breaking
        // out of this block sends control to the throw with the failing view's name.
        missingId: {
            id = R.id.close_view;
            missingName = "closeView";
            // Searches the root and its descendants; an ID that is absent or bound to a view of
            // another class fails here or at the assignment.
            FrameLayout closeView = rootView.findViewById(id);
            if (closeView == null) {
                break missingId;
            }

            id = R.id.details;
            missingName = "details";
            TextView details = rootView.findViewById(id);
            if (details == null) {
                break missingId;
            }

            id = R.id.interest_total;
            missingName = "interestTotal";
            TextView interestTotal = rootView.findViewById(id);
            if (interestTotal == null) {
                break missingId;
            }

            id = R.id.loan_total;
            missingName = "loanTotal";
            TextView loanTotal = rootView.findViewById(id);
            if (loanTotal == null) {
                break missingId;
            }

            id = R.id.month_decline;
            missingName = "monthDecline";
            TextView monthDecline = rootView.findViewById(id);
            if (monthDecline == null) {
                break missingId;
            }

            id = R.id.month_pay;
            missingName = "monthPay";
            TextView monthPay = rootView.findViewById(id);
            if (monthPay == null) {
                break missingId;
            }

            id = R.id.month_pay_title;
            missingName = "monthPayTitle";
            TextView monthPayTitle = rootView.findViewById(id);
            if (monthPayTitle == null) {
                break missingId;
            }

            id = R.id.repayment_total;
            missingName = "repaymentTotal";
            TextView repaymentTotal = rootView.findViewById(id);
            if (repaymentTotal == null) {
                break missingId;
            }

            // The root view must be a LinearLayout for this cast to succeed.
            return new FragmentHouseLoanResultDialogLayoutBinding((LinearLayout) rootView,
                    closeView, details, interestTotal, loanTotal, monthDecline, monthPay,
                    monthPayTitle, repaymentTotal);
        }
        // Example: with month_pay removed from the layout, closeView through monthDecline are
        // found, the sixth lookup returns null, and the message ends in "monthPay".
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
