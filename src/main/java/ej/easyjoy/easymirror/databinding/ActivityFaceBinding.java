/*
 * Binds the activity_face layout, whose root is a RelativeLayout, to seven typed children. These
 * are start, stop and settings image views, an exchange image, a take-picture ImageButton, a
 * bottom RelativeLayout and a TextureView. bind finds them one at a time in field order and either
 * builds the holder or throws naming the first missing one. Both inflate overloads inflate
 * detached and then call bind.
 */
package ej.easyjoy.easymirror.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.easymirror.R;

public final class ActivityFaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnStart;

  @NonNull
  public final ImageView btnStop;

  /**
   * Typed as ImageButton, unlike the other controls, which are ImageView. Code using this field
   * gets the ImageButton API.
   */
  @NonNull
  public final ImageButton btnTakePic;

  @NonNull
  public final ImageView ivExchange;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * A TextureView, found like the other children. Which surface work it receives is left to
   * callers.
   */
  @NonNull
  public final TextureView textureView;

  private ActivityFaceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnStart,
      @NonNull ImageView btnStop, @NonNull ImageButton btnTakePic, @NonNull ImageView ivExchange,
      @NonNull ImageView ivSetting, @NonNull RelativeLayout rlBottom,
      @NonNull TextureView textureView) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.btnStop = btnStop;
    this.btnTakePic = btnTakePic;
    this.ivExchange = ivExchange;
    this.ivSetting = ivSetting;
    this.rlBottom = rlBottom;
    this.textureView = textureView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null when attachToParent is false. If attachToParent is true, parent must be
    // non-null, or the addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set.
    int id;
    String missingId;
    missingId: {
      // These ids are camelCase, so each field name is the same as its id name.
      id = R.id.btnStart;
      missingId = "btnStart";
      @SuppressWarnings("unchecked")
      ImageView btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btnStop;
      missingId = "btnStop";
      @SuppressWarnings("unchecked")
      ImageView btnStop = rootView.findViewById(id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.btnTakePic;
      missingId = "btnTakePic";
      @SuppressWarnings("unchecked")
      ImageButton btnTakePic = rootView.findViewById(id);
      if (btnTakePic == null) {
        break missingId;
      }

      id = R.id.ivExchange;
      missingId = "ivExchange";
      @SuppressWarnings("unchecked")
      ImageView ivExchange = rootView.findViewById(id);
      if (ivExchange == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      missingId = "ivSetting";
      @SuppressWarnings("unchecked")
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      missingId = "rlBottom";
      @SuppressWarnings("unchecked")
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.textureView;
      missingId = "textureView";
      @SuppressWarnings("unchecked")
      TextureView textureView = rootView.findViewById(id);
      if (textureView == null) {
        break missingId;
      }

      // The RelativeLayout cast is checked only after all seven lookups succeed. It throws
      // ClassCastException for any other root type.
      return new ActivityFaceBinding((RelativeLayout) rootView, btnStart, btnStop, btnTakePic,
          ivExchange, ivSetting, rlBottom, textureView);
    }
    // For example, if btnStart through ivSetting are found but rlBottom is not, missingId is
    // "rlBottom" and the message is "Missing required view with ID: rlBottom".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
