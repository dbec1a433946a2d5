/*
 * Gives typed access to sound_choose_adapter_layout: a LinearLayout root, a nested LinearLayout
 * named group, one ImageView and three TextViews for message, title and value. bind checks the
 * five children in declaration order, stopping at the first one absent, and builds the binding
 * only when all five exist. inflate creates the view, optionally attaches it, and delegates to
 * bind.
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

public final class SoundChooseAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by its own id inside the root, so it is a separate reference from rootView unless the
   * root itself carries that id.
   */
  @NonNull
  public final LinearLayout group;

  @NonNull
  public final ImageView soundImageView;

  @NonNull
  public final TextView soundMessageView;

  @NonNull
  public final TextView soundTitleView;

  @NonNull
  public final TextView soundValueView;

  private SoundChooseAdapterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout group, @NonNull ImageView soundImageView,
      @NonNull TextView soundMessageView, @NonNull TextView soundTitleView,
      @NonNull TextView soundValueView) {
    this.rootView = rootView;
    this.group = group;
    this.soundImageView = soundImageView;
    this.soundMessageView = soundMessageView;
    this.soundTitleView = soundTitleView;
    this.soundValueView = soundValueView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundChooseAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundChooseAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only while attachToParent is false, since addView is called on it when
    // true.
    View root = inflater.inflate(R.layout.sound_choose_adapter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundChooseAdapterLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first view that is missing.
    int id;
    String missingId;
    missingId: {
      // Each step sets id and missingId before searching, so a break leaves missingId naming the
      // view that failed; with group and soundImageView found but soundMessageView absent, the
      // exception names soundMessageView.
      id = R.id.group;
      missingId = "group";
      LinearLayout group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.sound_image_view;
      missingId = "soundImageView";
      ImageView soundImageView = rootView.findViewById(id);
      if (soundImageView == null) {
        break missingId;
      }

      id = R.id.sound_message_view;
      missingId = "soundMessageView";
      TextView soundMessageView = rootView.findViewById(id);
      if (soundMessageView == null) {
        break missingId;
      }

      id = R.id.sound_title_view;
      missingId = "soundTitleView";
      TextView soundTitleView = rootView.findViewById(id);
      if (soundTitleView == null) {
        break missingId;
      }

      id = R.id.sound_value_view;
      missingId = "soundValueView";
      TextView soundValueView = rootView.findViewById(id);
      if (soundValueView == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the root must also be a LinearLayout
      // or this cast throws ClassCastException.
      return new SoundChooseAdapterLayoutBinding((LinearLayout) rootView, group, soundImageView,
          soundMessageView, soundTitleView, soundValueView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
