/*
 * Binds the fragment_system_cal_layout layout: an EditText, two TextViews, a RecyclerView, two
 * LinearLayout containers, and a RadioGroup beside three RadioButtons. inflate loads the layout
 * from the wxpay resource class and passes the root to bind. bind resolves each view in field
 * order and stops at the first missing one. The result keeps the root plus ten direct references,
 * so the owning fragment reaches these views through fields instead of repeated searches.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.toolsbox.cn.R;

public final class FragmentSystemCalLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bannerGroup;

  @NonNull
  public final LinearLayout buttonGroup;

  @NonNull
  public final TextView convertView;

  @NonNull
  public final EditText inputView;

  @NonNull
  public final RecyclerView numberRecyclerView;

  @NonNull
  public final TextView resultView;

  @NonNull
  public final RadioButton systemBButton;

  @NonNull
  public final RadioButton systemHButton;

  @NonNull
  public final RadioGroup systemModelChangeView;

  @NonNull
  public final RadioButton systemOButton;

  private FragmentSystemCalLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bannerGroup, @NonNull LinearLayout buttonGroup,
      @NonNull TextView convertView, @NonNull EditText inputView,
      @NonNull RecyclerView numberRecyclerView, @NonNull TextView resultView,
      @NonNull RadioButton systemBButton, @NonNull RadioButton systemHButton,
      @NonNull RadioGroup systemModelChangeView, @NonNull RadioButton systemOButton) {
    this.rootView = rootView;
    this.bannerGroup = bannerGroup;
    this.buttonGroup = buttonGroup;
    this.convertView = convertView;
    this.inputView = inputView;
    this.numberRecyclerView = numberRecyclerView;
    this.resultView = resultView;
    this.systemBButton = systemBButton;
    this.systemHButton = systemHButton;
    this.systemModelChangeView = systemModelChangeView;
    this.systemOButton = systemOButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSystemCalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSystemCalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is named through the wxpay resource class because the imported R here is the
    // toolsbox one. attachToRoot stays false so the layout root itself reaches bind.
    View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.fragment_system_cal_layout, parent, false);
    // A true attachToParent requires a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSystemCalLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The first null lookup records its field name and jumps past the return to the throw. A
    // layout without systemOButton, for example, passes nine lookups and then fails with "Missing
    // required view with ID: systemOButton".
    missingId: {
      // Unqualified R here is ej.easyjoy.toolsbox.cn.R per the import. So bannerGroup, inputView
      // and numberRecyclerView take ids from that class while the rest are qualified to the wxpay
      // class, and each id must still match a view in the inflated layout.
      id = R.id.banner_group;
      LinearLayout bannerGroup = rootView.findViewById(id);
      if (bannerGroup == null) {
        missingId = "bannerGroup";
        break missingId;
      }

      id = ej.easyjoy.wxpay.cn.R.id.button_group;
      LinearLayout buttonGroup = rootView.findViewById(id);
      if (buttonGroup == null) {
        missingId = "buttonGroup";
        break missingId;
      }

      id = ej.easyjoy.wxpay.cn.R.id.convert_view;
      TextView convertView = rootView.findViewById(id);
      if (convertView == null) {
        missingId = "convertView";
        break missingId;
      }

      id = R.id.input_view;
      // findViewById is generic, so if the view under this id is not an EditText, the assignment
      // throws ClassCastException rather than returning null.
      EditText inputView = rootView.findViewById(id);
      if (inputView == null) {
        missingId = "inputView";
        break missingId;
      }

      id = R.id.number_recycler_view;
      RecyclerView numberRecyclerView = rootView.findViewById(id);
      if (numberRecyclerView == null) {
        missingId = "numberRecyclerView";
        break missingId;
      }

      id = ej.easyjoy.wxpay.cn.R.id.result_view;
      TextView resultView = rootView.findViewById(id);
      if (resultView == null) {
        missingId = "resultView";
        break missingId;
      }

      id = ej.easyjoy.wxpay.cn.R.id.system_b_button;
      RadioButton systemBButton = rootView.findViewById(id);
      if (systemBButton == null) {
        missingId = "systemBButton";
        break missingId;
      }

      id = ej.easyjoy.wxpay.cn.R.id.system_h_button;
      RadioButton systemHButton = rootView.findViewById(id);
      if (systemHButton == null) {
        missingId = "systemHButton";
        break missingId;
      }

      // Each lookup searches the whole tree from rootView, so the RadioGroup and its RadioButtons
      // are found independently. The binding does not check that the buttons sit inside the group.
      id = ej.easyjoy.wxpay.cn.R.id.system_model_change_view;
      RadioGroup systemModelChangeView = rootView.findViewById(id);
      if (systemModelChangeView == null) {
        missingId = "systemModelChangeView";
        break missingId;
      }

      id = ej.easyjoy.wxpay.cn.R.id.system_o_button;
      RadioButton systemOButton = rootView.findViewById(id);
      if (systemOButton == null) {
        missingId = "systemOButton";
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException. The constructor
      // arguments follow the field order, so a new view must be added in the same position in the
      // fields, the constructor and this call.
      return new FragmentSystemCalLayoutBinding((LinearLayout) rootView, bannerGroup, buttonGroup,
          convertView, inputView, numberRecyclerView, resultView, systemBButton, systemHButton,
          systemModelChangeView, systemOButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
