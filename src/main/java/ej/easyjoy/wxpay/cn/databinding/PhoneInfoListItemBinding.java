/*
 * Holds typed references to the views of the phone_info_list_item layout. The layout's root is a
 * LinearLayout that holds two text views, a divider view and an inner LinearLayout. Callers get a
 * binding in one of two ways: through one of the inflate overloads, which both end in bind, or by
 * passing an already inflated view straight to bind. bind looks up each view by id and throws if
 * any is absent, so a returned binding has every field set.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class PhoneInfoListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, after every view has been checked non-null.
   */
  private PhoneInfoListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull View dividerView, @NonNull LinearLayout layout, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.dividerView = dividerView;
    this.layout = layout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneInfoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent from which to build the root's layout
    // parameters out of its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneInfoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only supplies
    // layout parameters. Attaching is done by addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.phone_info_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneInfoListItemBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup so that a break reports the first view not found. For
    // example, if content is found but divider_view is not, the message ends in dividerView and
    // the later lookups never run.
    missingId: {
      missingId = "content";
      TextView content = (TextView) rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      missingId = "dividerView";
      View dividerView = rootView.findViewById(R.id.divider_view);
      if (dividerView == null) {
        break missingId;
      }

      missingId = "layout";
      LinearLayout layout = (LinearLayout) rootView.findViewById(R.id.layout);
      if (layout == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = (TextView) rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a LinearLayout; a root of any other type
      // throws ClassCastException here.
      return new PhoneInfoListItemBinding((LinearLayout) rootView, content, dividerView, layout,
          title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
