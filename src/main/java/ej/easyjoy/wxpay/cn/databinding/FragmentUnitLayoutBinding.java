/*
 * Binds the unit layout: a LinearLayout root plus sixteen named children, among them two
 * RecyclerViews, an EditText, three ImageViews and a NestedScrollView. Instances come only from
 * inflate or bind, and inflate delegates to bind. bind resolves each child by ID in field order,
 * stops at the first absent one, and otherwise hands all of them to the private constructor. The
 * fields are final and set once, so they point into the single view tree that was bound.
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

public final class FragmentUnitLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bannerGroup;

  @NonNull
  public final TextView chooseItemView;

  @NonNull
  public final NestedScrollView contentGroup;

  @NonNull
  public final RecyclerView contentLayout;

  @NonNull
  public final TextView goalChooseItemView;

  @NonNull
  public final TextView goalInputView;

  @NonNull
  public final LinearLayout goalShowLayout;

  @NonNull
  public final EditText inputView;

  @NonNull
  public final ImageView numberBackView;

  @NonNull
  public final ImageView numberCalView;

  @NonNull
  public final LinearLayout numberGroup;

  @NonNull
  public final ImageView numberMinusView;

  @NonNull
  public final RecyclerView numberRecyclerView;

  @NonNull
  public final LinearLayout numberRightTopGroup;

  /**
   * This is a child found by its own ID, distinct from the private rootView that getRoot returns.
   * The two are the same object only if the layout's top element carries that ID, since
   * findViewById checks the view itself first.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout showLayout;

  /**
   * Receives the seventeen views in the same order bind resolves them. Swapping two arguments of
   * the same type would compile but bind the wrong views.
   */
  private FragmentUnitLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bannerGroup, @NonNull TextView chooseItemView,
      @NonNull NestedScrollView contentGroup, @NonNull RecyclerView contentLayout,
      @NonNull TextView goalChooseItemView, @NonNull TextView goalInputView,
      @NonNull LinearLayout goalShowLayout, @NonNull EditText inputView,
      @NonNull ImageView numberBackView, @NonNull ImageView numberCalView,
      @NonNull LinearLayout numberGroup, @NonNull ImageView numberMinusView,
      @NonNull RecyclerView numberRecyclerView, @NonNull LinearLayout numberRightTopGroup,
      @NonNull LinearLayout root, @NonNull LinearLayout showLayout) {
    this.rootView = rootView;
    this.bannerGroup = bannerGroup;
    this.chooseItemView = chooseItemView;
    this.contentGroup = contentGroup;
    this.contentLayout = contentLayout;
    this.goalChooseItemView = goalChooseItemView;
    this.goalInputView = goalInputView;
    this.goalShowLayout = goalShowLayout;
    this.inputView = inputView;
    this.numberBackView = numberBackView;
    this.numberCalView = numberCalView;
    this.numberGroup = numberGroup;
    this.numberMinusView = numberMinusView;
    this.numberRecyclerView = numberRecyclerView;
    this.numberRightTopGroup = numberRightTopGroup;
    this.root = root;
    this.showLayout = showLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns rootView, the layout's top element, not the field named root.
    return rootView;
  }

  @NonNull
  public static FragmentUnitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the layout root. The local variable named root
    // here is that inflated top view, not the field of the same name.
    View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.fragment_unit_layout, parent, false);
    // Calling with attachToParent true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnitLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view is reported by that name.
    int id;
    String missingName;
    // Each null lookup sets missingName and breaks out of the labeled block to the throw. Finding
    // all views leads only to the return.
    missingId: {
      id = R.id.banner_group;
      missingName = "bannerGroup";
      LinearLayout bannerGroup = rootView.findViewById(id);
      if (bannerGroup == null) {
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

      id = R.id.input_view;
      missingName = "inputView";
      EditText inputView = rootView.findViewById(id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.number_back_view;
      missingName = "numberBackView";
      ImageView numberBackView = rootView.findViewById(id);
      if (numberBackView == null) {
        break missingId;
      }

      id = R.id.number_cal_view;
      missingName = "numberCalView";
      ImageView numberCalView = rootView.findViewById(id);
      if (numberCalView == null) {
        break missingId;
      }

      id = R.id.number_group;
      missingName = "numberGroup";
      LinearLayout numberGroup = rootView.findViewById(id);
      if (numberGroup == null) {
        break missingId;
      }

      id = R.id.number_minus_view;
      missingName = "numberMinusView";
      ImageView numberMinusView = rootView.findViewById(id);
      if (numberMinusView == null) {
        break missingId;
      }

      id = R.id.number_recycler_view;
      missingName = "numberRecyclerView";
      RecyclerView numberRecyclerView = rootView.findViewById(id);
      if (numberRecyclerView == null) {
        break missingId;
      }

      id = R.id.number_right_top_group;
      missingName = "numberRightTopGroup";
      LinearLayout numberRightTopGroup = rootView.findViewById(id);
      if (numberRightTopGroup == null) {
        break missingId;
      }

      // Unlike the neighbouring lookups, this ID is read from a separate R class. Whichever class
      // supplies it, the layout must contain a LinearLayout with that ID, or binding stops with
      // missingName set to "root".
      id = com.kwad.sdk.R.id.root;
      missingName = "root";
      // Because findViewById is generic, a view of another type under this ID throws
      // ClassCastException here rather than reaching the null check.
      LinearLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      id = R.id.show_layout;
      missingName = "showLayout";
      LinearLayout showLayout = rootView.findViewById(id);
      if (showLayout == null) {
        break missingId;
      }

      // All sixteen lookups succeeded. The cast of rootView to LinearLayout holds only while the
      // layout's top element is one.
      return new FragmentUnitLayoutBinding((LinearLayout) rootView, bannerGroup, chooseItemView,
          contentGroup, contentLayout, goalChooseItemView, goalInputView, goalShowLayout, inputView,
          numberBackView, numberCalView, numberGroup, numberMinusView, numberRecyclerView,
          numberRightTopGroup, root, showLayout);
    }
    // missingName names the first missing view in lookup order. For example, if both input_view
    // and show_layout are absent, the message is "Missing required view with ID: inputView", and
    // show_layout is never searched for.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
