/*
 * Binds the activity_user_info layout and gives callers typed final fields for its 24 child views
 * plus the root. Either inflate overload inflates the layout detached, attaches it to a parent if
 * asked, and passes the root to bind. bind resolves each child by id in the order the fields are
 * declared, then passes all of them with the root to the private constructor. It throws
 * NullPointerException naming the first field whose view is absent, so a constructed binding never
 * holds a null field, and instances keep only these references.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.toolsbox.cn.R;

public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, cast to LinearLayout, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView bindEmailView;

  @NonNull
  public final TextView bindTelView;

  @NonNull
  public final LinearLayout birthdayGroup;

  @NonNull
  public final TextView birthdayView;

  @NonNull
  public final LinearLayout bloodTypeGroup;

  @NonNull
  public final TextView bloodTypeView;

  @NonNull
  public final LinearLayout cityGroup;

  @NonNull
  public final TextView cityView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView emailCheckView;

  @NonNull
  public final LinearLayout emailGroup;

  @NonNull
  public final TextView emailView;

  /**
   * Typed as RadioButton; a view with id female_button of any other class makes bind fail with
   * ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final RadioButton femaleButton;

  @NonNull
  public final LinearLayout headGroup;

  @NonNull
  public final ImageView headView;

  @NonNull
  public final RadioButton maleButton;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final EditText nameView;

  @NonNull
  public final EditText nicknameView;

  /**
   * The RadioGroup is held alongside maleButton and femaleButton, so callers can read the group or
   * reach either button without further lookups.
   */
  @NonNull
  public final RadioGroup sexButton;

  @NonNull
  public final LinearLayout telGroup;

  @NonNull
  public final TextView telephoneView;

  @NonNull
  public final ImageView vipTipsImageView;

  /**
   * Private so instances come only from bind, after all 24 lookups have succeeded.
   */
  private ActivityUserInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull TextView bindEmailView, @NonNull TextView bindTelView,
      @NonNull LinearLayout birthdayGroup, @NonNull TextView birthdayView,
      @NonNull LinearLayout bloodTypeGroup, @NonNull TextView bloodTypeView,
      @NonNull LinearLayout cityGroup, @NonNull TextView cityView,
      @NonNull TextView confirmButton, @NonNull TextView emailCheckView,
      @NonNull LinearLayout emailGroup, @NonNull TextView emailView,
      @NonNull RadioButton femaleButton, @NonNull LinearLayout headGroup,
      @NonNull ImageView headView, @NonNull RadioButton maleButton, @NonNull ImageView moreButton,
      @NonNull EditText nameView, @NonNull EditText nicknameView, @NonNull RadioGroup sexButton,
      @NonNull LinearLayout telGroup, @NonNull TextView telephoneView,
      @NonNull ImageView vipTipsImageView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bindEmailView = bindEmailView;
    this.bindTelView = bindTelView;
    this.birthdayGroup = birthdayGroup;
    this.birthdayView = birthdayView;
    this.bloodTypeGroup = bloodTypeGroup;
    this.bloodTypeView = bloodTypeView;
    this.cityGroup = cityGroup;
    this.cityView = cityView;
    this.confirmButton = confirmButton;
    this.emailCheckView = emailCheckView;
    this.emailGroup = emailGroup;
    this.emailView = emailView;
    this.femaleButton = femaleButton;
    this.headGroup = headGroup;
    this.headView = headView;
    this.maleButton = maleButton;
    this.moreButton = moreButton;
    this.nameView = nameView;
    this.nicknameView = nicknameView;
    this.sexButton = sexButton;
    this.telGroup = telGroup;
    this.telephoneView = telephoneView;
    this.vipTipsImageView = vipTipsImageView;
  }

  /**
   * Returns the outermost view that bind received, not any of the children it looked up.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout parameters declared on the layout's root are not applied, and the
   * view is returned detached.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind expects; the parent
    // is used only to build layout parameters.
    View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.activity_user_info, parent, false);
    // Attaching is done by hand here, so callers must pass a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets missingName before its lookup and breaks out of the labeled block on null, so
   * the throw after the block reports the view that failed. For example, a layout missing only
   * telephone_view passes the first 22 lookups, fails on the 23rd, and reports telephoneView.
   */
  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if that view is missing.
    String missingName;
    missingId: {
      missingName = "backButton";
      // Ids here come from two R classes: this lookup and a few others use the imported one, while
      // the rest use the fully qualified one, so a view is found only if the layout carries that
      // same integer id.
      ImageView backButton = rootView.findViewById(R.id.back_button);
      if (backButton == null) {
        break missingId;
      }

      missingName = "bindEmailView";
      TextView bindEmailView = rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.bind_email_view);
      if (bindEmailView == null) {
        break missingId;
      }

      missingName = "bindTelView";
      TextView bindTelView = rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.bind_tel_view);
      if (bindTelView == null) {
        break missingId;
      }

      missingName = "birthdayGroup";
      LinearLayout birthdayGroup = rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.birthday_group);
      if (birthdayGroup == null) {
        break missingId;
      }

      missingName = "birthdayView";
      TextView birthdayView = rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.birthday_view);
      if (birthdayView == null) {
        break missingId;
      }

      missingName = "bloodTypeGroup";
      LinearLayout bloodTypeGroup =
          rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.blood_type_group);
      if (bloodTypeGroup == null) {
        break missingId;
      }

      missingName = "bloodTypeView";
      TextView bloodTypeView = rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.blood_type_view);
      if (bloodTypeView == null) {
        break missingId;
      }

      missingName = "cityGroup";
      LinearLayout cityGroup = rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.city_group);
      if (cityGroup == null) {
        break missingId;
      }

      missingName = "cityView";
      TextView cityView = rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.city_view);
      if (cityView == null) {
        break missingId;
      }

      // Held as TextView, so any TextView subclass in the layout, a Button included, satisfies
      // this lookup.
      missingName = "confirmButton";
      TextView confirmButton = rootView.findViewById(R.id.confirm_button);
      if (confirmButton == null) {
        break missingId;
      }

      missingName = "emailCheckView";
      TextView emailCheckView = rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.email_check_view);
      if (emailCheckView == null) {
        break missingId;
      }

      missingName = "emailGroup";
      LinearLayout emailGroup = rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.email_group);
      if (emailGroup == null) {
        break missingId;
      }

      missingName = "emailView";
      TextView emailView = rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.email_view);
      if (emailView == null) {
        break missingId;
      }

      missingName = "femaleButton";
      RadioButton femaleButton = rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.female_button);
      if (femaleButton == null) {
        break missingId;
      }

      missingName = "headGroup";
      LinearLayout headGroup = rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.head_group);
      if (headGroup == null) {
        break missingId;
      }

      missingName = "headView";
      ImageView headView = rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.head_view);
      if (headView == null) {
        break missingId;
      }

      missingName = "maleButton";
      RadioButton maleButton = rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.male_button);
      if (maleButton == null) {
        break missingId;
      }

      missingName = "moreButton";
      ImageView moreButton = rootView.findViewById(R.id.more_button);
      if (moreButton == null) {
        break missingId;
      }

      missingName = "nameView";
      EditText nameView = rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.name_view);
      if (nameView == null) {
        break missingId;
      }

      missingName = "nicknameView";
      EditText nicknameView = rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.nickname_view);
      if (nicknameView == null) {
        break missingId;
      }

      missingName = "sexButton";
      RadioGroup sexButton = rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.sex_button);
      if (sexButton == null) {
        break missingId;
      }

      missingName = "telGroup";
      LinearLayout telGroup = rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.tel_group);
      if (telGroup == null) {
        break missingId;
      }

      missingName = "telephoneView";
      TextView telephoneView = rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.telephone_view);
      if (telephoneView == null) {
        break missingId;
      }

      // This is the last lookup, so its name appears in the message only when every earlier view
      // was found.
      missingName = "vipTipsImageView";
      ImageView vipTipsImageView =
          rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.vip_tips_image_view);
      if (vipTipsImageView == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly; many of them share a
      // type, so a swap would still compile but bind the wrong view to a field.
      return new ActivityUserInfoBinding((LinearLayout) rootView, backButton, bindEmailView,
          bindTelView, birthdayGroup, birthdayView, bloodTypeGroup, bloodTypeView, cityGroup,
          cityView, confirmButton, emailCheckView, emailGroup, emailView, femaleButton, headGroup,
          headView, maleButton, moreButton, nameView, nicknameView, sexButton, telGroup,
          telephoneView, vipTipsImageView);
    }
    // The message carries the field name, such as bloodTypeGroup for a missing blood_type_group,
    // not the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
