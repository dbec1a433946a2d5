/*
 * Binds the combination_loan_layout layout, which has two amount inputs, each with its own title
 * text and wrapping LinearLayout group, inside an outer combination_loan_view container. inflate
 * produces the view tree and bind looks up the seven children in order, throwing on the first
 * absent one. The instance keeps direct references, so callers read and write the EditText fields
 * without any further lookups.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class CombinationLoanLayoutBinding implements ViewBinding {
  /**
   * Set by casting the view given to bind, so the layout's top-level element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, so the layout's view with this id must be an EditText or a subclass; the
   * assignment from findViewById is checked only at runtime.
   */
  @NonNull
  public final EditText combinationLoanMoney1;

  @NonNull
  public final LinearLayout combinationLoanMoney1Group;

  @NonNull
  public final TextView combinationLoanMoney1Title;

  @NonNull
  public final EditText combinationLoanMoney2;

  @NonNull
  public final LinearLayout combinationLoanMoney2Group;

  @NonNull
  public final TextView combinationLoanMoney2Title;

  @NonNull
  public final LinearLayout combinationLoanView;

  private CombinationLoanLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText combinationLoanMoney1, @NonNull LinearLayout combinationLoanMoney1Group,
      @NonNull TextView combinationLoanMoney1Title, @NonNull EditText combinationLoanMoney2,
      @NonNull LinearLayout combinationLoanMoney2Group,
      @NonNull TextView combinationLoanMoney2Title, @NonNull LinearLayout combinationLoanView) {
    this.rootView = rootView;
    this.combinationLoanMoney1 = combinationLoanMoney1;
    this.combinationLoanMoney1Group = combinationLoanMoney1Group;
    this.combinationLoanMoney1Title = combinationLoanMoney1Title;
    this.combinationLoanMoney2 = combinationLoanMoney2;
    this.combinationLoanMoney2Group = combinationLoanMoney2Group;
    this.combinationLoanMoney2Title = combinationLoanMoney2Title;
    this.combinationLoanView = combinationLoanView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CombinationLoanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CombinationLoanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, and the view is added below when requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.combination_loan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CombinationLoanLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The lookups follow a fixed order: money 1, its group and title, then money 2, its group and
    // title, then the container. The first one missing is the one reported.
    missingId: {
      id = R.id.combination_loan_money_1;
      EditText combinationLoanMoney1 = rootView.findViewById(id);
      if (combinationLoanMoney1 == null) {
        missingId = "combinationLoanMoney1";
        break missingId;
      }

      id = R.id.combination_loan_money_1_group;
      LinearLayout combinationLoanMoney1Group = rootView.findViewById(id);
      if (combinationLoanMoney1Group == null) {
        missingId = "combinationLoanMoney1Group";
        break missingId;
      }

      id = R.id.combination_loan_money_1_title;
      TextView combinationLoanMoney1Title = rootView.findViewById(id);
      if (combinationLoanMoney1Title == null) {
        missingId = "combinationLoanMoney1Title";
        break missingId;
      }

      id = R.id.combination_loan_money_2;
      EditText combinationLoanMoney2 = rootView.findViewById(id);
      if (combinationLoanMoney2 == null) {
        missingId = "combinationLoanMoney2";
        break missingId;
      }

      id = R.id.combination_loan_money_2_group;
      LinearLayout combinationLoanMoney2Group = rootView.findViewById(id);
      if (combinationLoanMoney2Group == null) {
        missingId = "combinationLoanMoney2Group";
        break missingId;
      }

      id = R.id.combination_loan_money_2_title;
      TextView combinationLoanMoney2Title = rootView.findViewById(id);
      if (combinationLoanMoney2Title == null) {
        missingId = "combinationLoanMoney2Title";
        break missingId;
      }

      id = R.id.combination_loan_view;
      LinearLayout combinationLoanView = rootView.findViewById(id);
      if (combinationLoanView == null) {
        missingId = "combinationLoanView";
        break missingId;
      }

      // Runs only when all seven views were found, so no field of the new instance is null.
      return new CombinationLoanLayoutBinding((LinearLayout) rootView, combinationLoanMoney1,
          combinationLoanMoney1Group, combinationLoanMoney1Title, combinationLoanMoney2,
          combinationLoanMoney2Group, combinationLoanMoney2Title, combinationLoanView);
    }
    // For example, if only combination_loan_money_2_title is absent, the first four lookups pass
    // and the message ends with "combinationLoanMoney2Title".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
