/*
 * Binds the theme settings dialog layout: three LinearLayout rows, each paired with an ImageView
 * check mark, plus cancel and confirm TextViews. inflate loads the layout and passes the root to
 * bind, which resolves the eight views in order and throws at the first one absent. The owning
 * dialog shows the chosen theme by toggling the check views and reacts to taps on the rows and
 * buttons through these fields.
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

public final class FragmentThemeSettingsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final LinearLayout theme1Button;

  @NonNull
  public final ImageView theme1CheckView;

  @NonNull
  public final LinearLayout theme2Button;

  @NonNull
  public final ImageView theme2CheckView;

  @NonNull
  public final LinearLayout theme3Button;

  @NonNull
  public final ImageView theme3CheckView;

  private FragmentThemeSettingsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView confirmButton,
      @NonNull LinearLayout theme1Button, @NonNull ImageView theme1CheckView,
      @NonNull LinearLayout theme2Button, @NonNull ImageView theme2CheckView,
      @NonNull LinearLayout theme3Button, @NonNull ImageView theme3CheckView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.theme1Button = theme1Button;
    this.theme1CheckView = theme1CheckView;
    this.theme2Button = theme2Button;
    this.theme2CheckView = theme2CheckView;
    this.theme3Button = theme3Button;
    this.theme3CheckView = theme3CheckView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThemeSettingsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is left unattached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThemeSettingsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, reaches bind. A true
    // attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_theme_settings_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThemeSettingsDialogBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A null lookup stores its field name and breaks to the throw, so only the first absent view
    // is reported. For example, a missing theme2Button gives "Missing required view with ID:
    // theme2Button", and the three later views are never searched.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        missingId = "cancelButton";
        break missingId;
      }

      // The confirm button and the three check views take ids from the ej.easyjoy.toolsbox.cn
      // resource class, while cancel and the three rows use the imported wxpay class. Every id
      // must match a view in this layout or bind throws.
      id = ej.easyjoy.toolsbox.cn.R.id.confirm_button;
      TextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        missingId = "confirmButton";
        break missingId;
      }

      id = R.id.theme_1_button;
      LinearLayout theme1Button = rootView.findViewById(id);
      if (theme1Button == null) {
        missingId = "theme1Button";
        break missingId;
      }

      id = ej.easyjoy.toolsbox.cn.R.id.theme_1_check_view;
      ImageView theme1CheckView = rootView.findViewById(id);
      if (theme1CheckView == null) {
        missingId = "theme1CheckView";
        break missingId;
      }

      id = R.id.theme_2_button;
      LinearLayout theme2Button = rootView.findViewById(id);
      if (theme2Button == null) {
        missingId = "theme2Button";
        break missingId;
      }

      id = ej.easyjoy.toolsbox.cn.R.id.theme_2_check_view;
      ImageView theme2CheckView = rootView.findViewById(id);
      if (theme2CheckView == null) {
        missingId = "theme2CheckView";
        break missingId;
      }

      id = R.id.theme_3_button;
      LinearLayout theme3Button = rootView.findViewById(id);
      if (theme3Button == null) {
        missingId = "theme3Button";
        break missingId;
      }

      id = ej.easyjoy.toolsbox.cn.R.id.theme_3_check_view;
      ImageView theme3CheckView = rootView.findViewById(id);
      if (theme3CheckView == null) {
        missingId = "theme3CheckView";
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException. Arguments
      // alternate row and check view per theme, mirroring the constructor's parameter order.
      return new FragmentThemeSettingsDialogBinding((LinearLayout) rootView, cancelButton,
          confirmButton, theme1Button, theme1CheckView, theme2Button, theme2CheckView, theme3Button,
          theme3CheckView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
