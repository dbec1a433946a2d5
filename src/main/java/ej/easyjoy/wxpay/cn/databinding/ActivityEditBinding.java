/*
 * Binds the edit-screen layout by inflating it, looking up a content group, an edit root and
 * income and pay radio buttons by id, and holding them with the root as final fields. Both inflate
 * overloads end in bind. bind throws on the first view it cannot find, so a returned binding
 * always has all four children non-null.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.toolsbox.cn.R;

public final class ActivityEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentGroup;

  @NonNull
  public final LinearLayout editRoot;

  @NonNull
  public final RadioButton incomeButton;

  @NonNull
  public final RadioButton payButton;

  private ActivityEditBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentGroup,
      @NonNull LinearLayout editRoot, @NonNull RadioButton incomeButton,
      @NonNull RadioButton payButton) {
    this.rootView = rootView;
    this.contentGroup = contentGroup;
    this.editRoot = editRoot;
    this.incomeButton = incomeButton;
    this.payButton = payButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout constant comes from the ej.easyjoy.wxpay.cn R class, while the ids in bind use
    // the imported ej.easyjoy.toolsbox.cn R class. attachToRoot is false so that the returned view
    // is the layout root.
    View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.activity_edit, parent, false);
    // Passing attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBinding bind(@NonNull View rootView) {
    @SuppressWarnings("UnnecessaryLocalVariable")
    View view = rootView;
    int id;
    String missingName;
    // missingName is set before each lookup, so the exception names the first view absent in this
    // order; if edit_root were missing, the message would end in editRoot.
    missingId: {
      id = R.id.content_group;
      missingName = "contentGroup";
      LinearLayout contentGroup = view.findViewById(id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.edit_root;
      missingName = "editRoot";
      LinearLayout editRoot = view.findViewById(id);
      if (editRoot == null) {
        break missingId;
      }

      id = R.id.income_button;
      missingName = "incomeButton";
      RadioButton incomeButton = view.findViewById(id);
      if (incomeButton == null) {
        break missingId;
      }

      id = R.id.pay_button;
      missingName = "payButton";
      RadioButton payButton = view.findViewById(id);
      if (payButton == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other view type throws
      // ClassCastException.
      return new ActivityEditBinding((LinearLayout) rootView, contentGroup, editRoot, incomeButton,
          payButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
