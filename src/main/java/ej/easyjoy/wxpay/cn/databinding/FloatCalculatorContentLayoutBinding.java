/*
 * Holds typed references to every child view of the floating calculator content layout. Each view
 * is looked up once by ID, so callers use fields instead of repeated findViewById calls. Either
 * inflate overload builds the layout resource and hands the new view to bind. bind finds each
 * required child in a fixed order and passes them all, with the root cast to LinearLayout, to the
 * private constructor. If any lookup returns null, bind throws a NullPointerException naming the
 * first missing field, so an instance exists only when every view was found.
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

import ej.easyjoy.cal.view.CalFloatButton;
import ej.easyjoy.wxpay.cn.R;

/**
 * Implementing ViewBinding lets generic code call getRoot without knowing this concrete layout
 * class; all fields are final and set once, so the binding reflects the view tree as it was at
 * bind time.
 */
public final class FloatCalculatorContentLayoutBinding implements ViewBinding {
  /**
   * The top-level view of the layout; bind casts its argument to LinearLayout before it lands
   * here, so a layout whose root is another type fails in bind with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is non-null once the binding exists, because bind refuses to construct
   * the object when any lookup fails; the keypad fields use the custom CalFloatButton type while
   * the rest use framework widget types.
   */
  @NonNull
  public final CalFloatButton add;

  @NonNull
  public final CalFloatButton bai;

  @NonNull
  public final CalFloatButton bksp;

  @NonNull
  public final CalFloatButton brackets;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final LinearLayout bzLayout;

  @NonNull
  public final CalFloatButton c;

  @NonNull
  public final TextView convertButton;

  @NonNull
  public final LinearLayout convertMenuGroup;

  @NonNull
  public final TextView copyButton;

  @NonNull
  public final CalFloatButton divide;

  @NonNull
  public final CalFloatButton dot;

  @NonNull
  public final CalFloatButton eight;

  @NonNull
  public final CalFloatButton equal;

  @NonNull
  public final CalFloatButton five;

  @NonNull
  public final CalFloatButton four;

  /**
   * The only EditText among the fields, so it is the one view here whose text callers can edit and
   * whose selection they can set directly.
   */
  @NonNull
  public final EditText input;

  @NonNull
  public final FrameLayout inputGroup;

  @NonNull
  public final TextView mem;

  @NonNull
  public final CalFloatButton mul;

  @NonNull
  public final CalFloatButton nine;

  @NonNull
  public final TextView numberConvertView;

  @NonNull
  public final CalFloatButton one;

  @NonNull
  public final FrameLayout resizeButton;

  @NonNull
  public final TextView resultView;

  @NonNull
  public final CalFloatButton seven;

  @NonNull
  public final CalFloatButton six;

  @NonNull
  public final CalFloatButton sub;

  @NonNull
  public final CalFloatButton three;

  @NonNull
  public final TextView tip;

  @NonNull
  public final CalFloatButton two;

  @NonNull
  public final CalFloatButton zero;

  /**
   * Private so that bind is the only way to obtain an instance, which guarantees all 32 null
   * checks have already passed; it just copies each argument into the field of the same name.
   */
  private FloatCalculatorContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CalFloatButton add, @NonNull CalFloatButton bai, @NonNull CalFloatButton bksp,
      @NonNull CalFloatButton brackets, @NonNull LinearLayout buttonLayout,
      @NonNull LinearLayout bzLayout, @NonNull CalFloatButton c, @NonNull TextView convertButton,
      @NonNull LinearLayout convertMenuGroup, @NonNull TextView copyButton,
      @NonNull CalFloatButton divide, @NonNull CalFloatButton dot, @NonNull CalFloatButton eight,
      @NonNull CalFloatButton equal, @NonNull CalFloatButton five, @NonNull CalFloatButton four,
      @NonNull EditText input, @NonNull FrameLayout inputGroup, @NonNull TextView mem,
      @NonNull CalFloatButton mul, @NonNull CalFloatButton nine,
      @NonNull TextView numberConvertView, @NonNull CalFloatButton one,
      @NonNull FrameLayout resizeButton, @NonNull TextView resultView, @NonNull CalFloatButton seven,
      @NonNull CalFloatButton six, @NonNull CalFloatButton sub, @NonNull CalFloatButton three,
      @NonNull TextView tip, @NonNull CalFloatButton two, @NonNull CalFloatButton zero) {
    this.rootView = rootView;
    this.add = add;
    this.bai = bai;
    this.bksp = bksp;
    this.brackets = brackets;
    this.buttonLayout = buttonLayout;
    this.bzLayout = bzLayout;
    this.c = c;
    this.convertButton = convertButton;
    this.convertMenuGroup = convertMenuGroup;
    this.copyButton = copyButton;
    this.divide = divide;
    this.dot = dot;
    this.eight = eight;
    this.equal = equal;
    this.five = five;
    this.four = four;
    this.input = input;
    this.inputGroup = inputGroup;
    this.mem = mem;
    this.mul = mul;
    this.nine = nine;
    this.numberConvertView = numberConvertView;
    this.one = one;
    this.resizeButton = resizeButton;
    this.resultView = resultView;
    this.seven = seven;
    this.six = six;
    this.sub = sub;
    this.three = three;
    this.tip = tip;
    this.two = two;
    this.zero = zero;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object that was passed to bind or produced by inflate.
    return rootView;
  }

  /**
   * With a null parent the inflated root gets no layout parameters from a container and is not
   * attached anywhere; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FloatCalculatorContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * without a check.
   */
  @NonNull
  public static FloatCalculatorContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can get layout parameters suited to it; attaching is
    // always false here, so inflate returns the new root itself rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.float_calculator_content_layout, parent, false);
    if (attachToParent) {
      // The root is added as the last child of parent before bind runs, so it stays in the
      // hierarchy even if bind then throws for a missing view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up 32 views in alphabetical order of field name, from add to zero. findViewById searches
   * rootView and all its descendants, and the typed assignment is an unchecked cast, so a view of
   * the wrong class under a matching ID fails with ClassCastException rather than the missing-view
   * message.
   */
  @NonNull
  public static FloatCalculatorContentLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name for the error message.
    int id;
    // Java's definite-assignment rules accept the later throw because every break sets this first.
    // Example: if the layout lacks R.id.mem, the lookups for add through inputGroup succeed, mem
    // returns null, and the views from mul onward are never looked up.
    String missingName;
    missingId: {
      // id always holds the ID currently being searched, so after a break it names the failing
      // resource, although only missingName reaches the exception message.
      id = R.id.add;
      CalFloatButton add = rootView.findViewById(id);
      if (add == null) {
        missingName = "add";
        break missingId;
      }

      id = R.id.bai;
      CalFloatButton bai = rootView.findViewById(id);
      if (bai == null) {
        missingName = "bai";
        break missingId;
      }

      id = R.id.bksp;
      CalFloatButton bksp = rootView.findViewById(id);
      if (bksp == null) {
        missingName = "bksp";
        break missingId;
      }

      id = R.id.brackets;
      CalFloatButton brackets = rootView.findViewById(id);
      if (brackets == null) {
        missingName = "brackets";
        break missingId;
      }

      id = R.id.button_layout;
      LinearLayout buttonLayout = rootView.findViewById(id);
      if (buttonLayout == null) {
        missingName = "buttonLayout";
        break missingId;
      }

      id = R.id.bz_layout;
      LinearLayout bzLayout = rootView.findViewById(id);
      if (bzLayout == null) {
        missingName = "bzLayout";
        break missingId;
      }

      id = R.id.c;
      CalFloatButton c = rootView.findViewById(id);
      if (c == null) {
        missingName = "c";
        break missingId;
      }

      id = R.id.convert_button;
      TextView convertButton = rootView.findViewById(id);
      if (convertButton == null) {
        missingName = "convertButton";
        break missingId;
      }

      id = R.id.convert_menu_group;
      LinearLayout convertMenuGroup = rootView.findViewById(id);
      if (convertMenuGroup == null) {
        missingName = "convertMenuGroup";
        break missingId;
      }

      id = R.id.copy_button;
      TextView copyButton = rootView.findViewById(id);
      if (copyButton == null) {
        missingName = "copyButton";
        break missingId;
      }

      id = R.id.divide;
      CalFloatButton divide = rootView.findViewById(id);
      if (divide == null) {
        missingName = "divide";
        break missingId;
      }

      id = R.id.dot;
      CalFloatButton dot = rootView.findViewById(id);
      if (dot == null) {
        missingName = "dot";
        break missingId;
      }

      id = R.id.eight;
      CalFloatButton eight = rootView.findViewById(id);
      if (eight == null) {
        missingName = "eight";
        break missingId;
      }

      id = R.id.equal;
      CalFloatButton equal = rootView.findViewById(id);
      if (equal == null) {
        missingName = "equal";
        break missingId;
      }

      id = R.id.five;
      CalFloatButton five = rootView.findViewById(id);
      if (five == null) {
        missingName = "five";
        break missingId;
      }

      id = R.id.four;
      CalFloatButton four = rootView.findViewById(id);
      if (four == null) {
        missingName = "four";
        break missingId;
      }

      id = R.id.input;
      EditText input = rootView.findViewById(id);
      if (input == null) {
        missingName = "input";
        break missingId;
      }

      id = R.id.input_group;
      FrameLayout inputGroup = rootView.findViewById(id);
      if (inputGroup == null) {
        missingName = "inputGroup";
        break missingId;
      }

      id = R.id.mem;
      TextView mem = rootView.findViewById(id);
      if (mem == null) {
        missingName = "mem";
        break missingId;
      }

      id = R.id.mul;
      CalFloatButton mul = rootView.findViewById(id);
      if (mul == null) {
        missingName = "mul";
        break missingId;
      }

      id = R.id.nine;
      CalFloatButton nine = rootView.findViewById(id);
      if (nine == null) {
        missingName = "nine";
        break missingId;
      }

      id = R.id.number_convert_view;
      TextView numberConvertView = rootView.findViewById(id);
      if (numberConvertView == null) {
        missingName = "numberConvertView";
        break missingId;
      }

      id = R.id.one;
      CalFloatButton one = rootView.findViewById(id);
      if (one == null) {
        missingName = "one";
        break missingId;
      }

      id = R.id.resize_button;
      FrameLayout resizeButton = rootView.findViewById(id);
      if (resizeButton == null) {
        missingName = "resizeButton";
        break missingId;
      }

      id = R.id.result_view;
      TextView resultView = rootView.findViewById(id);
      if (resultView == null) {
        missingName = "resultView";
        break missingId;
      }

      id = R.id.seven;
      CalFloatButton seven = rootView.findViewById(id);
      if (seven == null) {
        missingName = "seven";
        break missingId;
      }

      id = R.id.six;
      CalFloatButton six = rootView.findViewById(id);
      if (six == null) {
        missingName = "six";
        break missingId;
      }

      id = R.id.sub;
      CalFloatButton sub = rootView.findViewById(id);
      if (sub == null) {
        missingName = "sub";
        break missingId;
      }

      id = R.id.three;
      CalFloatButton three = rootView.findViewById(id);
      if (three == null) {
        missingName = "three";
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        missingName = "tip";
        break missingId;
      }

      id = R.id.two;
      CalFloatButton two = rootView.findViewById(id);
      if (two == null) {
        missingName = "two";
        break missingId;
      }

      id = R.id.zero;
      CalFloatButton zero = rootView.findViewById(id);
      if (zero == null) {
        missingName = "zero";
        break missingId;
      }

      // Reached only when all 32 lookups succeeded; the root is cast only here, after its children
      // were found, so a wrong root type is reported by a cast failure and not by a missing-view
      // message.
      return new FloatCalculatorContentLayoutBinding((LinearLayout) rootView, add, bai, bksp,
          brackets, buttonLayout, bzLayout, c, convertButton, convertMenuGroup, copyButton, divide,
          dot, eight, equal, five, four, input, inputGroup, mem, mul, nine, numberConvertView, one,
          resizeButton, resultView, seven, six, sub, three, tip, two, zero);
    }
    // Reached only through a break. The message carries the field name and not the resource name,
    // so a missing input_group yields "Missing required view with ID: inputGroup".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
