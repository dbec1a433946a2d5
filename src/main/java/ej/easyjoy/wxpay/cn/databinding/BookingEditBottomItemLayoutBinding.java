/*
 * Binds the booking_edit_bottom_item_layout views: six account radio buttons, a date group with
 * its text, a radio group container and an editable tips field. inflate loads the layout from the
 * ej.easyjoy.wxpay.cn R class and hands the tree to bind. bind resolves most ids through the
 * imported ej.easyjoy.toolsbox.cn R class; radio_group is the one id it resolves through the
 * ej.easyjoy.wxpay.cn R class. The lookups stop at the first view that is missing, and bind then
 * throws a NullPointerException naming it; otherwise it returns an object holding all ten views
 * plus the outer root.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.toolsbox.cn.R;

public final class BookingEditBottomItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Six separate RadioButton fields follow, each looked up by its own id. The binding keeps no
   * link between them, so any checked-state grouping depends on the layout or the calling code.
   */
  @NonNull
  public final RadioButton account1View;

  @NonNull
  public final RadioButton account2View;

  @NonNull
  public final RadioButton account3View;

  @NonNull
  public final RadioButton account4View;

  @NonNull
  public final RadioButton account5View;

  @NonNull
  public final RadioButton account6View;

  @NonNull
  public final LinearLayout dateGroup;

  @NonNull
  public final TextView dateView;

  /**
   * Typed as a LinearLayout, so callers get no RadioGroup methods through this field.
   */
  @NonNull
  public final LinearLayout radioGroup;

  /**
   * An EditText, unlike the other text fields in these bindings, so the user can type into it.
   */
  @NonNull
  public final EditText tipsView;

  private BookingEditBottomItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton account1View, @NonNull RadioButton account2View,
      @NonNull RadioButton account3View, @NonNull RadioButton account4View,
      @NonNull RadioButton account5View, @NonNull RadioButton account6View,
      @NonNull LinearLayout dateGroup, @NonNull TextView dateView, @NonNull LinearLayout radioGroup,
      @NonNull EditText tipsView) {
    this.rootView = rootView;
    this.account1View = account1View;
    this.account2View = account2View;
    this.account3View = account3View;
    this.account4View = account4View;
    this.account5View = account5View;
    this.account6View = account6View;
    this.dateGroup = dateGroup;
    this.dateView = dateView;
    this.radioGroup = radioGroup;
    this.tipsView = tipsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingEditBottomItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingEditBottomItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is resolved through the ej.easyjoy.wxpay.cn R class, while the child ids
    // below mostly come from the imported R class.
    View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.booking_edit_bottom_item_layout,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingEditBottomItemLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // Example: if account_3_view is absent, missingId is "account3View" when break runs, the
    // message reads "Missing required view with ID: account3View", and account4View onward are
    // never looked up.
    missingId: {
      missingId = "account1View";
      RadioButton account1View = (RadioButton) rootView.findViewById(R.id.account_1_view);
      if (account1View == null) {
        break missingId;
      }

      missingId = "account2View";
      RadioButton account2View = (RadioButton) rootView.findViewById(R.id.account_2_view);
      if (account2View == null) {
        break missingId;
      }

      missingId = "account3View";
      RadioButton account3View = (RadioButton) rootView.findViewById(R.id.account_3_view);
      if (account3View == null) {
        break missingId;
      }

      missingId = "account4View";
      RadioButton account4View = (RadioButton) rootView.findViewById(R.id.account_4_view);
      if (account4View == null) {
        break missingId;
      }

      missingId = "account5View";
      RadioButton account5View = (RadioButton) rootView.findViewById(R.id.account_5_view);
      if (account5View == null) {
        break missingId;
      }

      missingId = "account6View";
      RadioButton account6View = (RadioButton) rootView.findViewById(R.id.account_6_view);
      if (account6View == null) {
        break missingId;
      }

      missingId = "dateGroup";
      LinearLayout dateGroup = (LinearLayout) rootView.findViewById(R.id.date_group);
      if (dateGroup == null) {
        break missingId;
      }

      missingId = "dateView";
      TextView dateView = (TextView) rootView.findViewById(R.id.date_view);
      if (dateView == null) {
        break missingId;
      }

      missingId = "radioGroup";
      // This id is fully qualified to the ej.easyjoy.wxpay.cn R class; the surrounding lookups use
      // the imported one.
      LinearLayout radioGroup =
          (LinearLayout) rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.radio_group);
      if (radioGroup == null) {
        break missingId;
      }

      missingId = "tipsView";
      EditText tipsView = (EditText) rootView.findViewById(R.id.tips_view);
      if (tipsView == null) {
        break missingId;
      }

      // The constructor's argument order must match its parameter order exactly, since all six
      // account fields share the RadioButton type and swapping two would still compile.
      return new BookingEditBottomItemLayoutBinding((LinearLayout) rootView, account1View,
          account2View, account3View, account4View, account5View, account6View, dateGroup, dateView,
          radioGroup, tipsView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
