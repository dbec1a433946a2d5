/*
 * Binds the fragment_feedback_commit layout: a LinearLayout root with an about image, a commit
 * state image and text, a goQqButton row and a saveUsButton text. inflate inflates the layout
 * detached, optionally adds the root to a parent, and passes it to bind. bind looks up the five
 * children in order and throws on the first one that is absent.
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

public final class FragmentFeedbackCommitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView aboutUsImageView;

  @NonNull
  public final ImageView commitStateImageView;

  @NonNull
  public final TextView commitStateTextView;

  /**
   * This field is declared as a LinearLayout, so bind's cast needs the go_qq_button element to be
   * a LinearLayout or one of its subclasses.
   */
  @NonNull
  public final LinearLayout goQqButton;

  @NonNull
  public final TextView saveUsButton;

  private FragmentFeedbackCommitBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView aboutUsImageView, @NonNull ImageView commitStateImageView,
      @NonNull TextView commitStateTextView, @NonNull LinearLayout goQqButton,
      @NonNull TextView saveUsButton) {
    this.rootView = rootView;
    this.aboutUsImageView = aboutUsImageView;
    this.commitStateImageView = commitStateImageView;
    this.commitStateTextView = commitStateTextView;
    this.goQqButton = goQqButton;
    this.saveUsButton = saveUsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackCommitBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates with a null parent and attachToParent false, the only combination
    // the other overload accepts when the parent is null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attach to false here and calling addView afterwards makes the method return the
    // inflated root instead of the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.fragment_feedback_commit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackCommitBinding bind(@NonNull View rootView) {
    String missingId;
    // Example: if commit_state_text_view is missing, the two image lookups succeed, missingId
    // becomes "commitStateTextView", and goQqButton and saveUsButton are never looked up.
    missingId: {
      ImageView aboutUsImageView = (ImageView) rootView.findViewById(R.id.about_us_image_view);
      if (aboutUsImageView == null) {
        missingId = "aboutUsImageView";
        break missingId;
      }
      ImageView commitStateImageView = (ImageView) rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.commit_state_image_view);
      if (commitStateImageView == null) {
        missingId = "commitStateImageView";
        break missingId;
      }
      TextView commitStateTextView = (TextView) rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.commit_state_text_view);
      if (commitStateTextView == null) {
        missingId = "commitStateTextView";
        break missingId;
      }
      LinearLayout goQqButton = (LinearLayout) rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.go_qq_button);
      if (goQqButton == null) {
        missingId = "goQqButton";
        break missingId;
      }
      // save_us_button and about_us_image_view use the toolsbox R class; the three ids between
      // them use the wxpay R class.
      TextView saveUsButton = (TextView) rootView.findViewById(R.id.save_us_button);
      if (saveUsButton == null) {
        missingId = "saveUsButton";
        break missingId;
      }
      return new FragmentFeedbackCommitBinding((LinearLayout) rootView, aboutUsImageView,
          commitStateImageView, commitStateTextView, goQqButton, saveUsButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
