/*
 * Exposes typed references to the twelve child views of the fragment_app_update_dialog layout.
 * They include a scroll view, the title, message, version name, update time and update tips texts,
 * the cancel, confirm and update views, and a check box with its group. Either inflate overload
 * creates the hierarchy and passes its root to bind. bind checks the twelve IDs in the same order
 * as the fields and builds the binding only when all of them exist. The class is final and every
 * field is final, so nothing changes after construction.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class FragmentAppUpdateDialogBinding implements ViewBinding {
  /**
   * Root LinearLayout returned by getRoot; it is the view passed to bind, not one found by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonGroup;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final CheckBox noAgainCheckButton;

  @NonNull
  public final LinearLayout noAgainGroup;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView updateButton;

  @NonNull
  public final TextView updateTimeView;

  @NonNull
  public final TextView updateTipsView;

  @NonNull
  public final TextView versionNameView;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a non-null view;
   * that is what backs the NonNull annotations on the public fields.
   */
  private FragmentAppUpdateDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonGroup, @NonNull TextView cancelButton,
      @NonNull TextView confirmButton, @NonNull TextView messageView,
      @NonNull CheckBox noAgainCheckButton, @NonNull LinearLayout noAgainGroup,
      @NonNull ScrollView scrollView, @NonNull TextView titleView, @NonNull TextView updateButton,
      @NonNull TextView updateTimeView, @NonNull TextView updateTipsView,
      @NonNull TextView versionNameView) {
    this.rootView = rootView;
    this.buttonGroup = buttonGroup;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.messageView = messageView;
    this.noAgainCheckButton = noAgainCheckButton;
    this.noAgainGroup = noAgainGroup;
    this.scrollView = scrollView;
    this.titleView = titleView;
    this.updateButton = updateButton;
    this.updateTimeView = updateTimeView;
    this.updateTipsView = updateTipsView;
    this.versionNameView = versionNameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so the call returns the layout's own root. Passing true
    // would return the parent instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_app_update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppUpdateDialogBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in order from buttonGroup to versionNameView, and missingId always names the
    // step being tried. For example, if scroll_view is the only absent ID, six lookups succeed and
    // then the exception reads Missing required view with ID: scrollView.
    missingId: {
      id = R.id.button_group;
      missingId = "buttonGroup";
      LinearLayout buttonGroup = rootView.findViewById(id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      missingId = "cancelButton";
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      // Unlike the other IDs here, which come from this package's R, confirm_button is resolved
      // through the ej.easyjoy.toolsbox.cn R class.
      id = ej.easyjoy.toolsbox.cn.R.id.confirm_button;
      missingId = "confirmButton";
      TextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.message_view;
      missingId = "messageView";
      TextView messageView = rootView.findViewById(id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.no_again_check_button;
      missingId = "noAgainCheckButton";
      CheckBox noAgainCheckButton = rootView.findViewById(id);
      if (noAgainCheckButton == null) {
        break missingId;
      }

      id = R.id.no_again_group;
      missingId = "noAgainGroup";
      LinearLayout noAgainGroup = rootView.findViewById(id);
      if (noAgainGroup == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      missingId = "scrollView";
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_view;
      missingId = "titleView";
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.update_button;
      missingId = "updateButton";
      TextView updateButton = rootView.findViewById(id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.update_time_view;
      missingId = "updateTimeView";
      TextView updateTimeView = rootView.findViewById(id);
      if (updateTimeView == null) {
        break missingId;
      }

      id = R.id.update_tips_view;
      missingId = "updateTipsView";
      TextView updateTipsView = rootView.findViewById(id);
      if (updateTipsView == null) {
        break missingId;
      }

      id = R.id.version_name_view;
      missingId = "versionNameView";
      TextView versionNameView = rootView.findViewById(id);
      if (versionNameView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all twelve children are found, so a wrong root
      // type shows up as ClassCastException rather than as the missing-view message.
      return new FragmentAppUpdateDialogBinding((LinearLayout) rootView, buttonGroup, cancelButton,
          confirmButton, messageView, noAgainCheckButton, noAgainGroup, scrollView, titleView,
          updateButton, updateTimeView, updateTipsView, versionNameView);
    }
    // Reached only through a break; the NullPointerException carries the name of the missing field
    // even though nothing was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
