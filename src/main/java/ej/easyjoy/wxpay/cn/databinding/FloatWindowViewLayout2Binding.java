/*
 * Binds float_window_view_layout_2: ten ImageView buttons with ids button_3_1 to button_3_10, the
 * button_group LinearLayout and a root_view LinearLayout. These are exposed as final fields next
 * to the private inflated root. inflate turns the resource into a tree and hands it to bind. bind
 * looks up each child once and returns only when all twelve are present; otherwise it throws
 * naming the first missing one.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class FloatWindowViewLayout2Binding implements ViewBinding {
  /**
   * The inflated root returned by getRoot. It is kept apart from the public rootView field, which
   * is found by R.id.root_view. That lookup can return this same view when the root carries that
   * id, because findViewById tests the view it is called on first.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView button31;

  @NonNull
  public final ImageView button310;

  @NonNull
  public final ImageView button32;

  @NonNull
  public final ImageView button33;

  @NonNull
  public final ImageView button34;

  @NonNull
  public final ImageView button35;

  @NonNull
  public final ImageView button36;

  @NonNull
  public final ImageView button37;

  @NonNull
  public final ImageView button38;

  @NonNull
  public final ImageView button39;

  @NonNull
  public final LinearLayout buttonGroup;

  @NonNull
  public final LinearLayout rootView;

  private FloatWindowViewLayout2Binding(@NonNull LinearLayout rootView_,
      @NonNull ImageView button31, @NonNull ImageView button310, @NonNull ImageView button32,
      @NonNull ImageView button33, @NonNull ImageView button34, @NonNull ImageView button35,
      @NonNull ImageView button36, @NonNull ImageView button37, @NonNull ImageView button38,
      @NonNull ImageView button39, @NonNull LinearLayout buttonGroup,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.button31 = button31;
    this.button310 = button310;
    this.button32 = button32;
    this.button33 = button33;
    this.button34 = button34;
    this.button35 = button35;
    this.button36 = button36;
    this.button37 = button37;
    this.button38 = button38;
    this.button39 = button39;
    this.buttonGroup = buttonGroup;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FloatWindowViewLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatWindowViewLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding manually means a true attachToParent needs
    // a non-null parent. With false, parent only supplies layout params.
    View root = inflater.inflate(R.layout.float_window_view_layout_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatWindowViewLayout2Binding bind(@NonNull View rootView) {
    String missingId;
    // Lookups follow the order written, which places button_3_10 right after button_3_1. If both
    // button_3_10 and button_3_2 are missing, the exception names "button310", because the first
    // failed check breaks out before later ones run.
    missingId: {
      missingId = "button31";
      ImageView button31 = rootView.findViewById(R.id.button_3_1);
      if (button31 == null) {
        break missingId;
      }

      missingId = "button310";
      ImageView button310 = rootView.findViewById(R.id.button_3_10);
      if (button310 == null) {
        break missingId;
      }

      missingId = "button32";
      ImageView button32 = rootView.findViewById(R.id.button_3_2);
      if (button32 == null) {
        break missingId;
      }

      missingId = "button33";
      ImageView button33 = rootView.findViewById(R.id.button_3_3);
      if (button33 == null) {
        break missingId;
      }

      missingId = "button34";
      ImageView button34 = rootView.findViewById(R.id.button_3_4);
      if (button34 == null) {
        break missingId;
      }

      missingId = "button35";
      ImageView button35 = rootView.findViewById(R.id.button_3_5);
      if (button35 == null) {
        break missingId;
      }

      missingId = "button36";
      ImageView button36 = rootView.findViewById(R.id.button_3_6);
      if (button36 == null) {
        break missingId;
      }

      missingId = "button37";
      ImageView button37 = rootView.findViewById(R.id.button_3_7);
      if (button37 == null) {
        break missingId;
      }

      missingId = "button38";
      ImageView button38 = rootView.findViewById(R.id.button_3_8);
      if (button38 == null) {
        break missingId;
      }

      missingId = "button39";
      ImageView button39 = rootView.findViewById(R.id.button_3_9);
      if (button39 == null) {
        break missingId;
      }

      missingId = "buttonGroup";
      LinearLayout buttonGroup = rootView.findViewById(R.id.button_group);
      if (buttonGroup == null) {
        break missingId;
      }

      missingId = "rootView";
      LinearLayout root_view = rootView.findViewById(R.id.root_view);
      if (root_view == null) {
        break missingId;
      }

      // All children were found before this point, so a root that is not a LinearLayout fails only
      // at this cast, with ClassCastException.
      return new FloatWindowViewLayout2Binding((LinearLayout) rootView, button31, button310,
          button32, button33, button34, button35, button36, button37, button38, button39,
          buttonGroup, root_view);
    }
    // Reached only through a break. missingId holds the field name, for example "buttonGroup" for
    // R.id.button_group, not the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
