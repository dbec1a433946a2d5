/*
 * Binds the fraction layout's inflated view tree to typed fields, so callers reach each key,
 * display and hint view without doing their own lookups. The inflate overloads build the tree from
 * the layout resource and hand it to bind. bind resolves every required id beneath the root and
 * stops at the first one that is absent. Otherwise it passes all thirty-two views plus the root to
 * the private constructor. Instances do not change after construction, and getRoot returns the
 * LinearLayout that was bound, which a host attaches or uses as its content.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.cal.view.CalKxButton;
import ej.easyjoy.wxpay.cn.R;

/**
 * Implementing ViewBinding lets generic code get the root through getRoot without knowing this
 * class's fields.
 */
public final class FragmentFractionBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout; it is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and set once by the constructor; none is null, because bind throws
   * before construction when any lookup fails.
   */
  @NonNull
  public final CalKxButton add;

  @NonNull
  public final CalKxButton bksp;

  @NonNull
  public final CalKxButton brackets;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final CalKxButton changeButton;

  @NonNull
  public final CalKxButton cleanButton;

  @NonNull
  public final CalKxButton divide;

  @NonNull
  public final CalKxButton eight;

  @NonNull
  public final CalKxButton equal;

  @NonNull
  public final CalKxButton five;

  @NonNull
  public final CalKxButton four;

  /**
   * Typed as plain View, as is tipsDividerView, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View inputDividerView;

  @NonNull
  public final FrameLayout inputGroup;

  @NonNull
  public final LinearLayout layFunction;

  @NonNull
  public final CalKxButton mul;

  @NonNull
  public final CalKxButton nine;

  @NonNull
  public final CalKxButton numSymbolSwitch;

  @NonNull
  public final CalKxButton one;

  @NonNull
  public final TextView resultDecimal;

  @NonNull
  public final LinearLayout resultFunction;

  /**
   * scrollView and scrollView1 are separate views, and their ids come from two different generated
   * R classes, both other than the one imported here.
   */
  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final HorizontalScrollView scrollView1;

  @NonNull
  public final CalKxButton seven;

  @NonNull
  public final CalKxButton six;

  @NonNull
  public final CalKxButton sub;

  @NonNull
  public final CalKxButton three;

  @NonNull
  public final View tipsDividerView;

  @NonNull
  public final ImageView tipsNumView;

  @NonNull
  public final ImageView tipsParentView;

  @NonNull
  public final ImageView tipsSonView;

  @NonNull
  public final CalKxButton two;

  @NonNull
  public final CalKxButton zero;

  /**
   * Private, so instances come only from bind, which guarantees that every argument is non-null.
   * The argument order must match the call at the end of bind: many parameters share the
   * CalKxButton type, so a swapped pair would still compile and quietly bind the wrong view to a
   * field.
   */
  private FragmentFractionBinding(@NonNull LinearLayout rootView, @NonNull CalKxButton add,
      @NonNull CalKxButton bksp, @NonNull CalKxButton brackets, @NonNull LinearLayout buttonLayout,
      @NonNull CalKxButton changeButton, @NonNull CalKxButton cleanButton,
      @NonNull CalKxButton divide, @NonNull CalKxButton eight, @NonNull CalKxButton equal,
      @NonNull CalKxButton five, @NonNull CalKxButton four, @NonNull View inputDividerView,
      @NonNull FrameLayout inputGroup, @NonNull LinearLayout layFunction, @NonNull CalKxButton mul,
      @NonNull CalKxButton nine, @NonNull CalKxButton numSymbolSwitch, @NonNull CalKxButton one,
      @NonNull TextView resultDecimal, @NonNull LinearLayout resultFunction,
      @NonNull HorizontalScrollView scrollView, @NonNull HorizontalScrollView scrollView1,
      @NonNull CalKxButton seven, @NonNull CalKxButton six, @NonNull CalKxButton sub,
      @NonNull CalKxButton three, @NonNull View tipsDividerView, @NonNull ImageView tipsNumView,
      @NonNull ImageView tipsParentView, @NonNull ImageView tipsSonView, @NonNull CalKxButton two,
      @NonNull CalKxButton zero) {
    this.rootView = rootView;
    this.add = add;
    this.bksp = bksp;
    this.brackets = brackets;
    this.buttonLayout = buttonLayout;
    this.changeButton = changeButton;
    this.cleanButton = cleanButton;
    this.divide = divide;
    this.eight = eight;
    this.equal = equal;
    this.five = five;
    this.four = four;
    this.inputDividerView = inputDividerView;
    this.inputGroup = inputGroup;
    this.layFunction = layFunction;
    this.mul = mul;
    this.nine = nine;
    this.numSymbolSwitch = numSymbolSwitch;
    this.one = one;
    this.resultDecimal = resultDecimal;
    this.resultFunction = resultFunction;
    this.scrollView = scrollView;
    this.scrollView1 = scrollView1;
    this.seven = seven;
    this.six = six;
    this.sub = sub;
    this.three = three;
    this.tipsDividerView = tipsDividerView;
    this.tipsNumView = tipsNumView;
    this.tipsParentView = tipsParentView;
    this.tipsSonView = tipsSonView;
    this.two = two;
    this.zero = zero;
  }

  /**
   * Returns the root stored by bind, the top of the inflated tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no container layout params and the caller must
   * place it.
   */
  @NonNull
  public static FragmentFractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentFractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attaching is requested, so the parent still supplies layout
    // params for the root while the add happens only afterwards. bind also receives the layout's
    // own root rather than the parent, which LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_fraction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If an id is missing, bind throws here, after the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree contains all the ids, not only one this class inflated;
   * findViewById searches the view itself and its descendants and returns the first match found.
   */
  @NonNull
  public static FragmentFractionBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the name of the missing view.
    int id;
    // Assigned just before each break, so it always holds a value when the throw below is reached.
    String missingName;
    // The only normal exit is the return at the end of this block; every break jumps past it to
    // the throw.
    missingId: {
      // Lookups run in field order and the first null ends the search, so several missing views
      // are reported one at a time, the earliest first.
      id = R.id.add;
      CalKxButton add = rootView.findViewById(id);
      if (add == null) {
        missingName = "add";
        break missingId;
      }

      id = R.id.bksp;
      CalKxButton bksp = rootView.findViewById(id);
      if (bksp == null) {
        missingName = "bksp";
        break missingId;
      }

      id = R.id.brackets;
      CalKxButton brackets = rootView.findViewById(id);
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

      // This id, and those for layFunction, resultFunction and scrollView1, come from another
      // package's generated R class, and scrollView's id from yet another. Each must equal the id
      // used in fragment_fraction, or the lookup returns null and bind throws.
      id = ej.easyjoy.toolsbox.cn.R.id.change_button;
      CalKxButton changeButton = rootView.findViewById(id);
      if (changeButton == null) {
        missingName = "changeButton";
        break missingId;
      }

      id = R.id.clean_button;
      CalKxButton cleanButton = rootView.findViewById(id);
      if (cleanButton == null) {
        missingName = "cleanButton";
        break missingId;
      }

      id = R.id.divide;
      CalKxButton divide = rootView.findViewById(id);
      if (divide == null) {
        missingName = "divide";
        break missingId;
      }

      id = R.id.eight;
      CalKxButton eight = rootView.findViewById(id);
      if (eight == null) {
        missingName = "eight";
        break missingId;
      }

      id = R.id.equal;
      CalKxButton equal = rootView.findViewById(id);
      if (equal == null) {
        missingName = "equal";
        break missingId;
      }

      id = R.id.five;
      CalKxButton five = rootView.findViewById(id);
      if (five == null) {
        missingName = "five";
        break missingId;
      }

      id = R.id.four;
      CalKxButton four = rootView.findViewById(id);
      if (four == null) {
        missingName = "four";
        break missingId;
      }

      id = R.id.input_divider_view;
      View inputDividerView = rootView.findViewById(id);
      if (inputDividerView == null) {
        missingName = "inputDividerView";
        break missingId;
      }

      id = R.id.input_group;
      FrameLayout inputGroup = rootView.findViewById(id);
      if (inputGroup == null) {
        missingName = "inputGroup";
        break missingId;
      }

      id = ej.easyjoy.toolsbox.cn.R.id.layFunction;
      LinearLayout layFunction = rootView.findViewById(id);
      if (layFunction == null) {
        missingName = "layFunction";
        break missingId;
      }

      id = R.id.mul;
      CalKxButton mul = rootView.findViewById(id);
      if (mul == null) {
        missingName = "mul";
        break missingId;
      }

      id = R.id.nine;
      CalKxButton nine = rootView.findViewById(id);
      if (nine == null) {
        missingName = "nine";
        break missingId;
      }

      id = R.id.num_symbol_switch;
      CalKxButton numSymbolSwitch = rootView.findViewById(id);
      if (numSymbolSwitch == null) {
        missingName = "numSymbolSwitch";
        break missingId;
      }

      id = R.id.one;
      CalKxButton one = rootView.findViewById(id);
      if (one == null) {
        missingName = "one";
        break missingId;
      }

      id = R.id.resultDecimal;
      TextView resultDecimal = rootView.findViewById(id);
      if (resultDecimal == null) {
        missingName = "resultDecimal";
        break missingId;
      }

      id = ej.easyjoy.toolsbox.cn.R.id.resultFunction;
      LinearLayout resultFunction = rootView.findViewById(id);
      if (resultFunction == null) {
        missingName = "resultFunction";
        break missingId;
      }

      id = com.kwad.sdk.R.id.scrollView;
      HorizontalScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        missingName = "scrollView";
        break missingId;
      }

      id = ej.easyjoy.toolsbox.cn.R.id.scrollView1;
      HorizontalScrollView scrollView1 = rootView.findViewById(id);
      if (scrollView1 == null) {
        missingName = "scrollView1";
        break missingId;
      }

      id = R.id.seven;
      CalKxButton seven = rootView.findViewById(id);
      if (seven == null) {
        missingName = "seven";
        break missingId;
      }

      id = R.id.six;
      CalKxButton six = rootView.findViewById(id);
      if (six == null) {
        missingName = "six";
        break missingId;
      }

      id = R.id.sub;
      CalKxButton sub = rootView.findViewById(id);
      if (sub == null) {
        missingName = "sub";
        break missingId;
      }

      id = R.id.three;
      CalKxButton three = rootView.findViewById(id);
      if (three == null) {
        missingName = "three";
        break missingId;
      }

      id = R.id.tips_divider_view;
      View tipsDividerView = rootView.findViewById(id);
      if (tipsDividerView == null) {
        missingName = "tipsDividerView";
        break missingId;
      }

      id = R.id.tips_num_view;
      ImageView tipsNumView = rootView.findViewById(id);
      if (tipsNumView == null) {
        missingName = "tipsNumView";
        break missingId;
      }

      id = R.id.tips_parent_view;
      ImageView tipsParentView = rootView.findViewById(id);
      if (tipsParentView == null) {
        missingName = "tipsParentView";
        break missingId;
      }

      id = R.id.tips_son_view;
      ImageView tipsSonView = rootView.findViewById(id);
      if (tipsSonView == null) {
        missingName = "tipsSonView";
        break missingId;
      }

      id = R.id.two;
      CalKxButton two = rootView.findViewById(id);
      if (two == null) {
        missingName = "two";
        break missingId;
      }

      id = R.id.zero;
      CalKxButton zero = rootView.findViewById(id);
      if (zero == null) {
        missingName = "zero";
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; bind checks only ids, not the root's
      // type, so a different root fails here with ClassCastException.
      return new FragmentFractionBinding((LinearLayout) rootView, add, bksp, brackets,
          buttonLayout, changeButton, cleanButton, divide, eight, equal, five, four,
          inputDividerView, inputGroup, layFunction, mul, nine, numSymbolSwitch, one, resultDecimal,
          resultFunction, scrollView, scrollView1, seven, six, sub, three, tipsDividerView,
          tipsNumView, tipsParentView, tipsSonView, two, zero);
    }
    // Reports the field name, not the resource name: if clean_button is absent, the message reads
    // Missing required view with ID: cleanButton.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
