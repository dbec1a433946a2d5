/*
 * Wraps the birthday dialog layout in typed view references: inflate builds the tree from the
 * layout resource and passes its root to bind. Bind looks up the cancel button, confirm button and
 * date picker once and keeps them in final fields. Callers then use those fields and getRoot
 * instead of repeating the lookups.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class FragmentBirthdayChooseDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final DatePicker datePicker;

  private FragmentBirthdayChooseDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelButton, @NonNull TextView confirmButton,
      @NonNull DatePicker datePicker) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.datePicker = datePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBirthdayChooseDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBirthdayChooseDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which is what bind
    // expects, rather than the parent. Attaching is then done by hand, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_birthday_choose_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBirthdayChooseDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Lookups run in this order, and the first one that finds nothing jumps past the return with
    // that field's name. For example, a layout without the confirm button throws "Missing required
    // view with ID: confirmButton".
    missingId: {
      id = R.id.cancel_button;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        missingName = "cancelButton";
        break missingId;
      }

      id = ej.easyjoy.toolsbox.cn.R.id.confirm_button;
      TextView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        missingName = "confirmButton";
        break missingId;
      }

      id = R.id.date_picker;
      DatePicker datePicker = rootView.findViewById(id);
      if (datePicker == null) {
        missingName = "datePicker";
        break missingId;
      }

      return new FragmentBirthdayChooseDialogLayoutBinding((LinearLayout) rootView, cancelButton,
          confirmButton, datePicker);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
