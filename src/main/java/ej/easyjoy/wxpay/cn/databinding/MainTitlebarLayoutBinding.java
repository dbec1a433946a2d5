/*
 * Wraps a title bar layout: a linear root with left and right button frames, left and right icons,
 * a linear group and a title text view, each exposed as a non-null field. Both inflate overloads
 * end in bind, as do direct calls. Bind resolves all six children by id before the private
 * constructor runs, so a built instance never holds a missing view.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class MainTitlebarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout leftButton;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final FrameLayout rightButton;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final LinearLayout titleBarRoot;

  @NonNull
  public final TextView titleView;

  private MainTitlebarLayoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout leftButton,
      @NonNull ImageView leftIcon, @NonNull FrameLayout rightButton, @NonNull ImageView rightIcon,
      @NonNull LinearLayout titleBarRoot, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.leftButton = leftButton;
    this.leftIcon = leftIcon;
    this.rightButton = rightButton;
    this.rightIcon = rightIcon;
    this.titleBarRoot = titleBarRoot;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTitlebarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTitlebarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false here, so it only uses parent to build layout params for the root,
    // and it adds nothing. Attaching happens separately below, so the view is added at most once.
    View root = inflater.inflate(R.layout.main_titlebar_layout, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws
    // NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTitlebarLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup first records its field name, then leaves the labelled block on null. For
    // example, if right_button is absent, missingId is rightButton, rightIcon and the later ids
    // are never searched, and the exception below names rightButton.
    missingId: {
      missingId = "leftButton";
      FrameLayout leftButton = rootView.findViewById(R.id.left_button);
      if (leftButton == null) {
        break missingId;
      }

      missingId = "leftIcon";
      ImageView leftIcon = rootView.findViewById(R.id.left_icon);
      if (leftIcon == null) {
        break missingId;
      }

      missingId = "rightButton";
      FrameLayout rightButton = rootView.findViewById(R.id.right_button);
      if (rightButton == null) {
        break missingId;
      }

      missingId = "rightIcon";
      ImageView rightIcon = rootView.findViewById(R.id.right_icon);
      if (rightIcon == null) {
        break missingId;
      }

      missingId = "titleBarRoot";
      LinearLayout titleBarRoot = rootView.findViewById(R.id.titleBar_root);
      if (titleBarRoot == null) {
        break missingId;
      }

      missingId = "titleView";
      TextView titleView = rootView.findViewById(R.id.title_view);
      if (titleView == null) {
        break missingId;
      }

      // The cast needs the view given to bind to be a LinearLayout; any other type throws
      // ClassCastException here, after every id was found.
      return new MainTitlebarLayoutBinding((LinearLayout) rootView, leftButton, leftIcon,
          rightButton, rightIcon, titleBarRoot, titleView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
