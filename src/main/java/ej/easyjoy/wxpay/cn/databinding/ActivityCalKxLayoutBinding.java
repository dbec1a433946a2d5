/*
 * Wraps the view tree inflated from the activity_cal_kx_layout resource, whose root is a
 * LinearLayout, and exposes its required child views as public final fields. Both inflate
 * overloads end in bind, which looks up each child by id under the root in a fixed order and
 * builds an instance only when every lookup succeeds. If any child is absent, bind throws a
 * NullPointerException naming the first missing field, so a caller gets either a fully populated
 * binding or none. Instances hold nothing beyond these view references.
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

import ej.easyjoy.cal.view.CalKxButton;
import ej.easyjoy.wxpay.cn.R;

public final class ActivityCalKxLayoutBinding implements ViewBinding {
  /**
   * The root view passed to bind and returned by getRoot; it must be a LinearLayout or the cast in
   * bind fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field from here on is assigned once in the constructor from a successful
   * lookup in bind, so none is null on a constructed binding; the field names match the name
   * strings bind reports on failure.
   */
  @NonNull
  public final CalKxButton Drg;

  @NonNull
  public final CalKxButton absButton;

  @NonNull
  public final CalKxButton add;

  @NonNull
  public final LinearLayout bannerGroup;

  @NonNull
  public final CalKxButton bksp;

  @NonNull
  public final CalKxButton brackets;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final CalKxButton c;

  @NonNull
  public final CalKxButton calButtonE;

  @NonNull
  public final CalKxButton cos;

  @NonNull
  public final CalKxButton cot;

  @NonNull
  public final CalKxButton divide;

  @NonNull
  public final CalKxButton dot;

  @NonNull
  public final CalKxButton eight;

  @NonNull
  public final CalKxButton equal;

  @NonNull
  public final CalKxButton factorial;

  @NonNull
  public final CalKxButton fan;

  @NonNull
  public final CalKxButton fenzhiyi;

  @NonNull
  public final CalKxButton five;

  @NonNull
  public final CalKxButton four;

  @NonNull
  public final CalKxButton fraction;

  @NonNull
  public final EditText input;

  @NonNull
  public final View inputDividerView;

  @NonNull
  public final FrameLayout inputGroup;

  @NonNull
  public final LinearLayout kxLayout;

  @NonNull
  public final CalKxButton ln;

  @NonNull
  public final CalKxButton log;

  @NonNull
  public final TextView mem;

  @NonNull
  public final CalKxButton mul;

  @NonNull
  public final CalKxButton nine;

  @NonNull
  public final TextView numberConvertView;

  @NonNull
  public final CalKxButton one;

  @NonNull
  public final CalKxButton pai;

  @NonNull
  public final CalKxButton percentSign;

  @NonNull
  public final CalKxButton pi;

  @NonNull
  public final TextView resultView;

  @NonNull
  public final CalKxButton seven;

  @NonNull
  public final CalKxButton sin;

  @NonNull
  public final CalKxButton six;

  @NonNull
  public final CalKxButton sqrt;

  @NonNull
  public final CalKxButton square;

  @NonNull
  public final CalKxButton sub;

  @NonNull
  public final CalKxButton tan;

  @NonNull
  public final CalKxButton three;

  @NonNull
  public final TextView tip;

  @NonNull
  public final CalKxButton two;

  @NonNull
  public final CalKxButton zero;

  /**
   * Private, so bind is the only way to create an instance; arguments arrive in the same order as
   * the lookups in bind and are stored without further checks.
   */
  private ActivityCalKxLayoutBinding(@NonNull LinearLayout rootView, @NonNull CalKxButton Drg,
      @NonNull CalKxButton absButton, @NonNull CalKxButton add, @NonNull LinearLayout bannerGroup,
      @NonNull CalKxButton bksp, @NonNull CalKxButton brackets, @NonNull LinearLayout buttonLayout,
      @NonNull CalKxButton c, @NonNull CalKxButton calButtonE, @NonNull CalKxButton cos,
      @NonNull CalKxButton cot, @NonNull CalKxButton divide, @NonNull CalKxButton dot,
      @NonNull CalKxButton eight, @NonNull CalKxButton equal, @NonNull CalKxButton factorial,
      @NonNull CalKxButton fan, @NonNull CalKxButton fenzhiyi, @NonNull CalKxButton five,
      @NonNull CalKxButton four, @NonNull CalKxButton fraction, @NonNull EditText input,
      @NonNull View inputDividerView, @NonNull FrameLayout inputGroup,
      @NonNull LinearLayout kxLayout, @NonNull CalKxButton ln, @NonNull CalKxButton log,
      @NonNull TextView mem, @NonNull CalKxButton mul, @NonNull CalKxButton nine,
      @NonNull TextView numberConvertView, @NonNull CalKxButton one, @NonNull CalKxButton pai,
      @NonNull CalKxButton percentSign, @NonNull CalKxButton pi, @NonNull TextView resultView,
      @NonNull CalKxButton seven, @NonNull CalKxButton sin, @NonNull CalKxButton six,
      @NonNull CalKxButton sqrt, @NonNull CalKxButton square, @NonNull CalKxButton sub,
      @NonNull CalKxButton tan, @NonNull CalKxButton three, @NonNull TextView tip,
      @NonNull CalKxButton two, @NonNull CalKxButton zero) {
    this.rootView = rootView;
    this.Drg = Drg;
    this.absButton = absButton;
    this.add = add;
    this.bannerGroup = bannerGroup;
    this.bksp = bksp;
    this.brackets = brackets;
    this.buttonLayout = buttonLayout;
    this.c = c;
    this.calButtonE = calButtonE;
    this.cos = cos;
    this.cot = cot;
    this.divide = divide;
    this.dot = dot;
    this.eight = eight;
    this.equal = equal;
    this.factorial = factorial;
    this.fan = fan;
    this.fenzhiyi = fenzhiyi;
    this.five = five;
    this.four = four;
    this.fraction = fraction;
    this.input = input;
    this.inputDividerView = inputDividerView;
    this.inputGroup = inputGroup;
    this.kxLayout = kxLayout;
    this.ln = ln;
    this.log = log;
    this.mem = mem;
    this.mul = mul;
    this.nine = nine;
    this.numberConvertView = numberConvertView;
    this.one = one;
    this.pai = pai;
    this.percentSign = percentSign;
    this.pi = pi;
    this.resultView = resultView;
    this.seven = seven;
    this.sin = sin;
    this.six = six;
    this.sqrt = sqrt;
    this.square = square;
    this.sub = sub;
    this.tan = tan;
    this.three = three;
    this.tip = tip;
    this.two = two;
    this.zero = zero;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object held in rootView, so changes to it act on the live view hierarchy.
    return rootView;
  }

  @NonNull
  public static ActivityCalKxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without parent layout params and is
    // left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalKxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself rather than
    // the parent; a non-null parent is still used to build the root's layout params, and any
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_cal_kx_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it directly
    // and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child view is missing, the exception is thrown after the
    // root has already been added to parent, and it stays attached.
    return bind(root);
  }

  @NonNull
  public static ActivityCalKxLayoutBinding bind(@NonNull View rootView) {
    // Holds the resource id of the lookup in progress; it is kept in step with name, but only name
    // reaches the exception message.
    int id;
    // Field name of the first required view that could not be found.
    String name;
    // The labeled block lets any failed lookup jump straight to the throw after it with a single
    // break; the block ends in a return, so the throw runs only after a break.
    missingId: {
      // id and name are set before each findViewById, so when a lookup returns null and breaks
      // out, name already holds that view's field name; the lookups run in a fixed order, so only
      // the first missing view is reported.
      id = R.id._drg;
      name = "Drg";
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // local type, so a view found under this id with an incompatible class throws
      // ClassCastException instead of taking the missing-view path.
      CalKxButton Drg = rootView.findViewById(id);
      if (Drg == null) {
        break missingId;
      }

      id = R.id.abs_button;
      name = "absButton";
      CalKxButton absButton = rootView.findViewById(id);
      if (absButton == null) {
        break missingId;
      }

      id = R.id.add;
      name = "add";
      CalKxButton add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      // This id is read from the ej.easyjoy.toolsbox.cn R class rather than this package's R, as
      // is the fraction id below, so these two lookups follow that class's id values.
      id = ej.easyjoy.toolsbox.cn.R.id.banner_group;
      name = "bannerGroup";
      LinearLayout bannerGroup = rootView.findViewById(id);
      if (bannerGroup == null) {
        break missingId;
      }

      id = R.id.bksp;
      name = "bksp";
      CalKxButton bksp = rootView.findViewById(id);
      if (bksp == null) {
        break missingId;
      }

      id = R.id.brackets;
      name = "brackets";
      CalKxButton brackets = rootView.findViewById(id);
      if (brackets == null) {
        break missingId;
      }

      id = R.id.button_layout;
      name = "buttonLayout";
      LinearLayout buttonLayout = rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.c;
      name = "c";
      CalKxButton c = rootView.findViewById(id);
      if (c == null) {
        break missingId;
      }

      id = R.id.cal_button_e;
      name = "calButtonE";
      CalKxButton calButtonE = rootView.findViewById(id);
      if (calButtonE == null) {
        break missingId;
      }

      id = R.id.cos;
      name = "cos";
      CalKxButton cos = rootView.findViewById(id);
      if (cos == null) {
        break missingId;
      }

      id = R.id.cot;
      name = "cot";
      CalKxButton cot = rootView.findViewById(id);
      if (cot == null) {
        break missingId;
      }

      id = R.id.divide;
      name = "divide";
      CalKxButton divide = rootView.findViewById(id);
      if (divide == null) {
        break missingId;
      }

      id = R.id.dot;
      name = "dot";
      CalKxButton dot = rootView.findViewById(id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.eight;
      name = "eight";
      CalKxButton eight = rootView.findViewById(id);
      if (eight == null) {
        break missingId;
      }

      id = R.id.equal;
      name = "equal";
      CalKxButton equal = rootView.findViewById(id);
      if (equal == null) {
        break missingId;
      }

      id = R.id.factorial;
      name = "factorial";
      CalKxButton factorial = rootView.findViewById(id);
      if (factorial == null) {
        break missingId;
      }

      id = R.id.fan;
      name = "fan";
      CalKxButton fan = rootView.findViewById(id);
      if (fan == null) {
        break missingId;
      }

      id = R.id.fenzhiyi;
      name = "fenzhiyi";
      CalKxButton fenzhiyi = rootView.findViewById(id);
      if (fenzhiyi == null) {
        break missingId;
      }

      id = R.id.five;
      name = "five";
      CalKxButton five = rootView.findViewById(id);
      if (five == null) {
        break missingId;
      }

      id = R.id.four;
      name = "four";
      CalKxButton four = rootView.findViewById(id);
      if (four == null) {
        break missingId;
      }

      id = ej.easyjoy.toolsbox.cn.R.id.fraction;
      name = "fraction";
      CalKxButton fraction = rootView.findViewById(id);
      if (fraction == null) {
        break missingId;
      }

      id = R.id.input;
      name = "input";
      EditText input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      // Looked up as a plain View, so a view of any class under this id satisfies the lookup.
      id = R.id.input_divider_view;
      name = "inputDividerView";
      View inputDividerView = rootView.findViewById(id);
      if (inputDividerView == null) {
        break missingId;
      }

      id = R.id.input_group;
      name = "inputGroup";
      FrameLayout inputGroup = rootView.findViewById(id);
      if (inputGroup == null) {
        break missingId;
      }

      id = R.id.kx_layout;
      name = "kxLayout";
      LinearLayout kxLayout = rootView.findViewById(id);
      if (kxLayout == null) {
        break missingId;
      }

      id = R.id.ln;
      name = "ln";
      CalKxButton ln = rootView.findViewById(id);
      if (ln == null) {
        break missingId;
      }

      id = R.id.log;
      name = "log";
      CalKxButton log = rootView.findViewById(id);
      if (log == null) {
        break missingId;
      }

      id = R.id.mem;
      name = "mem";
      TextView mem = rootView.findViewById(id);
      if (mem == null) {
        break missingId;
      }

      id = R.id.mul;
      name = "mul";
      CalKxButton mul = rootView.findViewById(id);
      if (mul == null) {
        break missingId;
      }

      id = R.id.nine;
      name = "nine";
      CalKxButton nine = rootView.findViewById(id);
      if (nine == null) {
        break missingId;
      }

      id = R.id.number_convert_view;
      name = "numberConvertView";
      TextView numberConvertView = rootView.findViewById(id);
      if (numberConvertView == null) {
        break missingId;
      }

      id = R.id.one;
      name = "one";
      CalKxButton one = rootView.findViewById(id);
      if (one == null) {
        break missingId;
      }

      id = R.id.pai;
      name = "pai";
      CalKxButton pai = rootView.findViewById(id);
      if (pai == null) {
        break missingId;
      }

      id = R.id.percent_sign;
      name = "percentSign";
      CalKxButton percentSign = rootView.findViewById(id);
      if (percentSign == null) {
        break missingId;
      }

      id = R.id.pi;
      name = "pi";
      CalKxButton pi = rootView.findViewById(id);
      if (pi == null) {
        break missingId;
      }

      id = R.id.result_view;
      name = "resultView";
      TextView resultView = rootView.findViewById(id);
      if (resultView == null) {
        break missingId;
      }

      id = R.id.seven;
      name = "seven";
      CalKxButton seven = rootView.findViewById(id);
      if (seven == null) {
        break missingId;
      }

      id = R.id.sin;
      name = "sin";
      CalKxButton sin = rootView.findViewById(id);
      if (sin == null) {
        break missingId;
      }

      id = R.id.six;
      name = "six";
      CalKxButton six = rootView.findViewById(id);
      if (six == null) {
        break missingId;
      }

      id = R.id.sqrt;
      name = "sqrt";
      CalKxButton sqrt = rootView.findViewById(id);
      if (sqrt == null) {
        break missingId;
      }

      id = R.id.square;
      name = "square";
      CalKxButton square = rootView.findViewById(id);
      if (square == null) {
        break missingId;
      }

      id = R.id.sub;
      name = "sub";
      CalKxButton sub = rootView.findViewById(id);
      if (sub == null) {
        break missingId;
      }

      id = R.id.tan;
      name = "tan";
      CalKxButton tan = rootView.findViewById(id);
      if (tan == null) {
        break missingId;
      }

      id = R.id.three;
      name = "three";
      CalKxButton three = rootView.findViewById(id);
      if (three == null) {
        break missingId;
      }

      id = R.id.tip;
      name = "tip";
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.two;
      name = "two";
      CalKxButton two = rootView.findViewById(id);
      if (two == null) {
        break missingId;
      }

      id = R.id.zero;
      name = "zero";
      CalKxButton zero = rootView.findViewById(id);
      if (zero == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast then requires the root to be a
      // LinearLayout, otherwise ClassCastException is thrown here even though all children were
      // found.
      return new ActivityCalKxLayoutBinding((LinearLayout) rootView, Drg, absButton, add,
          bannerGroup, bksp, brackets, buttonLayout, c, calButtonE, cos, cot, divide, dot, eight,
          equal, factorial, fan, fenzhiyi, five, four, fraction, input, inputDividerView,
          inputGroup, kxLayout, ln, log, mem, mul, nine, numberConvertView, one, pai, percentSign,
          pi, resultView, seven, sin, six, sqrt, square, sub, tan, three, tip, two, zero);
    }
    // Example: if every view up to tip is found but tip is not, name is "tip" and the message
    // reads "Missing required view with ID: tip"; it carries the field name, not the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
