/*
 * Gives typed access to the views of the float-button style chooser dialog. The inflate overloads
 * load R.layout.fragment_float_show_style_button_choose_dialog and pass the root to bind. bind
 * finds six views by id in a fixed order and builds the binding through the private constructor.
 * If any view is missing, bind throws a NullPointerException that names the field.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.floatbutton.CustomAllRecyclerView;
import ej.easyjoy.wxpay.cn.R;

public final class FragmentFloatShowStyleButtonChooseDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cleanButton;

  /**
   * The three list fields share the CustomAllRecyclerView type from ej.easyjoy.floatbutton and are
   * told apart only by their resource ids.
   */
  @NonNull
  public final CustomAllRecyclerView commonRecyclerView;

  @NonNull
  public final NestedScrollView floatModelGroup;

  @NonNull
  public final CustomAllRecyclerView systemRecyclerView;

  @NonNull
  public final CustomAllRecyclerView userRecyclerView;

  @NonNull
  public final ProgressBar waitView;

  /**
   * Only bind calls this, after each view has passed its null check.
   */
  private FragmentFloatShowStyleButtonChooseDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cleanButton, @NonNull CustomAllRecyclerView commonRecyclerView,
      @NonNull NestedScrollView floatModelGroup,
      @NonNull CustomAllRecyclerView systemRecyclerView,
      @NonNull CustomAllRecyclerView userRecyclerView, @NonNull ProgressBar waitView) {
    this.rootView = rootView;
    this.cleanButton = cleanButton;
    this.commonRecyclerView = commonRecyclerView;
    this.floatModelGroup = floatModelGroup;
    this.systemRecyclerView = systemRecyclerView;
    this.userRecyclerView = userRecyclerView;
    this.waitView = waitView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFloatShowStyleButtonChooseDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for LayoutParams during inflation. Attaching is a separate addView,
   * which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static FragmentFloatShowStyleButtonChooseDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_float_show_style_button_choose_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first view that is not found, in the order cleanButton, the three lists,
   * floatModelGroup, waitView. If both waitView and cleanButton were absent, only cleanButton
   * would be reported.
   */
  @NonNull
  public static FragmentFloatShowStyleButtonChooseDialogBinding bind(@NonNull View rootView) {
    // Each step records the field name of the view it looks up, so a missing one can be reported.
    int id;
    String missingId;
    missingId: {
      id = R.id.clean_button;
      missingId = "cleanButton";
      TextView cleanButton = rootView.findViewById(id);
      if (cleanButton == null) {
        break missingId;
      }

      id = R.id.common_recycler_view;
      missingId = "commonRecyclerView";
      CustomAllRecyclerView commonRecyclerView = rootView.findViewById(id);
      if (commonRecyclerView == null) {
        break missingId;
      }

      id = R.id.float_model_group;
      missingId = "floatModelGroup";
      NestedScrollView floatModelGroup = rootView.findViewById(id);
      if (floatModelGroup == null) {
        break missingId;
      }

      id = R.id.system_recycler_view;
      missingId = "systemRecyclerView";
      CustomAllRecyclerView systemRecyclerView = rootView.findViewById(id);
      if (systemRecyclerView == null) {
        break missingId;
      }

      id = R.id.user_recycler_view;
      missingId = "userRecyclerView";
      CustomAllRecyclerView userRecyclerView = rootView.findViewById(id);
      if (userRecyclerView == null) {
        break missingId;
      }

      id = R.id.wait_view;
      missingId = "waitView";
      ProgressBar waitView = rootView.findViewById(id);
      if (waitView == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout, otherwise binding fails here even
      // though all children were found.
      return new FragmentFloatShowStyleButtonChooseDialogBinding((LinearLayout) rootView,
          cleanButton, commonRecyclerView, floatModelGroup, systemRecyclerView, userRecyclerView,
          waitView);
    }
    // The message carries the field name, for example "userRecyclerView", not the resource name
    // user_recycler_view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
