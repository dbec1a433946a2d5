/*
 * Gives typed access to thirteen child views of the activity_system_layout layout, whose root is a
 * LinearLayout. inflate builds the tree and passes it to bind. bind checks each id in a fixed
 * order and either returns a binding holding every view or throws with the name of the first view
 * it could not find. Ids are resolved through two resource classes: the imported
 * ej.easyjoy.toolsbox.cn.R, and ej.easyjoy.wxpay.cn.R, which is written out in full where it is
 * used. A layout or id change therefore has to be made in whichever of the two classes the line
 * names.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.toolsbox.cn.R;

public final class ActivitySystemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bannerGroup;

  @NonNull
  public final ImageView changeView;

  @NonNull
  public final TextView chooseItemView;

  @NonNull
  public final NestedScrollView contentGroup;

  @NonNull
  public final RecyclerView contentLayout;

  @NonNull
  public final TextView goalChooseItemView;

  @NonNull
  public final LinearLayout goalInputGroup;

  @NonNull
  public final TextView goalInputView;

  @NonNull
  public final LinearLayout goalShowLayout;

  @NonNull
  public final LinearLayout inputGroup;

  @NonNull
  public final EditText inputView;

  @NonNull
  public final RecyclerView numberRecyclerView;

  @NonNull
  public final LinearLayout showLayout;

  /**
   * Private, so a binding is created only by bind, and only after all thirteen lookups have
   * returned non-null views.
   */
  private ActivitySystemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bannerGroup, @NonNull ImageView changeView,
      @NonNull TextView chooseItemView, @NonNull NestedScrollView contentGroup,
      @NonNull RecyclerView contentLayout, @NonNull TextView goalChooseItemView,
      @NonNull LinearLayout goalInputGroup, @NonNull TextView goalInputView,
      @NonNull LinearLayout goalShowLayout, @NonNull LinearLayout inputGroup,
      @NonNull EditText inputView, @NonNull RecyclerView numberRecyclerView,
      @NonNull LinearLayout showLayout) {
    this.rootView = rootView;
    this.bannerGroup = bannerGroup;
    this.changeView = changeView;
    this.chooseItemView = chooseItemView;
    this.contentGroup = contentGroup;
    this.contentLayout = contentLayout;
    this.goalChooseItemView = goalChooseItemView;
    this.goalInputGroup = goalInputGroup;
    this.goalInputView = goalInputView;
    this.goalShowLayout = goalShowLayout;
    this.inputGroup = inputGroup;
    this.inputView = inputView;
    this.numberRecyclerView = numberRecyclerView;
    this.showLayout = showLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id comes from the fully qualified wxpay R class, not from the imported one.
    // Attach is false so that inflate returns the inflated root; when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.activity_system_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its field name, which is reported if the view is missing.
    int id;
    String missingName;
    // A lookup that returns null breaks out of this block to the throw at its end, skipping every
    // later lookup and the constructor.
    missingId: {
      // Unqualified R here refers to the imported toolsbox class.
      id = R.id.banner_group;
      missingName = "bannerGroup";
      LinearLayout bannerGroup = rootView.findViewById(id);
      if (bannerGroup == null) {
        break missingId;
      }

      // change_view, goal_input_group and input_group are read from the wxpay R class; every other
      // id in this method comes from the imported class.
      id = ej.easyjoy.wxpay.cn.R.id.change_view;
      missingName = "changeView";
      ImageView changeView = rootView.findViewById(id);
      if (changeView == null) {
        break missingId;
      }

      id = R.id.choose_item_view;
      missingName = "chooseItemView";
      TextView chooseItemView = rootView.findViewById(id);
      if (chooseItemView == null) {
        break missingId;
      }

      id = R.id.content_group;
      missingName = "contentGroup";
      NestedScrollView contentGroup = rootView.findViewById(id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.content_layout;
      missingName = "contentLayout";
      RecyclerView contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.goal_choose_item_view;
      missingName = "goalChooseItemView";
      TextView goalChooseItemView = rootView.findViewById(id);
      if (goalChooseItemView == null) {
        break missingId;
      }

      id = ej.easyjoy.wxpay.cn.R.id.goal_input_group;
      missingName = "goalInputGroup";
      LinearLayout goalInputGroup = rootView.findViewById(id);
      if (goalInputGroup == null) {
        break missingId;
      }

      id = R.id.goal_input_view;
      missingName = "goalInputView";
      TextView goalInputView = rootView.findViewById(id);
      if (goalInputView == null) {
        break missingId;
      }

      id = R.id.goal_show_layout;
      missingName = "goalShowLayout";
      LinearLayout goalShowLayout = rootView.findViewById(id);
      if (goalShowLayout == null) {
        break missingId;
      }

      id = ej.easyjoy.wxpay.cn.R.id.input_group;
      missingName = "inputGroup";
      LinearLayout inputGroup = rootView.findViewById(id);
      if (inputGroup == null) {
        break missingId;
      }

      id = R.id.input_view;
      missingName = "inputView";
      EditText inputView = rootView.findViewById(id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.number_recycler_view;
      missingName = "numberRecyclerView";
      RecyclerView numberRecyclerView = rootView.findViewById(id);
      if (numberRecyclerView == null) {
        break missingId;
      }

      id = R.id.show_layout;
      missingName = "showLayout";
      LinearLayout showLayout = rootView.findViewById(id);
      if (showLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds. The cast throws a ClassCastException if the root
      // is not a LinearLayout.
      return new ActivitySystemLayoutBinding((LinearLayout) rootView, bannerGroup, changeView,
          chooseItemView, contentGroup, contentLayout, goalChooseItemView, goalInputGroup,
          goalInputView, goalShowLayout, inputGroup, inputView, numberRecyclerView, showLayout);
    }
    // missingName names the lookup that failed. For example, if banner_group and change_view are
    // found but choose_item_view is not, the message ends in chooseItemView, and the ten lookups
    // after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
