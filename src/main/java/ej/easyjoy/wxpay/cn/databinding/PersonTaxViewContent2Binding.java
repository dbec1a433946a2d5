/*
 * Binds the three required views of the person_tax_view_content_2 layout under a LinearLayout
 * root. Inflating goes through bind, which looks up each view by ID and either returns a binding
 * with all fields set or throws a NullPointerException naming the first view it could not find.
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

public final class PersonTaxViewContent2Binding implements ViewBinding {
  /**
   * Handed back by getRoot. It is the same view that bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout yearMoneyCalGroup;

  @NonNull
  public final TextView yearMoneyTitle;

  @NonNull
  public final EditText yearMoneyView;

  private PersonTaxViewContent2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout yearMoneyCalGroup, @NonNull TextView yearMoneyTitle,
      @NonNull EditText yearMoneyView) {
    this.rootView = rootView;
    this.yearMoneyCalGroup = yearMoneyCalGroup;
    this.yearMoneyTitle = yearMoneyTitle;
    this.yearMoneyView = yearMoneyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the inflated root detached and without parent layout params.
   */
  @NonNull
  public static PersonTaxViewContent2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly. When attachToParent is true, the root is added to parent
   * afterwards, so parent must then be non-null.
   */
  @NonNull
  public static PersonTaxViewContent2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.person_tax_view_content_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order yearMoneyCalGroup, yearMoneyTitle, yearMoneyView. If the title is
   * absent, the group lookup has already succeeded, and the error reports yearMoneyTitle without
   * searching for the third view.
   */
  @NonNull
  public static PersonTaxViewContent2Binding bind(@NonNull View rootView) {
    int id;
    // Field name of the view being looked up, reported when it is missing
    String name;
    missingId: {
      id = R.id.year_money_cal_group;
      name = "yearMoneyCalGroup";
      LinearLayout yearMoneyCalGroup = rootView.findViewById(id);
      if (yearMoneyCalGroup == null) {
        break missingId;
      }

      id = R.id.year_money_title;
      name = "yearMoneyTitle";
      TextView yearMoneyTitle = rootView.findViewById(id);
      if (yearMoneyTitle == null) {
        break missingId;
      }

      id = R.id.year_money_view;
      name = "yearMoneyView";
      EditText yearMoneyView = rootView.findViewById(id);
      if (yearMoneyView == null) {
        break missingId;
      }

      // Reached only when all three views were found.
      return new PersonTaxViewContent2Binding((LinearLayout) rootView, yearMoneyCalGroup,
          yearMoneyTitle, yearMoneyView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
