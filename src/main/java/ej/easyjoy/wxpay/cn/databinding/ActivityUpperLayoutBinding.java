/*
 * Binds the activity_upper_layout layout and exposes its views as typed final fields, so callers
 * do not need to look views up again. Either inflate overload inflates the layout detached,
 * attaches it to the parent if asked, and hands the root to bind. bind finds 17 child views by id
 * in a fixed order and passes them, with the root, to the private constructor. If any lookup
 * returns null, bind throws, so a constructed binding never holds a null field.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.cal.view.CalEditText;
import ej.easyjoy.wxpay.cn.R;

public final class ActivityUpperLayoutBinding implements ViewBinding {
  /**
   * This is the view passed to bind, and getRoot returns it; it is not the public root field,
   * which bind looks up separately by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final ImageView clearall;

  @NonNull
  public final ImageView dot;

  /**
   * Declared as CalEditText, so the view with id input must be that class or a subclass; any other
   * class makes the assignment in bind throw ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public final CalEditText input;

  @NonNull
  public final ImageView number0;

  @NonNull
  public final ImageView number1;

  @NonNull
  public final ImageView number2;

  @NonNull
  public final ImageView number3;

  @NonNull
  public final ImageView number4;

  @NonNull
  public final ImageView number5;

  @NonNull
  public final ImageView number6;

  @NonNull
  public final ImageView number7;

  @NonNull
  public final ImageView number8;

  @NonNull
  public final ImageView number9;

  @NonNull
  public final EditText result;

  /**
   * Resolved through an id from a different R class than the other lookups, and kept apart from
   * rootView.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Private so that only bind creates instances, and only after every lookup has succeeded.
   */
  private ActivityUpperLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonLayout, @NonNull ImageView clear, @NonNull ImageView clearall,
      @NonNull ImageView dot, @NonNull CalEditText input, @NonNull ImageView number0,
      @NonNull ImageView number1, @NonNull ImageView number2, @NonNull ImageView number3,
      @NonNull ImageView number4, @NonNull ImageView number5, @NonNull ImageView number6,
      @NonNull ImageView number7, @NonNull ImageView number8, @NonNull ImageView number9,
      @NonNull EditText result, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.clear = clear;
    this.clearall = clearall;
    this.dot = dot;
    this.input = input;
    this.number0 = number0;
    this.number1 = number1;
    this.number2 = number2;
    this.number3 = number3;
    this.number4 = number4;
    this.number5 = number5;
    this.number6 = number6;
    this.number7 = number7;
    this.number8 = number8;
    this.number9 = number9;
    this.result = result;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout parameters declared on the layout's root are not applied, and the
   * view stays detached.
   */
  @NonNull
  public static ActivityUpperLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpperLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root, which bind
    // needs; the parent is still passed so the inflater can build layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_upper_layout, parent, false);
    // Attaching is done here by hand, so a caller that passes true must also supply a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets missingName first and breaks out of the labeled block on null, so the lookups
   * stop at the first missing view. For example, if both number_0 and result are absent, the
   * message ends with number0, not result, and it names the field rather than the id number_0.
   */
  @NonNull
  public static ActivityUpperLayoutBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if that view is missing.
    String missingName;
    missingId: {
      missingName = "buttonLayout";
      LinearLayout buttonLayout = rootView.findViewById(R.id.button_layout);
      if (buttonLayout == null) {
        break missingId;
      }

      missingName = "clear";
      ImageView clear = rootView.findViewById(R.id.clear);
      if (clear == null) {
        break missingId;
      }

      missingName = "clearall";
      ImageView clearall = rootView.findViewById(R.id.clearall);
      if (clearall == null) {
        break missingId;
      }

      missingName = "dot";
      ImageView dot = rootView.findViewById(R.id.dot);
      if (dot == null) {
        break missingId;
      }

      missingName = "input";
      CalEditText input = rootView.findViewById(R.id.input);
      if (input == null) {
        break missingId;
      }

      missingName = "number0";
      ImageView number0 = rootView.findViewById(R.id.number_0);
      if (number0 == null) {
        break missingId;
      }

      missingName = "number1";
      ImageView number1 = rootView.findViewById(R.id.number_1);
      if (number1 == null) {
        break missingId;
      }

      missingName = "number2";
      ImageView number2 = rootView.findViewById(R.id.number_2);
      if (number2 == null) {
        break missingId;
      }

      missingName = "number3";
      ImageView number3 = rootView.findViewById(R.id.number_3);
      if (number3 == null) {
        break missingId;
      }

      missingName = "number4";
      ImageView number4 = rootView.findViewById(R.id.number_4);
      if (number4 == null) {
        break missingId;
      }

      missingName = "number5";
      ImageView number5 = rootView.findViewById(R.id.number_5);
      if (number5 == null) {
        break missingId;
      }

      missingName = "number6";
      ImageView number6 = rootView.findViewById(R.id.number_6);
      if (number6 == null) {
        break missingId;
      }

      missingName = "number7";
      ImageView number7 = rootView.findViewById(R.id.number_7);
      if (number7 == null) {
        break missingId;
      }

      missingName = "number8";
      ImageView number8 = rootView.findViewById(R.id.number_8);
      if (number8 == null) {
        break missingId;
      }

      missingName = "number9";
      ImageView number9 = rootView.findViewById(R.id.number_9);
      if (number9 == null) {
        break missingId;
      }

      missingName = "result";
      EditText result = rootView.findViewById(R.id.result);
      if (result == null) {
        break missingId;
      }

      missingName = "root";
      LinearLayout root = rootView.findViewById(com.kwad.sdk.R.id.root);
      if (root == null) {
        break missingId;
      }

      // The cast assumes the view passed in is a LinearLayout; any other root type throws
      // ClassCastException here, even after every lookup has passed.
      return new ActivityUpperLayoutBinding((LinearLayout) rootView, buttonLayout, clear, clearall,
          dot, input, number0, number1, number2, number3, number4, number5, number6, number7,
          number8, number9, result, root);
    }
    // This line is reached only through a break, so missingName holds the name set just before the
    // lookup that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
