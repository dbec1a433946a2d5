/*
 * Holds typed references to twelve child views of the activity_update_password layout, plus its
 * LinearLayout root. inflate builds the tree from the wxpay package's layout resource and passes
 * it to bind. bind finds each child by id in field order and throws on the first one missing, so
 * an instance exists only when every field is non-null. The ids for the first two checkboxes and
 * the first two password fields come from the toolsbox package's R class. All the others come from
 * the wxpay package's R class.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.toolsbox.cn.R;

public final class ActivityUpdatePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkPasswordShow1View;

  @NonNull
  public final CheckBox checkPasswordShow2View;

  @NonNull
  public final CheckBox checkPasswordShow3View;

  /**
   * Typed as LinearLayout here, so forget_password_button must have that type in the layout.
   * Otherwise the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final LinearLayout forgetPasswordButton;

  @NonNull
  public final FrameLayout headGroup;

  @NonNull
  public final ImageView headView;

  @NonNull
  public final TextView nicknameView;

  @NonNull
  public final EditText password1View;

  @NonNull
  public final EditText password2View;

  @NonNull
  public final EditText password3View;

  @NonNull
  public final TextView updateButton;

  @NonNull
  public final ImageView vipTipsImageView;

  /**
   * Private, so the only route to an instance is bind, after all twelve lookups succeed.
   */
  private ActivityUpdatePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkPasswordShow1View, @NonNull CheckBox checkPasswordShow2View,
      @NonNull CheckBox checkPasswordShow3View, @NonNull LinearLayout forgetPasswordButton,
      @NonNull FrameLayout headGroup, @NonNull ImageView headView, @NonNull TextView nicknameView,
      @NonNull EditText password1View, @NonNull EditText password2View,
      @NonNull EditText password3View, @NonNull TextView updateButton,
      @NonNull ImageView vipTipsImageView) {
    this.rootView = rootView;
    this.checkPasswordShow1View = checkPasswordShow1View;
    this.checkPasswordShow2View = checkPasswordShow2View;
    this.checkPasswordShow3View = checkPasswordShow3View;
    this.forgetPasswordButton = forgetPasswordButton;
    this.headGroup = headGroup;
    this.headView = headView;
    this.nicknameView = nicknameView;
    this.password1View = password1View;
    this.password2View = password2View;
    this.password3View = password3View;
    this.updateButton = updateButton;
    this.vipTipsImageView = vipTipsImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without container layout params.
   */
  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached and then attaches with addView when asked. That call needs parent to
   * be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.activity_update_password, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A failed lookup stores the field name and breaks out of this labeled block to the throw
    // after it. Later lookups are skipped, so only the first missing view is named.
    missingId: {
      // This id and the next come from the toolsbox package's R class, while the third checkbox
      // uses the wxpay package's.
      id = R.id.check_password_show_1_view;
      CheckBox checkPasswordShow1View = rootView.findViewById(id);
      if (checkPasswordShow1View == null) {
        missingId = "checkPasswordShow1View";
        break missingId;
      }

      id = R.id.check_password_show_2_view;
      CheckBox checkPasswordShow2View = rootView.findViewById(id);
      if (checkPasswordShow2View == null) {
        missingId = "checkPasswordShow2View";
        break missingId;
      }

      id = ej.easyjoy.wxpay.cn.R.id.check_password_show_3_view;
      CheckBox checkPasswordShow3View = rootView.findViewById(id);
      if (checkPasswordShow3View == null) {
        missingId = "checkPasswordShow3View";
        break missingId;
      }

      id = ej.easyjoy.wxpay.cn.R.id.forget_password_button;
      LinearLayout forgetPasswordButton = rootView.findViewById(id);
      if (forgetPasswordButton == null) {
        missingId = "forgetPasswordButton";
        break missingId;
      }

      id = ej.easyjoy.wxpay.cn.R.id.head_group;
      FrameLayout headGroup = rootView.findViewById(id);
      if (headGroup == null) {
        missingId = "headGroup";
        break missingId;
      }

      id = ej.easyjoy.wxpay.cn.R.id.head_view;
      ImageView headView = rootView.findViewById(id);
      if (headView == null) {
        missingId = "headView";
        break missingId;
      }

      id = ej.easyjoy.wxpay.cn.R.id.nickname_view;
      TextView nicknameView = rootView.findViewById(id);
      if (nicknameView == null) {
        missingId = "nicknameView";
        break missingId;
      }

      // The first two password ids come from the toolsbox package's R class, and password_3_view
      // comes from the wxpay package's.
      id = R.id.password_1_view;
      EditText password1View = rootView.findViewById(id);
      if (password1View == null) {
        missingId = "password1View";
        break missingId;
      }

      id = R.id.password_2_view;
      EditText password2View = rootView.findViewById(id);
      if (password2View == null) {
        missingId = "password2View";
        break missingId;
      }

      id = ej.easyjoy.wxpay.cn.R.id.password_3_view;
      EditText password3View = rootView.findViewById(id);
      if (password3View == null) {
        missingId = "password3View";
        break missingId;
      }

      id = ej.easyjoy.wxpay.cn.R.id.update_button;
      TextView updateButton = rootView.findViewById(id);
      if (updateButton == null) {
        missingId = "updateButton";
        break missingId;
      }

      id = ej.easyjoy.wxpay.cn.R.id.vip_tips_image_view;
      ImageView vipTipsImageView = rootView.findViewById(id);
      if (vipTipsImageView == null) {
        missingId = "vipTipsImageView";
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast throws a ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityUpdatePasswordBinding((LinearLayout) rootView, checkPasswordShow1View,
          checkPasswordShow2View, checkPasswordShow3View, forgetPasswordButton, headGroup, headView,
          nicknameView, password1View, password2View, password3View, updateButton,
          vipTipsImageView);
    }
    // For example, if head_view is absent, the message ends in "headView", and nicknameView
    // through vipTipsImageView are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
