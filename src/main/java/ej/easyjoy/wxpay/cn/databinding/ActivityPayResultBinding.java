/*
 * Binds the pay result screen's layout to typed fields for the result icon, the result state text,
 * the result message, an about-us image and a save-us button. Calls follow the same path as the
 * pay screen binding: inflate builds the tree, and bind finds each of the five required children.
 * It builds the instance only when all five are present, and otherwise throws with the first
 * missing name.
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

public final class ActivityPayResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView aboutUsImageView;

  @NonNull
  public final TextView resultMessageView;

  @NonNull
  public final ImageView resultStateImageView;

  @NonNull
  public final TextView resultStateTextView;

  @NonNull
  public final TextView saveUsButton;

  /**
   * Reachable only through bind, so every field is non-null once the instance is constructed.
   */
  private ActivityPayResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView aboutUsImageView, @NonNull TextView resultMessageView,
      @NonNull ImageView resultStateImageView, @NonNull TextView resultStateTextView,
      @NonNull TextView saveUsButton) {
    this.rootView = rootView;
    this.aboutUsImageView = aboutUsImageView;
    this.resultMessageView = resultMessageView;
    this.resultStateImageView = resultStateImageView;
    this.resultStateTextView = resultStateTextView;
    this.saveUsButton = saveUsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false means attaching happens only in the addView below, and a
    // null parent with attachToParent true throws there.
    View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.activity_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayResultBinding bind(@NonNull View rootView) {
    // Name of the first required view that is not found
    String missingId;
    // missingId is set before each lookup, so a break leaves it naming the view that failed. When
    // all five are found, the return exits before the throw is reached.
    missingView: {
      missingId = "aboutUsImageView";
      ImageView aboutUsImageView = (ImageView) rootView.findViewById(R.id.about_us_image_view);
      if (aboutUsImageView == null) {
        break missingView;
      }

      missingId = "resultMessageView";
      TextView resultMessageView =
          (TextView) rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.result_message_view);
      if (resultMessageView == null) {
        break missingView;
      }

      missingId = "resultStateImageView";
      ImageView resultStateImageView =
          (ImageView) rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.result_state_image_view);
      if (resultStateImageView == null) {
        break missingView;
      }

      missingId = "resultStateTextView";
      TextView resultStateTextView =
          (TextView) rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.result_state_text_view);
      if (resultStateTextView == null) {
        break missingView;
      }

      missingId = "saveUsButton";
      TextView saveUsButton = (TextView) rootView.findViewById(R.id.save_us_button);
      if (saveUsButton == null) {
        break missingView;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException rather
      // than the missing-view error.
      return new ActivityPayResultBinding((LinearLayout) rootView, aboutUsImageView,
          resultMessageView, resultStateImageView, resultStateTextView, saveUsButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
