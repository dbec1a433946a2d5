/*
 * Binds element_color_dialog_layout, exposing a FrameLayout, an ImageView and five more ImageViews
 * under a LinearLayout root. The inflate overloads create the tree and pass it to bind, which
 * checks the seven IDs in order and throws naming the first one absent. A returned instance
 * therefore has every field set, and callers can reach the five numbered colour views directly.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class ElementColorDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout closeView;

  @NonNull
  public final ImageView exampleView;

  /**
   * The five fontColorView fields are separate members, not an array; code that handles them as a
   * group has to list all five by name.
   */
  @NonNull
  public final ImageView fontColorView1;

  @NonNull
  public final ImageView fontColorView2;

  @NonNull
  public final ImageView fontColorView3;

  @NonNull
  public final ImageView fontColorView4;

  @NonNull
  public final ImageView fontColorView5;

  private ElementColorDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout closeView, @NonNull ImageView exampleView,
      @NonNull ImageView fontColorView1, @NonNull ImageView fontColorView2,
      @NonNull ImageView fontColorView3, @NonNull ImageView fontColorView4,
      @NonNull ImageView fontColorView5) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.exampleView = exampleView;
    this.fontColorView1 = fontColorView1;
    this.fontColorView2 = fontColorView2;
    this.fontColorView3 = fontColorView3;
    this.fontColorView4 = fontColorView4;
    this.fontColorView5 = fontColorView5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementColorDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementColorDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating with false; parent is then required to be
    // non-null.
    View root = inflater.inflate(R.layout.element_color_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementColorDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // missingId is reassigned right before each lookup, so after a break it names the view that
    // failed; for example, with close_view and example_view found but font_color_view_1 missing,
    // the message ends in "fontColorView1".
    missingId: {
      id = R.id.close_view;
      missingId = "closeView";
      FrameLayout closeView = rootView.findViewById(id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.example_view;
      missingId = "exampleView";
      ImageView exampleView = rootView.findViewById(id);
      if (exampleView == null) {
        break missingId;
      }

      // The five colour views are checked from 1 to 5, so when several are missing the exception
      // only reports the lowest-numbered one.
      id = R.id.font_color_view_1;
      missingId = "fontColorView1";
      ImageView fontColorView1 = rootView.findViewById(id);
      if (fontColorView1 == null) {
        break missingId;
      }

      id = R.id.font_color_view_2;
      missingId = "fontColorView2";
      ImageView fontColorView2 = rootView.findViewById(id);
      if (fontColorView2 == null) {
        break missingId;
      }

      id = R.id.font_color_view_3;
      missingId = "fontColorView3";
      ImageView fontColorView3 = rootView.findViewById(id);
      if (fontColorView3 == null) {
        break missingId;
      }

      id = R.id.font_color_view_4;
      missingId = "fontColorView4";
      ImageView fontColorView4 = rootView.findViewById(id);
      if (fontColorView4 == null) {
        break missingId;
      }

      id = R.id.font_color_view_5;
      missingId = "fontColorView5";
      ImageView fontColorView5 = rootView.findViewById(id);
      if (fontColorView5 == null) {
        break missingId;
      }

      // Built only after all seven lookups succeed; the root cast to LinearLayout throws
      // ClassCastException for any other root type.
      return new ElementColorDialogLayoutBinding((LinearLayout) rootView, closeView, exampleView,
          fontColorView1, fontColorView2, fontColorView3, fontColorView4, fontColorView5);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
