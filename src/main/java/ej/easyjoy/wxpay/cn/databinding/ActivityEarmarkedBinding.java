/*
 * Binds the earmarked-screen layout by inflating it, looking up twenty-one child views by id and
 * keeping them with the root as final fields, so callers need no lookups of their own. The
 * children are six numbered sets of a CheckBox, a LinearLayout and an EditText, plus a confirm
 * TextView and exit and tips FrameLayouts. Both inflate overloads end in bind. bind resolves the
 * views in a fixed order and throws on the first one it cannot find, so a returned binding always
 * holds all twenty-one children non-null. No other state is kept, and every field is fixed at
 * construction.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class ActivityEarmarkedBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is private, so the public fields expose
   * only the looked-up children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox check1;

  @NonNull
  public final CheckBox check2;

  @NonNull
  public final CheckBox check3;

  @NonNull
  public final CheckBox check4;

  @NonNull
  public final CheckBox check5;

  @NonNull
  public final CheckBox check6;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final LinearLayout earmarked1;

  @NonNull
  public final LinearLayout earmarked2;

  @NonNull
  public final LinearLayout earmarked3;

  @NonNull
  public final LinearLayout earmarked4;

  @NonNull
  public final LinearLayout earmarked5;

  @NonNull
  public final LinearLayout earmarked6;

  @NonNull
  public final FrameLayout exitView;

  @NonNull
  public final FrameLayout tipsButton;

  @NonNull
  public final EditText value1;

  @NonNull
  public final EditText value2;

  @NonNull
  public final EditText value3;

  @NonNull
  public final EditText value4;

  @NonNull
  public final EditText value5;

  @NonNull
  public final EditText value6;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores each view.
   */
  private ActivityEarmarkedBinding(@NonNull LinearLayout rootView, @NonNull CheckBox check1,
      @NonNull CheckBox check2, @NonNull CheckBox check3, @NonNull CheckBox check4,
      @NonNull CheckBox check5, @NonNull CheckBox check6, @NonNull TextView confirmButton,
      @NonNull LinearLayout earmarked1, @NonNull LinearLayout earmarked2,
      @NonNull LinearLayout earmarked3, @NonNull LinearLayout earmarked4,
      @NonNull LinearLayout earmarked5, @NonNull LinearLayout earmarked6,
      @NonNull FrameLayout exitView, @NonNull FrameLayout tipsButton, @NonNull EditText value1,
      @NonNull EditText value2, @NonNull EditText value3, @NonNull EditText value4,
      @NonNull EditText value5, @NonNull EditText value6) {
    this.rootView = rootView;
    this.check1 = check1;
    this.check2 = check2;
    this.check3 = check3;
    this.check4 = check4;
    this.check5 = check5;
    this.check6 = check6;
    this.confirmButton = confirmButton;
    this.earmarked1 = earmarked1;
    this.earmarked2 = earmarked2;
    this.earmarked3 = earmarked3;
    this.earmarked4 = earmarked4;
    this.earmarked5 = earmarked5;
    this.earmarked6 = earmarked6;
    this.exitView = exitView;
    this.tipsButton = tipsButton;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
    this.value4 = value4;
    this.value5 = value5;
    this.value6 = value6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEarmarkedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEarmarkedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent,
    // which is what bind needs; parent, when given, still supplies the layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_earmarked, parent, false);
    // addView is called directly on parent, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEarmarkedBinding bind(@NonNull View rootView) {
    // bind also works on a view inflated elsewhere from this layout; findViewById searches the
    // view and its descendants, so the root must contain every id below.
    @SuppressWarnings("UnnecessaryLocalVariable")
    View view = rootView;
    int id;
    String missingName;
    // Each lookup sets missingName before findViewById, so a break leaves it naming the view that
    // was absent, and the block exits at the first miss, so only that one is reported. For
    // example, with check_1 and check_2 found but check_3 absent, the thrown message ends in
    // check3.
    missingId: {
      id = R.id.check_1;
      missingName = "check1";
      CheckBox check1 = view.findViewById(id);
      if (check1 == null) {
        break missingId;
      }

      id = R.id.check_2;
      missingName = "check2";
      CheckBox check2 = view.findViewById(id);
      if (check2 == null) {
        break missingId;
      }

      id = R.id.check_3;
      missingName = "check3";
      CheckBox check3 = view.findViewById(id);
      if (check3 == null) {
        break missingId;
      }

      id = R.id.check_4;
      missingName = "check4";
      CheckBox check4 = view.findViewById(id);
      if (check4 == null) {
        break missingId;
      }

      id = R.id.check_5;
      missingName = "check5";
      CheckBox check5 = view.findViewById(id);
      if (check5 == null) {
        break missingId;
      }

      id = R.id.check_6;
      missingName = "check6";
      CheckBox check6 = view.findViewById(id);
      if (check6 == null) {
        break missingId;
      }

      // This id constant is read from the R class of ej.easyjoy.toolsbox.cn rather than the R
      // class imported for the rest of the file; the lookup otherwise follows the same pattern.
      id = ej.easyjoy.toolsbox.cn.R.id.confirm_button;
      missingName = "confirmButton";
      TextView confirmButton = view.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.earmarked_1;
      missingName = "earmarked1";
      LinearLayout earmarked1 = view.findViewById(id);
      if (earmarked1 == null) {
        break missingId;
      }

      id = R.id.earmarked_2;
      missingName = "earmarked2";
      LinearLayout earmarked2 = view.findViewById(id);
      if (earmarked2 == null) {
        break missingId;
      }

      id = R.id.earmarked_3;
      missingName = "earmarked3";
      LinearLayout earmarked3 = view.findViewById(id);
      if (earmarked3 == null) {
        break missingId;
      }

      id = R.id.earmarked_4;
      missingName = "earmarked4";
      LinearLayout earmarked4 = view.findViewById(id);
      if (earmarked4 == null) {
        break missingId;
      }

      id = R.id.earmarked_5;
      missingName = "earmarked5";
      LinearLayout earmarked5 = view.findViewById(id);
      if (earmarked5 == null) {
        break missingId;
      }

      id = R.id.earmarked_6;
      missingName = "earmarked6";
      LinearLayout earmarked6 = view.findViewById(id);
      if (earmarked6 == null) {
        break missingId;
      }

      id = R.id.exit_view;
      missingName = "exitView";
      FrameLayout exitView = view.findViewById(id);
      if (exitView == null) {
        break missingId;
      }

      id = R.id.tips_button;
      missingName = "tipsButton";
      FrameLayout tipsButton = view.findViewById(id);
      if (tipsButton == null) {
        break missingId;
      }

      id = R.id.value_1;
      missingName = "value1";
      EditText value1 = view.findViewById(id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.value_2;
      missingName = "value2";
      EditText value2 = view.findViewById(id);
      if (value2 == null) {
        break missingId;
      }

      id = R.id.value_3;
      missingName = "value3";
      EditText value3 = view.findViewById(id);
      if (value3 == null) {
        break missingId;
      }

      id = R.id.value_4;
      missingName = "value4";
      EditText value4 = view.findViewById(id);
      if (value4 == null) {
        break missingId;
      }

      id = R.id.value_5;
      missingName = "value5";
      EditText value5 = view.findViewById(id);
      if (value5 == null) {
        break missingId;
      }

      id = R.id.value_6;
      missingName = "value6";
      EditText value6 = view.findViewById(id);
      if (value6 == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed; the cast throws ClassCastException if
      // the given root is not a LinearLayout.
      return new ActivityEarmarkedBinding((LinearLayout) rootView, check1, check2, check3, check4,
          check5, check6, confirmButton, earmarked1, earmarked2, earmarked3, earmarked4, earmarked5,
          earmarked6, exitView, tipsButton, value1, value2, value3, value4, value5, value6);
    }
    // Only a break from the block above reaches this line, so missingName is always set here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
