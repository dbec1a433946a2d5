/*
 * Binds the float permission dialog layout: a root LinearLayout plus five descendant views.
 * inflate builds it, optionally attaches it to a parent, and then calls bind. bind looks each view
 * up in turn and throws a NullPointerException naming the first missing field. Two fields name
 * roots and mean different views: rootView is the top-level view returned by getRoot, while root
 * is a descendant found by ID.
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

import ej.easyjoy.wxpay.cn.R;

public final class FloatPermissionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exitDialogOk;

  @NonNull
  public final LinearLayout exitDialogOkGroup;

  @NonNull
  public final TextView exitDialogText;

  @NonNull
  public final TextView exitDialogTitle;

  /**
   * Found by the ID root, not the inflated top view held in rootView. findViewById also checks the
   * view it is called on, so if the top view itself carries that ID, both fields refer to the same
   * object.
   */
  @NonNull
  public final LinearLayout root;

  private FloatPermissionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView exitDialogOk, @NonNull LinearLayout exitDialogOkGroup,
      @NonNull TextView exitDialogText, @NonNull TextView exitDialogTitle,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.exitDialogOk = exitDialogOk;
    this.exitDialogOkGroup = exitDialogOkGroup;
    this.exitDialogText = exitDialogText;
    this.exitDialogTitle = exitDialogTitle;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below so this call returns the dialog's root and not the
    // parent; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.float_permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatPermissionDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name for the error message.
    int id;
    String missingName;
    missingId: {
      id = R.id.exit_dialog_ok;
      TextView exitDialogOk = rootView.findViewById(id);
      if (exitDialogOk == null) {
        missingName = "exitDialogOk";
        break missingId;
      }

      id = R.id.exit_dialog_ok_group;
      LinearLayout exitDialogOkGroup = rootView.findViewById(id);
      if (exitDialogOkGroup == null) {
        missingName = "exitDialogOkGroup";
        break missingId;
      }

      id = R.id.exit_dialog_text;
      TextView exitDialogText = rootView.findViewById(id);
      if (exitDialogText == null) {
        missingName = "exitDialogText";
        break missingId;
      }

      id = R.id.exit_dialog_title;
      TextView exitDialogTitle = rootView.findViewById(id);
      if (exitDialogTitle == null) {
        missingName = "exitDialogTitle";
        break missingId;
      }

      // This ID comes from another package's R class, so the lookup succeeds only if the layout's
      // view carries exactly that ID value.
      id = com.kwad.sdk.R.id.root;
      LinearLayout root = rootView.findViewById(id);
      if (root == null) {
        missingName = "root";
        break missingId;
      }

      // The root cast to LinearLayout happens only after all five lookups succeed.
      return new FloatPermissionDialogBinding((LinearLayout) rootView, exitDialogOk,
          exitDialogOkGroup, exitDialogText, exitDialogTitle, root);
    }
    // A missing exit_dialog_title, for example, produces "Missing required view with ID:
    // exitDialogTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
