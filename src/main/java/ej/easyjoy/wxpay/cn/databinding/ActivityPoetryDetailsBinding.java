/*
 * Binds the poetry details layout. inflate builds the tree and passes it to bind, which looks up
 * twenty-two required child views: an author view, a content group, previous and next image
 * buttons, title and content views and sixteen numbered tip TextViews. All of them are stored with
 * the root LinearLayout in final fields that callers read directly. Lookups run in field order and
 * stop at the first missing view with a NullPointerException naming it. The layout and this class
 * must therefore agree on every id and on each view's type.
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

import ej.easyjoy.toolsbox.cn.R;

public final class ActivityPoetryDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authorView;

  @NonNull
  public final LinearLayout contentGroup;

  @NonNull
  public final ImageView lastButton;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final TextView poetryContentView;

  @NonNull
  public final TextView poetryTitleView;

  /**
   * The tip fields are in name order, not numeric order, so tips10 to tips16 come before tips1 to
   * tips9. The constructor and bind follow the same sequence.
   */
  @NonNull
  public final TextView tips10View;

  @NonNull
  public final TextView tips11View;

  @NonNull
  public final TextView tips12View;

  @NonNull
  public final TextView tips13View;

  @NonNull
  public final TextView tips14View;

  @NonNull
  public final TextView tips15View;

  @NonNull
  public final TextView tips16View;

  @NonNull
  public final TextView tips1View;

  @NonNull
  public final TextView tips2View;

  @NonNull
  public final TextView tips3View;

  @NonNull
  public final TextView tips4View;

  @NonNull
  public final TextView tips5View;

  @NonNull
  public final TextView tips6View;

  @NonNull
  public final TextView tips7View;

  @NonNull
  public final TextView tips8View;

  @NonNull
  public final TextView tips9View;

  /**
   * Twenty-two child views are passed by position, and eighteen of them are TextViews. A misplaced
   * argument still compiles and binds the wrong view to a field, so keep this order the same as
   * the field list and the call in bind.
   */
  private ActivityPoetryDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView authorView, @NonNull LinearLayout contentGroup,
      @NonNull ImageView lastButton, @NonNull ImageView nextButton,
      @NonNull TextView poetryContentView, @NonNull TextView poetryTitleView,
      @NonNull TextView tips10View, @NonNull TextView tips11View, @NonNull TextView tips12View,
      @NonNull TextView tips13View, @NonNull TextView tips14View, @NonNull TextView tips15View,
      @NonNull TextView tips16View, @NonNull TextView tips1View, @NonNull TextView tips2View,
      @NonNull TextView tips3View, @NonNull TextView tips4View, @NonNull TextView tips5View,
      @NonNull TextView tips6View, @NonNull TextView tips7View, @NonNull TextView tips8View,
      @NonNull TextView tips9View) {
    this.rootView = rootView;
    this.authorView = authorView;
    this.contentGroup = contentGroup;
    this.lastButton = lastButton;
    this.nextButton = nextButton;
    this.poetryContentView = poetryContentView;
    this.poetryTitleView = poetryTitleView;
    this.tips10View = tips10View;
    this.tips11View = tips11View;
    this.tips12View = tips12View;
    this.tips13View = tips13View;
    this.tips14View = tips14View;
    this.tips15View = tips15View;
    this.tips16View = tips16View;
    this.tips1View = tips1View;
    this.tips2View = tips2View;
    this.tips3View = tips3View;
    this.tips4View = tips4View;
    this.tips5View = tips5View;
    this.tips6View = tips6View;
    this.tips7View = tips7View;
    this.tips8View = tips8View;
    this.tips9View = tips9View;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is returned unattached and without parent-derived layout params.
   */
  @NonNull
  public static ActivityPoetryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoetryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here, and attaching is done by addView below.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.activity_poetry_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPoetryDetailsBinding bind(@NonNull View rootView) {
    // Holds the name of the first required view that is not found, for the exception message.
    String missingId;
    // Each step records its field name in missingId before looking up the view, so a break leaves
    // the first failure. For example, if tips_3_view and tips_12_view are both absent, tips12View
    // is reported, because tips 10 to 16 are checked before tips 1 to 9.
    missingId: {
      missingId = "authorView";
      TextView authorView = rootView.findViewById(R.id.author_view);
      if (authorView == null) {
        break missingId;
      }

      missingId = "contentGroup";
      // The generic findViewById result is cast to the declared type on assignment. An element
      // with this id but of another type fails with ClassCastException, not with the
      // NullPointerException below.
      LinearLayout contentGroup = rootView.findViewById(R.id.content_group);
      if (contentGroup == null) {
        break missingId;
      }

      missingId = "lastButton";
      // The previous and next controls are both ImageViews. Changing either one to another widget
      // type in the layout breaks this assignment.
      ImageView lastButton = rootView.findViewById(R.id.last_button);
      if (lastButton == null) {
        break missingId;
      }

      missingId = "nextButton";
      ImageView nextButton = rootView.findViewById(R.id.next_button);
      if (nextButton == null) {
        break missingId;
      }

      missingId = "poetryContentView";
      TextView poetryContentView = rootView.findViewById(R.id.poetry_content_view);
      if (poetryContentView == null) {
        break missingId;
      }

      missingId = "poetryTitleView";
      TextView poetryTitleView = rootView.findViewById(R.id.poetry_title_view);
      if (poetryTitleView == null) {
        break missingId;
      }

      missingId = "tips10View";
      // The numbered tips start at 10 because the lookups follow name order.
      TextView tips10View = rootView.findViewById(R.id.tips_10_view);
      if (tips10View == null) {
        break missingId;
      }

      missingId = "tips11View";
      TextView tips11View = rootView.findViewById(R.id.tips_11_view);
      if (tips11View == null) {
        break missingId;
      }

      missingId = "tips12View";
      TextView tips12View = rootView.findViewById(R.id.tips_12_view);
      if (tips12View == null) {
        break missingId;
      }

      missingId = "tips13View";
      TextView tips13View = rootView.findViewById(R.id.tips_13_view);
      if (tips13View == null) {
        break missingId;
      }

      missingId = "tips14View";
      TextView tips14View = rootView.findViewById(R.id.tips_14_view);
      if (tips14View == null) {
        break missingId;
      }

      missingId = "tips15View";
      TextView tips15View = rootView.findViewById(R.id.tips_15_view);
      if (tips15View == null) {
        break missingId;
      }

      missingId = "tips16View";
      TextView tips16View = rootView.findViewById(R.id.tips_16_view);
      if (tips16View == null) {
        break missingId;
      }

      missingId = "tips1View";
      // tips_1_view through tips_9_view are looked up last, after tips_16_view.
      TextView tips1View = rootView.findViewById(R.id.tips_1_view);
      if (tips1View == null) {
        break missingId;
      }

      missingId = "tips2View";
      TextView tips2View = rootView.findViewById(R.id.tips_2_view);
      if (tips2View == null) {
        break missingId;
      }

      missingId = "tips3View";
      TextView tips3View = rootView.findViewById(R.id.tips_3_view);
      if (tips3View == null) {
        break missingId;
      }

      missingId = "tips4View";
      TextView tips4View = rootView.findViewById(R.id.tips_4_view);
      if (tips4View == null) {
        break missingId;
      }

      missingId = "tips5View";
      TextView tips5View = rootView.findViewById(R.id.tips_5_view);
      if (tips5View == null) {
        break missingId;
      }

      missingId = "tips6View";
      TextView tips6View = rootView.findViewById(R.id.tips_6_view);
      if (tips6View == null) {
        break missingId;
      }

      missingId = "tips7View";
      TextView tips7View = rootView.findViewById(R.id.tips_7_view);
      if (tips7View == null) {
        break missingId;
      }

      missingId = "tips8View";
      TextView tips8View = rootView.findViewById(R.id.tips_8_view);
      if (tips8View == null) {
        break missingId;
      }

      missingId = "tips9View";
      TextView tips9View = rootView.findViewById(R.id.tips_9_view);
      if (tips9View == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. The cast requires the layout's top
      // element to be a LinearLayout.
      return new ActivityPoetryDetailsBinding((LinearLayout) rootView, authorView, contentGroup,
          lastButton, nextButton, poetryContentView, poetryTitleView, tips10View, tips11View,
          tips12View, tips13View, tips14View, tips15View, tips16View, tips1View, tips2View,
          tips3View, tips4View, tips5View, tips6View, tips7View, tips8View, tips9View);
    }
    // For example, a layout lacking next_button gives "Missing required view with ID: nextButton".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
