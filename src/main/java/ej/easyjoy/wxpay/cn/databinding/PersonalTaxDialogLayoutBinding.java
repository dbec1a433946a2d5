/*
 * Binds the personal_tax_dialog_layout, a LinearLayout root holding two text views and a
 * CustomNumberPicker. bind looks up the three by ID, in a fixed order, and fails fast on the first
 * one missing. Both inflate overloads inflate without attaching and then hand the root to bind.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.cal.view.CustomNumberPicker;
import ej.easyjoy.wxpay.cn.R;

public final class PersonalTaxDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  /**
   * Typed as CustomNumberPicker, so the view with ID number must be that class or a subclass for
   * the assignment in bind to hold.
   */
  @NonNull
  public final CustomNumberPicker number;

  private PersonalTaxDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull CustomNumberPicker number) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.number = number;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalTaxDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false. Attaching happens through addView only
   * when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static PersonalTaxDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.personal_tax_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block lets any null lookup skip the remaining searches and reach the throw, with
   * name set to the field of the view not found.
   */
  @NonNull
  public static PersonalTaxDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Field name of the view being looked up, reported when it is missing
    String name;
    missingId: {
      id = R.id.cancel;
      name = "cancel";
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      name = "confirm";
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.number;
      name = "number";
      CustomNumberPicker number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      // Reached only when cancel, confirm and number were all found. The root is cast to
      // LinearLayout here.
      return new PersonalTaxDialogLayoutBinding((LinearLayout) rootView, cancel, confirm, number);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
