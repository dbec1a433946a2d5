/*
 * Binds the edit_fragment_bottom_layout resource, a LinearLayout holding a keypad of twelve
 * TextViews for the digit and dot keys and three FrameLayouts for the back, clean and confirm
 * keys. inflate creates the view tree and hands it to bind; bind can also be called directly on an
 * existing root. bind walks fifteen IDs in the order written and throws a NullPointerException
 * naming the first view it cannot find. All fifteen are required, so an instance is only ever
 * built with every key present, and the constructor stores each one in its final public field.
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

public final class EditFragmentBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * number00View and number0View are separate fields looked up through the distinct IDs
   * number_00_view and number_0_view.
   */
  @NonNull
  public final TextView number00View;

  @NonNull
  public final TextView number0View;

  @NonNull
  public final TextView number1View;

  @NonNull
  public final TextView number2View;

  @NonNull
  public final TextView number3View;

  @NonNull
  public final TextView number4View;

  @NonNull
  public final TextView number5View;

  @NonNull
  public final TextView number6View;

  @NonNull
  public final TextView number7View;

  @NonNull
  public final TextView number8View;

  @NonNull
  public final TextView number9View;

  /**
   * The back, clean and confirm keys are FrameLayouts rather than TextViews, so code reading them
   * must treat them as containers, not text.
   */
  @NonNull
  public final FrameLayout numberBackView;

  @NonNull
  public final FrameLayout numberCleanView;

  @NonNull
  public final FrameLayout numberConfirmView;

  @NonNull
  public final TextView numberDotView;

  private EditFragmentBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView number00View, @NonNull TextView number0View, @NonNull TextView number1View,
      @NonNull TextView number2View, @NonNull TextView number3View, @NonNull TextView number4View,
      @NonNull TextView number5View, @NonNull TextView number6View, @NonNull TextView number7View,
      @NonNull TextView number8View, @NonNull TextView number9View,
      @NonNull FrameLayout numberBackView, @NonNull FrameLayout numberCleanView,
      @NonNull FrameLayout numberConfirmView, @NonNull TextView numberDotView) {
    this.rootView = rootView;
    this.number00View = number00View;
    this.number0View = number0View;
    this.number1View = number1View;
    this.number2View = number2View;
    this.number3View = number3View;
    this.number4View = number4View;
    this.number5View = number5View;
    this.number6View = number6View;
    this.number7View = number7View;
    this.number8View = number8View;
    this.number9View = number9View;
    this.numberBackView = numberBackView;
    this.numberCleanView = numberCleanView;
    this.numberConfirmView = numberConfirmView;
    this.numberDotView = numberDotView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditFragmentBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditFragmentBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout takes parent's parameters, then adds the view to
    // parent by hand; attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.edit_fragment_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditFragmentBottomLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Every step writes the field name into missingId before calling findViewById, so the
    // exception text points at the first key absent in the fifteen-step order; if number_0_view
    // through number_9_view all exist but number_back_view does not, the message ends in
    // "numberBackView".
    missingId: {
      id = R.id.number_00_view;
      missingId = "number00View";
      TextView number00View = rootView.findViewById(id);
      if (number00View == null) {
        break missingId;
      }

      id = R.id.number_0_view;
      missingId = "number0View";
      TextView number0View = rootView.findViewById(id);
      if (number0View == null) {
        break missingId;
      }

      id = R.id.number_1_view;
      missingId = "number1View";
      TextView number1View = rootView.findViewById(id);
      if (number1View == null) {
        break missingId;
      }

      id = R.id.number_2_view;
      missingId = "number2View";
      TextView number2View = rootView.findViewById(id);
      if (number2View == null) {
        break missingId;
      }

      id = R.id.number_3_view;
      missingId = "number3View";
      TextView number3View = rootView.findViewById(id);
      if (number3View == null) {
        break missingId;
      }

      id = R.id.number_4_view;
      missingId = "number4View";
      TextView number4View = rootView.findViewById(id);
      if (number4View == null) {
        break missingId;
      }

      id = R.id.number_5_view;
      missingId = "number5View";
      TextView number5View = rootView.findViewById(id);
      if (number5View == null) {
        break missingId;
      }

      id = R.id.number_6_view;
      missingId = "number6View";
      TextView number6View = rootView.findViewById(id);
      if (number6View == null) {
        break missingId;
      }

      id = R.id.number_7_view;
      missingId = "number7View";
      TextView number7View = rootView.findViewById(id);
      if (number7View == null) {
        break missingId;
      }

      id = R.id.number_8_view;
      missingId = "number8View";
      TextView number8View = rootView.findViewById(id);
      if (number8View == null) {
        break missingId;
      }

      id = R.id.number_9_view;
      missingId = "number9View";
      TextView number9View = rootView.findViewById(id);
      if (number9View == null) {
        break missingId;
      }

      // This ID constant comes from the ej.easyjoy.toolsbox.cn.R class instead of this package's
      // R, so the lookup finds the back key only if the layout's view carries that same ID value.
      id = ej.easyjoy.toolsbox.cn.R.id.number_back_view;
      missingId = "numberBackView";
      FrameLayout numberBackView = rootView.findViewById(id);
      if (numberBackView == null) {
        break missingId;
      }

      // Back to this package's R for the remaining three IDs.
      id = R.id.number_clean_view;
      missingId = "numberCleanView";
      FrameLayout numberCleanView = rootView.findViewById(id);
      if (numberCleanView == null) {
        break missingId;
      }

      id = R.id.number_confirm_view;
      missingId = "numberConfirmView";
      FrameLayout numberConfirmView = rootView.findViewById(id);
      if (numberConfirmView == null) {
        break missingId;
      }

      id = R.id.number_dot_view;
      missingId = "numberDotView";
      TextView numberDotView = rootView.findViewById(id);
      if (numberDotView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; since most are TextViews,
      // swapping two of them would still compile yet wire the wrong key to a field.
      return new EditFragmentBottomLayoutBinding((LinearLayout) rootView, number00View, number0View,
          number1View, number2View, number3View, number4View, number5View, number6View, number7View,
          number8View, number9View, numberBackView, numberCleanView, numberConfirmView,
          numberDotView);
    }
    // Only reached via a break, and missingId then holds the last name assigned, which is the view
    // that was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
