/*
 * Binds the telephone bind dialog layout: a title, a phone EditText, a password EditText with two
 * ImageViews and a CheckBox, a content container, and cancel and confirm buttons. inflate loads
 * the layout and passes its root to bind. bind finds the nine views one after another and builds
 * the binding only when all exist; otherwise it throws naming the first absent field. Callers then
 * read the two EditTexts and wire the buttons through the public fields.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class FragmentTelephoneBindDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final CheckBox checkPasswordShow1View;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final ImageView passwordCheckedView;

  @NonNull
  public final ImageView passwordImageView;

  @NonNull
  public final EditText passwordView;

  @NonNull
  public final EditText telView;

  @NonNull
  public final TextView titleView;

  private FragmentTelephoneBindDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull CheckBox checkPasswordShow1View,
      @NonNull TextView confirmButton, @NonNull LinearLayout contentView,
      @NonNull ImageView passwordCheckedView, @NonNull ImageView passwordImageView,
      @NonNull EditText passwordView, @NonNull EditText telView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.checkPasswordShow1View = checkPasswordShow1View;
    this.confirmButton = confirmButton;
    this.contentView = contentView;
    this.passwordCheckedView = passwordCheckedView;
    this.passwordImageView = passwordImageView;
    this.passwordView = passwordView;
    this.telView = telView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTelephoneBindDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout params are not resolved against a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTelephoneBindDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root for bind. A true
    // attachToParent then adds it manually, and a null parent in that case throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_telephone_bind_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTelephoneBindDialogBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step assigns id, searches rootView and its descendants, and on null breaks with the
    // field name. For example, a layout missing telView passes seven lookups and throws "Missing
    // required view with ID: telView", never searching for titleView.
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        missingId = "cancelButton";
        break missingId;
      }

      // This id and those for confirmButton and contentView come from the ej.easyjoy.toolsbox.cn
      // resource class. The remaining ids come from the imported wxpay class, and all must resolve
      // to views in this layout.
      id = ej.easyjoy.toolsbox.cn.R.id.check_password_show_1_view;
      CheckBox checkPasswordShow1View = rootView.findViewById(id);
      if (checkPasswordShow1View == null) {
        missingId = "checkPasswordShow1View";
        break missingId;
      }

      id = ej.easyjoy.toolsbox.cn.R.id.confirm_button;
      TextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        missingId = "confirmButton";
        break missingId;
      }

      id = ej.easyjoy.toolsbox.cn.R.id.content_view;
      LinearLayout contentView = rootView.findViewById(id);
      if (contentView == null) {
        missingId = "contentView";
        break missingId;
      }

      // findViewById is generic, so a view of another type under this id throws ClassCastException
      // at assignment instead of yielding null.
      id = R.id.password_checked_view;
      ImageView passwordCheckedView = rootView.findViewById(id);
      if (passwordCheckedView == null) {
        missingId = "passwordCheckedView";
        break missingId;
      }

      id = R.id.password_image_view;
      ImageView passwordImageView = rootView.findViewById(id);
      if (passwordImageView == null) {
        missingId = "passwordImageView";
        break missingId;
      }

      id = R.id.password_view;
      EditText passwordView = rootView.findViewById(id);
      if (passwordView == null) {
        missingId = "passwordView";
        break missingId;
      }

      id = R.id.tel_view;
      EditText telView = rootView.findViewById(id);
      if (telView == null) {
        missingId = "telView";
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        missingId = "titleView";
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws. Argument order matches the
      // constructor's parameter order, which pairs each view with its field.
      return new FragmentTelephoneBindDialogBinding((LinearLayout) rootView, cancelButton,
          checkPasswordShow1View, confirmButton, contentView, passwordCheckedView,
          passwordImageView, passwordView, telView, titleView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
