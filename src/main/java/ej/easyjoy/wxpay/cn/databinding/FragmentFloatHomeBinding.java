/*
 * Binds a LinearLayout-rooted screen with 20 directly found views (switches, text views, frame and
 * linear layouts) plus 4 included sub-layouts, each wrapped in its own binding class. Both inflate
 * overloads end in bind, which walks the children in one fixed order. It hands each included root
 * to that sub-layout's own bind and stores the returned binding. The result is either a fully
 * populated binding or an exception naming the first missing field. All fields are public and
 * final, so callers read them directly but cannot replace them.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class FragmentFloatHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so bind accepts any view type under this id and callers get only the
   * base View API.
   */
  @NonNull
  public final View adDividerView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final LinearLayout createShortcutLayout;

  @NonNull
  public final FrameLayout floatClickGroup;

  @NonNull
  public final Switch floatDefaultLocationCheck;

  @NonNull
  public final LinearLayout floatDefaultLocationView;

  @NonNull
  public final LinearLayout floatHideView;

  @NonNull
  public final TextView floatLocationMessageView;

  @NonNull
  public final TextView floatLocationTitleView;

  @NonNull
  public final LinearLayout floatLocationView;

  @NonNull
  public final LinearLayout floatLongClickButton;

  @NonNull
  public final TextView floatLongClickTextView;

  @NonNull
  public final LinearLayout floatSimpleClickButton;

  @NonNull
  public final TextView floatSimpleClickTextView;

  @NonNull
  public final Switch floatStateCheck;

  @NonNull
  public final LinearLayout floatStateGroup;

  /**
   * Holds a nested binding, not a view; its own fields reach the children inside the included
   * subtree with this id.
   */
  @NonNull
  public final FragmentHomeFloatShowStyleLayoutBinding floatStyleModelGroup;

  @NonNull
  public final FrameLayout floatStyleViewGroup;

  /**
   * The three show-style groups each have their own binding type and their own id, and bind finds
   * each one separately.
   */
  @NonNull
  public final MainFloatShowStyleChoose1LayoutBinding mainFloatShow1Group;

  @NonNull
  public final MainFloatShowStyleChoose2LayoutBinding mainFloatShow2Group;

  @NonNull
  public final MainFloatShowStyleChoose3LayoutBinding mainFloatShow3Group;

  @NonNull
  public final Switch screenshotHideFloatCheck;

  @NonNull
  public final FrameLayout screenshotHideFloatView;

  /**
   * Private, so instances come only from bind after every argument has been checked. The 25
   * parameters must stay in the same order as the arguments in bind's final call, because many
   * share a type (LinearLayout, TextView, Switch, FrameLayout), and a swap would compile but
   * assign the wrong views.
   */
  private FragmentFloatHomeBinding(@NonNull LinearLayout rootView, @NonNull View adDividerView,
      @NonNull LinearLayout adLayout, @NonNull LinearLayout contentView,
      @NonNull LinearLayout createShortcutLayout, @NonNull FrameLayout floatClickGroup,
      @NonNull Switch floatDefaultLocationCheck, @NonNull LinearLayout floatDefaultLocationView,
      @NonNull LinearLayout floatHideView, @NonNull TextView floatLocationMessageView,
      @NonNull TextView floatLocationTitleView, @NonNull LinearLayout floatLocationView,
      @NonNull LinearLayout floatLongClickButton, @NonNull TextView floatLongClickTextView,
      @NonNull LinearLayout floatSimpleClickButton, @NonNull TextView floatSimpleClickTextView,
      @NonNull Switch floatStateCheck, @NonNull LinearLayout floatStateGroup,
      @NonNull FragmentHomeFloatShowStyleLayoutBinding floatStyleModelGroup,
      @NonNull FrameLayout floatStyleViewGroup,
      @NonNull MainFloatShowStyleChoose1LayoutBinding mainFloatShow1Group,
      @NonNull MainFloatShowStyleChoose2LayoutBinding mainFloatShow2Group,
      @NonNull MainFloatShowStyleChoose3LayoutBinding mainFloatShow3Group,
      @NonNull Switch screenshotHideFloatCheck, @NonNull FrameLayout screenshotHideFloatView) {
    this.rootView = rootView;
    this.adDividerView = adDividerView;
    this.adLayout = adLayout;
    this.contentView = contentView;
    this.createShortcutLayout = createShortcutLayout;
    this.floatClickGroup = floatClickGroup;
    this.floatDefaultLocationCheck = floatDefaultLocationCheck;
    this.floatDefaultLocationView = floatDefaultLocationView;
    this.floatHideView = floatHideView;
    this.floatLocationMessageView = floatLocationMessageView;
    this.floatLocationTitleView = floatLocationTitleView;
    this.floatLocationView = floatLocationView;
    this.floatLongClickButton = floatLongClickButton;
    this.floatLongClickTextView = floatLongClickTextView;
    this.floatSimpleClickButton = floatSimpleClickButton;
    this.floatSimpleClickTextView = floatSimpleClickTextView;
    this.floatStateCheck = floatStateCheck;
    this.floatStateGroup = floatStateGroup;
    this.floatStyleModelGroup = floatStyleModelGroup;
    this.floatStyleViewGroup = floatStyleViewGroup;
    this.mainFloatShow1Group = mainFloatShow1Group;
    this.mainFloatShow2Group = mainFloatShow2Group;
    this.mainFloatShow3Group = mainFloatShow3Group;
    this.screenshotHideFloatCheck = screenshotHideFloatCheck;
    this.screenshotHideFloatView = screenshotHideFloatView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFloatHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container; callers that need them
    // use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFloatHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards, so bind always receives the layout root;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_float_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFloatHomeBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is named in the exception.
    String missingId;
    // Every step sets missingId to the field name and then looks it up, so a break exits with the
    // name of the first failure. For example, without float_state_check the first 15 lookups
    // succeed, missingId becomes "floatStateCheck", and the 16th lookup breaks.
    missingId: {
      missingId = "adDividerView";
      // Looked up as a plain View, matching the field type, so no cast is implied.
      View adDividerView = rootView.findViewById(R.id.ad_divider_view);
      if (adDividerView == null) {
        break missingId;
      }

      missingId = "adLayout";
      LinearLayout adLayout = rootView.findViewById(R.id.ad_layout);
      if (adLayout == null) {
        break missingId;
      }

      missingId = "contentView";
      LinearLayout contentView = rootView.findViewById(ej.easyjoy.toolsbox.cn.R.id.content_view);
      if (contentView == null) {
        break missingId;
      }

      missingId = "createShortcutLayout";
      LinearLayout createShortcutLayout = rootView.findViewById(R.id.create_shortcut_layout);
      if (createShortcutLayout == null) {
        break missingId;
      }

      missingId = "floatClickGroup";
      FrameLayout floatClickGroup = rootView.findViewById(R.id.float_click_group);
      if (floatClickGroup == null) {
        break missingId;
      }

      missingId = "floatDefaultLocationCheck";
      Switch floatDefaultLocationCheck = rootView.findViewById(R.id.float_default_location_check);
      if (floatDefaultLocationCheck == null) {
        break missingId;
      }

      missingId = "floatDefaultLocationView";
      LinearLayout floatDefaultLocationView = rootView.findViewById(R.id.float_default_location_view);
      if (floatDefaultLocationView == null) {
        break missingId;
      }

      missingId = "floatHideView";
      LinearLayout floatHideView = rootView.findViewById(R.id.float_hide_view);
      if (floatHideView == null) {
        break missingId;
      }

      missingId = "floatLocationMessageView";
      TextView floatLocationMessageView = rootView.findViewById(R.id.float_location_message_view);
      if (floatLocationMessageView == null) {
        break missingId;
      }

      missingId = "floatLocationTitleView";
      TextView floatLocationTitleView = rootView.findViewById(R.id.float_location_title_view);
      if (floatLocationTitleView == null) {
        break missingId;
      }

      missingId = "floatLocationView";
      LinearLayout floatLocationView = rootView.findViewById(R.id.float_location_view);
      if (floatLocationView == null) {
        break missingId;
      }

      missingId = "floatLongClickButton";
      LinearLayout floatLongClickButton = rootView.findViewById(R.id.float_long_click_button);
      if (floatLongClickButton == null) {
        break missingId;
      }

      missingId = "floatLongClickTextView";
      TextView floatLongClickTextView = rootView.findViewById(R.id.float_long_click_text_view);
      if (floatLongClickTextView == null) {
        break missingId;
      }

      missingId = "floatSimpleClickButton";
      LinearLayout floatSimpleClickButton = rootView.findViewById(R.id.float_simple_click_button);
      if (floatSimpleClickButton == null) {
        break missingId;
      }

      missingId = "floatSimpleClickTextView";
      TextView floatSimpleClickTextView = rootView.findViewById(R.id.float_simple_click_text_view);
      if (floatSimpleClickTextView == null) {
        break missingId;
      }

      missingId = "floatStateCheck";
      Switch floatStateCheck = rootView.findViewById(R.id.float_state_check);
      if (floatStateCheck == null) {
        break missingId;
      }

      missingId = "floatStateGroup";
      LinearLayout floatStateGroup = rootView.findViewById(R.id.float_state_group);
      if (floatStateGroup == null) {
        break missingId;
      }

      missingId = "floatStyleModelGroup";
      // The included root is found and null-checked like any other view before it is wrapped.
      View floatStyleModelGroup = rootView.findViewById(R.id.float_style_model_group);
      if (floatStyleModelGroup == null) {
        break missingId;
      }
      // The nested bind searches only inside the included subtree; the raw View is not kept, and
      // only the binding is stored.
      FragmentHomeFloatShowStyleLayoutBinding binding_floatStyleModelGroup = FragmentHomeFloatShowStyleLayoutBinding.bind(floatStyleModelGroup);

      missingId = "floatStyleViewGroup";
      FrameLayout floatStyleViewGroup = rootView.findViewById(R.id.float_style_view_group);
      if (floatStyleViewGroup == null) {
        break missingId;
      }

      missingId = "mainFloatShow1Group";
      View mainFloatShow1Group = rootView.findViewById(R.id.main_float_show_1_group);
      if (mainFloatShow1Group == null) {
        break missingId;
      }
      // Same two-step pattern: null-check the included root, then wrap it in its own binding type.
      MainFloatShowStyleChoose1LayoutBinding binding_mainFloatShow1Group = MainFloatShowStyleChoose1LayoutBinding.bind(mainFloatShow1Group);

      missingId = "mainFloatShow2Group";
      View mainFloatShow2Group = rootView.findViewById(R.id.main_float_show_2_group);
      if (mainFloatShow2Group == null) {
        break missingId;
      }
      MainFloatShowStyleChoose2LayoutBinding binding_mainFloatShow2Group = MainFloatShowStyleChoose2LayoutBinding.bind(mainFloatShow2Group);

      missingId = "mainFloatShow3Group";
      View mainFloatShow3Group = rootView.findViewById(R.id.main_float_show_3_group);
      if (mainFloatShow3Group == null) {
        break missingId;
      }
      // The third style group follows the same pattern; if a nested bind throws, that exception
      // leaves this method directly and the labeled break is not used.
      MainFloatShowStyleChoose3LayoutBinding binding_mainFloatShow3Group = MainFloatShowStyleChoose3LayoutBinding.bind(mainFloatShow3Group);

      missingId = "screenshotHideFloatCheck";
      Switch screenshotHideFloatCheck = rootView.findViewById(R.id.screenshot_hide_float_check);
      if (screenshotHideFloatCheck == null) {
        break missingId;
      }

      missingId = "screenshotHideFloatView";
      FrameLayout screenshotHideFloatView = rootView.findViewById(R.id.screenshot_hide_float_view);
      if (screenshotHideFloatView == null) {
        break missingId;
      }

      // The four included slots receive the nested bindings, not their root views; the cast
      // requires the layout root to be a LinearLayout.
      return new FragmentFloatHomeBinding((LinearLayout) rootView, adDividerView, adLayout,
          contentView, createShortcutLayout, floatClickGroup, floatDefaultLocationCheck,
          floatDefaultLocationView, floatHideView, floatLocationMessageView, floatLocationTitleView,
          floatLocationView, floatLongClickButton, floatLongClickTextView, floatSimpleClickButton,
          floatSimpleClickTextView, floatStateCheck, floatStateGroup, binding_floatStyleModelGroup,
          floatStyleViewGroup, binding_mainFloatShow1Group, binding_mainFloatShow2Group,
          binding_mainFloatShow3Group, screenshotHideFloatCheck, screenshotHideFloatView);
    }
    // Reached through any of the 24 breaks; the message uses the field name such as
    // "floatStateCheck", not the resource id float_state_check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
