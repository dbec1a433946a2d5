/*
 * Binds the views of the activity_led_show layout to typed fields so callers can reach them
 * without their own lookups. Both inflate overloads end in bind, and bind can also be called on a
 * tree that is already inflated. bind looks up twelve children by id in a fixed order. It throws a
 * NullPointerException naming the first one absent, so a returned binding always holds every view.
 * The root FrameLayout is kept in a private field and exposed through getRoot.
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

import ej.easyjoy.led.LedCustomView;
import ej.easyjoy.led.ScrollTextView;
import ej.easyjoy.wxpay.cn.R;

public final class ActivityLedShowBinding implements ViewBinding {
  /**
   * The top-level view of the inflated tree, returned by getRoot. It is distinct from the public
   * rootView field, which is a child found by the root_view id.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final FrameLayout bgView;

  @NonNull
  public final LinearLayout hButtonsGroup;

  @NonNull
  public final ImageView hCloseButton;

  @NonNull
  public final ImageView hPlayButton;

  @NonNull
  public final ImageView hSpeechButton;

  @NonNull
  public final ScrollTextView ledContentView;

  @NonNull
  public final LedCustomView ledCustomView;

  /**
   * A child view looked up by R.id.root_view, not the binding's root; getRoot returns rootView_
   * instead.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout vButtonsGroup;

  @NonNull
  public final ImageView vCloseButton;

  @NonNull
  public final ImageView vPlayButton;

  @NonNull
  public final ImageView vSpeechButton;

  /**
   * The first argument is the tree's root and the ninth is the root_view child; swapping them
   * would make getRoot return the child.
   */
  private ActivityLedShowBinding(@NonNull FrameLayout rootView_, @NonNull FrameLayout bgView,
      @NonNull LinearLayout hButtonsGroup, @NonNull ImageView hCloseButton,
      @NonNull ImageView hPlayButton, @NonNull ImageView hSpeechButton,
      @NonNull ScrollTextView ledContentView, @NonNull LedCustomView ledCustomView,
      @NonNull FrameLayout rootView, @NonNull LinearLayout vButtonsGroup,
      @NonNull ImageView vCloseButton, @NonNull ImageView vPlayButton,
      @NonNull ImageView vSpeechButton) {
    this.rootView_ = rootView_;
    this.bgView = bgView;
    this.hButtonsGroup = hButtonsGroup;
    this.hCloseButton = hCloseButton;
    this.hPlayButton = hPlayButton;
    this.hSpeechButton = hSpeechButton;
    this.ledContentView = ledContentView;
    this.ledCustomView = ledCustomView;
    this.rootView = rootView;
    this.vButtonsGroup = vButtonsGroup;
    this.vCloseButton = vCloseButton;
    this.vPlayButton = vPlayButton;
    this.vSpeechButton = vSpeechButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityLedShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLedShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than the parent. A
    // given parent still supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_led_show, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null here or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLedShowBinding bind(@NonNull View rootView) {
    // Reports the field name of the first view that is missing.
    String missingId;
    // Each lookup records its field name before calling findViewById. A null result breaks out of
    // the labelled block with that name still set, skipping the constructor call. For example, if
    // bg_view is found but h_buttons_group is not, the thrown message ends in hButtonsGroup.
    missingId: {
      missingId = "bgView";
      FrameLayout bgView = rootView.findViewById(R.id.bg_view);
      if (bgView == null) {
        break missingId;
      }

      missingId = "hButtonsGroup";
      LinearLayout hButtonsGroup = rootView.findViewById(R.id.h_buttons_group);
      if (hButtonsGroup == null) {
        break missingId;
      }

      missingId = "hCloseButton";
      ImageView hCloseButton = rootView.findViewById(R.id.h_close_button);
      if (hCloseButton == null) {
        break missingId;
      }

      missingId = "hPlayButton";
      ImageView hPlayButton = rootView.findViewById(R.id.h_play_button);
      if (hPlayButton == null) {
        break missingId;
      }

      missingId = "hSpeechButton";
      ImageView hSpeechButton = rootView.findViewById(R.id.h_speech_button);
      if (hSpeechButton == null) {
        break missingId;
      }

      missingId = "ledContentView";
      ScrollTextView ledContentView = rootView.findViewById(R.id.led_content_view);
      if (ledContentView == null) {
        break missingId;
      }

      missingId = "ledCustomView";
      LedCustomView ledCustomView = rootView.findViewById(R.id.led_custom_view);
      if (ledCustomView == null) {
        break missingId;
      }

      missingId = "rootView";
      // This local holds the root_view child, not the root, and is passed into the constructor's
      // rootView parameter.
      FrameLayout rootView_ = rootView.findViewById(R.id.root_view);
      if (rootView_ == null) {
        break missingId;
      }

      missingId = "vButtonsGroup";
      LinearLayout vButtonsGroup = rootView.findViewById(R.id.v_buttons_group);
      if (vButtonsGroup == null) {
        break missingId;
      }

      missingId = "vCloseButton";
      ImageView vCloseButton = rootView.findViewById(R.id.v_close_button);
      if (vCloseButton == null) {
        break missingId;
      }

      missingId = "vPlayButton";
      ImageView vPlayButton = rootView.findViewById(R.id.v_play_button);
      if (vPlayButton == null) {
        break missingId;
      }

      missingId = "vSpeechButton";
      ImageView vSpeechButton = rootView.findViewById(R.id.v_speech_button);
      if (vSpeechButton == null) {
        break missingId;
      }

      // The cast requires the passed view to be a FrameLayout; any other type fails with a
      // ClassCastException even after all lookups succeed.
      return new ActivityLedShowBinding((FrameLayout) rootView, bgView, hButtonsGroup,
          hCloseButton, hPlayButton, hSpeechButton, ledContentView, ledCustomView, rootView_,
          vButtonsGroup, vCloseButton, vPlayButton, vSpeechButton);
    }
    // Reached only through a break, so missingId always names the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
