/*
 * Holds direct references to the views of the fragment_vat layout. These are a FrameLayout root, a
 * calButton TextView, and four groups that each have a title TextView and an EditText; three of
 * the groups also carry an "upper" TextView. Inflation ends in bind, which finds the twelve
 * checked views by id in a fixed order and passes them to the private constructor. The first id
 * that finds nothing ends bind with a NullPointerException naming that field. getRoot returns the
 * FrameLayout that callers add to the screen.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class FragmentVatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView calButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView realPriceTitleView;

  @NonNull
  public final TextView realPriceUpperView;

  /**
   * The four value fields are typed as EditText, so callers can read and set editable text on them
   * directly; the title and upper views beside them are plain TextViews.
   */
  @NonNull
  public final EditText realPriceView;

  @NonNull
  public final TextView taxPriceTitleView;

  @NonNull
  public final TextView taxPriceUpperView;

  @NonNull
  public final EditText taxPriceView;

  @NonNull
  public final TextView taxRateTitleView;

  @NonNull
  public final EditText taxRateView;

  @NonNull
  public final TextView taxesTitleView;

  @NonNull
  public final TextView taxesUpperView;

  @NonNull
  public final EditText taxesView;

  /**
   * Parameter order follows bind's lookup order, with contentLayout left out because the
   * constructor finds that view itself.
   */
  private FragmentVatBinding(@NonNull FrameLayout rootView, @NonNull TextView calButton,
      @NonNull TextView realPriceTitleView, @NonNull TextView realPriceUpperView,
      @NonNull EditText realPriceView, @NonNull TextView taxPriceTitleView,
      @NonNull TextView taxPriceUpperView, @NonNull EditText taxPriceView,
      @NonNull TextView taxRateTitleView, @NonNull EditText taxRateView,
      @NonNull TextView taxesTitleView, @NonNull TextView taxesUpperView,
      @NonNull EditText taxesView) {
    this.rootView = rootView;
    this.calButton = calButton;
    this.contentLayout = rootView.findViewById(R.id.content_layout);
    this.realPriceTitleView = realPriceTitleView;
    this.realPriceUpperView = realPriceUpperView;
    this.realPriceView = realPriceView;
    this.taxPriceTitleView = taxPriceTitleView;
    this.taxPriceUpperView = taxPriceUpperView;
    this.taxPriceView = taxPriceView;
    this.taxRateTitleView = taxRateTitleView;
    this.taxRateView = taxRateView;
    this.taxesTitleView = taxesTitleView;
    this.taxesUpperView = taxesUpperView;
    this.taxesView = taxesView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVatBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout params are not applied; the container it is added
    // to later gives it its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent applies its layout params, and attaching by hand afterwards lets
    // inflate return the layout root instead of the parent.
    View root = inflater.inflate(R.layout.fragment_vat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVatBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String name;
    missingId: {
      // Lookups run in field order and name always matches the view being fetched. For example, a
      // layout lacking tax_rate_view passes eight checks and throws with "taxRateView".
      id = R.id.cal_button;
      name = "calButton";
      TextView calButton = rootView.findViewById(id);
      if (calButton == null) {
        break missingId;
      }

      id = R.id.real_price_title_view;
      name = "realPriceTitleView";
      TextView realPriceTitleView = rootView.findViewById(id);
      if (realPriceTitleView == null) {
        break missingId;
      }

      id = R.id.real_price_upper_view;
      name = "realPriceUpperView";
      TextView realPriceUpperView = rootView.findViewById(id);
      if (realPriceUpperView == null) {
        break missingId;
      }

      id = R.id.real_price_view;
      name = "realPriceView";
      // Assigning the generic findViewById result to EditText casts it. A view of another class at
      // this id therefore fails with ClassCastException rather than the missing-view exception.
      EditText realPriceView = rootView.findViewById(id);
      if (realPriceView == null) {
        break missingId;
      }

      id = R.id.tax_price_title_view;
      name = "taxPriceTitleView";
      TextView taxPriceTitleView = rootView.findViewById(id);
      if (taxPriceTitleView == null) {
        break missingId;
      }

      id = R.id.tax_price_upper_view;
      name = "taxPriceUpperView";
      TextView taxPriceUpperView = rootView.findViewById(id);
      if (taxPriceUpperView == null) {
        break missingId;
      }

      id = R.id.tax_price_view;
      name = "taxPriceView";
      EditText taxPriceView = rootView.findViewById(id);
      if (taxPriceView == null) {
        break missingId;
      }

      id = R.id.tax_rate_title_view;
      name = "taxRateTitleView";
      TextView taxRateTitleView = rootView.findViewById(id);
      if (taxRateTitleView == null) {
        break missingId;
      }

      id = R.id.tax_rate_view;
      name = "taxRateView";
      EditText taxRateView = rootView.findViewById(id);
      if (taxRateView == null) {
        break missingId;
      }

      id = R.id.taxes_title_view;
      name = "taxesTitleView";
      TextView taxesTitleView = rootView.findViewById(id);
      if (taxesTitleView == null) {
        break missingId;
      }

      id = R.id.taxes_upper_view;
      name = "taxesUpperView";
      TextView taxesUpperView = rootView.findViewById(id);
      if (taxesUpperView == null) {
        break missingId;
      }

      id = R.id.taxes_view;
      name = "taxesView";
      EditText taxesView = rootView.findViewById(id);
      if (taxesView == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws. Arguments follow the constructor's
      // parameter order exactly.
      return new FragmentVatBinding((FrameLayout) rootView, calButton, realPriceTitleView,
          realPriceUpperView, realPriceView, taxPriceTitleView, taxPriceUpperView, taxPriceView,
          taxRateTitleView, taxRateView, taxesTitleView, taxesUpperView, taxesView);
    }
    // Reached only through a break, so name is the last value set before the lookup that returned
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
