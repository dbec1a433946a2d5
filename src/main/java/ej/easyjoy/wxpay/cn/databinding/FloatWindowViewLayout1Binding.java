/*
 * Binds float_window_view_layout_1, which has ten ImageView buttons, the group and menu_layout
 * LinearLayouts, a root_view LinearLayout and a ScrollView. Each is kept as a public final field
 * beside the private inflated root. inflate builds the tree and passes it to bind. bind resolves
 * every child by id and either returns a fully populated binding or throws, so no field is null on
 * a returned instance.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class FloatWindowViewLayout1Binding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. The public rootView field is a separate lookup under
   * R.id.root_view. Because findViewById checks the view it is called on before its children, that
   * lookup returns this same object if the root itself carries the id.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView button1;

  @NonNull
  public final ImageView button10;

  @NonNull
  public final ImageView button2;

  @NonNull
  public final ImageView button3;

  @NonNull
  public final ImageView button4;

  @NonNull
  public final ImageView button5;

  @NonNull
  public final ImageView button6;

  @NonNull
  public final ImageView button7;

  @NonNull
  public final ImageView button8;

  @NonNull
  public final ImageView button9;

  @NonNull
  public final LinearLayout group;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ScrollView scrollView;

  private FloatWindowViewLayout1Binding(@NonNull LinearLayout rootView_,
      @NonNull ImageView button1, @NonNull ImageView button10, @NonNull ImageView button2,
      @NonNull ImageView button3, @NonNull ImageView button4, @NonNull ImageView button5,
      @NonNull ImageView button6, @NonNull ImageView button7, @NonNull ImageView button8,
      @NonNull ImageView button9, @NonNull LinearLayout group, @NonNull LinearLayout menuLayout,
      @NonNull LinearLayout rootView, @NonNull ScrollView scrollView) {
    this.rootView_ = rootView_;
    this.button1 = button1;
    this.button10 = button10;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
    this.group = group;
    this.menuLayout = menuLayout;
    this.rootView = rootView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FloatWindowViewLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatWindowViewLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given, so layout params come from the
    // parent but the add is done only by the branch below. That branch needs a non-null parent.
    View root = inflater.inflate(R.layout.float_window_view_layout_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatWindowViewLayout1Binding bind(@NonNull View rootView) {
    String missingId;
    // The labelled block lets any failed lookup jump straight to the throw with missingId naming
    // that field. Lookups run in the order written, so the first absent one is reported. For
    // example, if button_1 is present but both button_10 and button_2 are absent, the message ends
    // with "button10".
    missingId: {
      missingId = "button1";
      ImageView button1 = rootView.findViewById(R.id.button_1);
      if (button1 == null) {
        break missingId;
      }

      missingId = "button10";
      ImageView button10 = rootView.findViewById(R.id.button_10);
      if (button10 == null) {
        break missingId;
      }

      missingId = "button2";
      ImageView button2 = rootView.findViewById(R.id.button_2);
      if (button2 == null) {
        break missingId;
      }

      missingId = "button3";
      ImageView button3 = rootView.findViewById(R.id.button_3);
      if (button3 == null) {
        break missingId;
      }

      missingId = "button4";
      ImageView button4 = rootView.findViewById(R.id.button_4);
      if (button4 == null) {
        break missingId;
      }

      missingId = "button5";
      ImageView button5 = rootView.findViewById(R.id.button_5);
      if (button5 == null) {
        break missingId;
      }

      missingId = "button6";
      ImageView button6 = rootView.findViewById(R.id.button_6);
      if (button6 == null) {
        break missingId;
      }

      missingId = "button7";
      ImageView button7 = rootView.findViewById(R.id.button_7);
      if (button7 == null) {
        break missingId;
      }

      missingId = "button8";
      ImageView button8 = rootView.findViewById(R.id.button_8);
      if (button8 == null) {
        break missingId;
      }

      missingId = "button9";
      ImageView button9 = rootView.findViewById(R.id.button_9);
      if (button9 == null) {
        break missingId;
      }

      missingId = "group";
      LinearLayout group = rootView.findViewById(R.id.group);
      if (group == null) {
        break missingId;
      }

      missingId = "menuLayout";
      // This id comes from the ej.easyjoy.toolsbox.cn R class, not from this package's R. Changing
      // that resource changes which view this lookup finds.
      LinearLayout menuLayout = rootView.findViewById(ej.easyjoy.toolsbox.cn.R.id.menu_layout);
      if (menuLayout == null) {
        break missingId;
      }

      missingId = "rootView";
      LinearLayout root_view = rootView.findViewById(R.id.root_view);
      if (root_view == null) {
        break missingId;
      }

      missingId = "scrollView";
      ScrollView scrollView = rootView.findViewById(R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      // All fourteen children were found before this cast. A non-LinearLayout root still fails
      // here with ClassCastException.
      return new FloatWindowViewLayout1Binding((LinearLayout) rootView, button1, button10, button2,
          button3, button4, button5, button6, button7, button8, button9, group, menuLayout,
          root_view, scrollView);
    }
    // Reached only through a break. The message gives the field name, not the resource id, so
    // "scrollView" means R.id.scroll_view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
