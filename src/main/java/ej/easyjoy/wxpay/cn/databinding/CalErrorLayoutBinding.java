/*
 * Binds the views of the cal_error_layout resource to typed fields so callers reach them without
 * repeated lookups. Both inflate overloads inflate the layout detached from any parent, optionally
 * add it afterwards, and then hand the tree to bind. bind resolves each child id in a fixed order
 * and builds the immutable binding. If any id is absent it stops at that point and throws, so a
 * successful binding holds all ten child views plus the root.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class CalErrorLayoutBinding implements ViewBinding {
  /**
   * The inflated top-level LinearLayout that getRoot returns. It is distinct from the public field
   * named root, which is a child looked up by id inside this view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adBlinkView;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final TextView closeTimeView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView showAdButton;

  @NonNull
  public final TextView tipsView;

  @NonNull
  public final TextView title;

  private CalErrorLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adBlinkView,
      @NonNull LinearLayout adContainer, @NonNull TextView closeTimeView,
      @NonNull ImageView closeView, @NonNull LinearLayout contentView,
      @NonNull TextView messageView, @NonNull LinearLayout root, @NonNull TextView showAdButton,
      @NonNull TextView tipsView, @NonNull TextView title) {
    this.rootView = rootView;
    this.adBlinkView = adBlinkView;
    this.adContainer = adContainer;
    this.closeTimeView = closeTimeView;
    this.closeView = closeView;
    this.contentView = contentView;
    this.messageView = messageView;
    this.root = root;
    this.showAdButton = showAdButton;
    this.tipsView = tipsView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params.
    // Attaching is done separately below, so bind receives the inflated view itself rather than
    // the parent.
    View root = inflater.inflate(R.layout.cal_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalErrorLayoutBinding bind(@NonNull View rootView) {
    // A missing view is reported by its field name.
    String missingId;
    // The labelled block acts as a forward jump: each failed lookup breaks out with missingId
    // still naming the view that was not found. The return inside the block runs only when all
    // lookups succeed.
    missingId: {
      missingId = "adBlinkView";
      LinearLayout adBlinkView = rootView.findViewById(R.id.ad_blink_view);
      if (adBlinkView == null) {
        break missingId;
      }

      missingId = "adContainer";
      // Some ids here are taken from other modules' R classes. They must still exist somewhere
      // under rootView for the lookup to succeed.
      LinearLayout adContainer = rootView.findViewById(ej.easyjoy.toolsbox.cn.R.id.ad_container);
      if (adContainer == null) {
        break missingId;
      }

      missingId = "closeTimeView";
      TextView closeTimeView = rootView.findViewById(R.id.close_time_view);
      if (closeTimeView == null) {
        break missingId;
      }

      missingId = "closeView";
      ImageView closeView = rootView.findViewById(R.id.close_view);
      if (closeView == null) {
        break missingId;
      }

      missingId = "contentView";
      LinearLayout contentView = rootView.findViewById(ej.easyjoy.toolsbox.cn.R.id.content_view);
      if (contentView == null) {
        break missingId;
      }

      missingId = "messageView";
      TextView messageView = rootView.findViewById(R.id.message_view);
      if (messageView == null) {
        break missingId;
      }

      missingId = "root";
      LinearLayout root = rootView.findViewById(com.kwad.sdk.R.id.root);
      if (root == null) {
        break missingId;
      }

      missingId = "showAdButton";
      TextView showAdButton = rootView.findViewById(R.id.show_ad_button);
      if (showAdButton == null) {
        break missingId;
      }

      missingId = "tipsView";
      TextView tipsView = rootView.findViewById(ej.easyjoy.toolsbox.cn.R.id.tips_view);
      if (tipsView == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; binding a view of another
      // type throws ClassCastException here.
      return new CalErrorLayoutBinding((LinearLayout) rootView, adBlinkView, adContainer,
          closeTimeView, closeView, contentView, messageView, root, showAdButton, tipsView, title);
    }
    // Reached only through a break. For example, if close_view is absent the message ends with
    // closeView, and no lookups after it are attempted.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
