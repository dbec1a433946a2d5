/*
 * Holds references to an item layout with eight child views: three images, two texts and three
 * linear layouts. The inflate overloads create the item and delegate to bind, which searches for
 * the children by id in a fixed order. bind builds the holder only when all are found, so one
 * missing id aborts the whole bind. Every field is final, so code using the holder works on the
 * same view objects for its whole life.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class AdapterFormulasLayoutBinding implements ViewBinding {
  /**
   * Outer view given to bind; returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView expandView;

  @NonNull
  public final LinearLayout formulaGroup;

  @NonNull
  public final ImageView formulaView;

  @NonNull
  public final ImageView formulaView1;

  @NonNull
  public final LinearLayout formulasDetailsView;

  @NonNull
  public final TextView nameView;

  /**
   * Child matched by root_view; it is the outer view itself if that view carries the id.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tipsView;

  private AdapterFormulasLayoutBinding(@NonNull LinearLayout rootView_,
      @NonNull ImageView expandView, @NonNull LinearLayout formulaGroup,
      @NonNull ImageView formulaView, @NonNull ImageView formulaView1,
      @NonNull LinearLayout formulasDetailsView, @NonNull TextView nameView,
      @NonNull LinearLayout rootView, @NonNull TextView tipsView) {
    this.rootView_ = rootView_;
    this.expandView = expandView;
    this.formulaGroup = formulaGroup;
    this.formulaView = formulaView;
    this.formulaView1 = formulaView1;
    this.formulasDetailsView = formulasDetailsView;
    this.nameView = nameView;
    this.rootView = rootView;
    this.tipsView = tipsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AdapterFormulasLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the item is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFormulasLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; attachToParent true with a null parent fails at addView
    // with NullPointerException.
    View root = inflater.inflate(R.layout.adapter_formulas_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFormulasLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its field name.
    int id;
    String missingName;
    missingId: {
      id = R.id.expand_view;
      missingName = "expandView";
      // Each lookup searches the whole subtree from the outer view; if two descendants share an
      // id, findViewById returns the first it meets.
      ImageView expandView = rootView.findViewById(id);
      if (expandView == null) {
        break missingId;
      }

      id = R.id.formula_group;
      missingName = "formulaGroup";
      LinearLayout formulaGroup = rootView.findViewById(id);
      if (formulaGroup == null) {
        break missingId;
      }

      id = R.id.formula_view;
      missingName = "formulaView";
      ImageView formulaView = rootView.findViewById(id);
      if (formulaView == null) {
        break missingId;
      }

      id = R.id.formula_view_1;
      missingName = "formulaView1";
      ImageView formulaView1 = rootView.findViewById(id);
      if (formulaView1 == null) {
        break missingId;
      }

      id = R.id.formulas_details_view;
      missingName = "formulasDetailsView";
      LinearLayout formulasDetailsView = rootView.findViewById(id);
      if (formulasDetailsView == null) {
        break missingId;
      }

      id = R.id.name_view;
      missingName = "nameView";
      TextView nameView = rootView.findViewById(id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.root_view;
      missingName = "rootView";
      LinearLayout rootView2 = rootView.findViewById(id);
      if (rootView2 == null) {
        break missingId;
      }

      id = ej.easyjoy.toolsbox.cn.R.id.tips_view;
      missingName = "tipsView";
      TextView tipsView = rootView.findViewById(id);
      if (tipsView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException after all
      // eight lookups succeed.
      return new AdapterFormulasLayoutBinding((LinearLayout) rootView, expandView, formulaGroup,
          formulaView, formulaView1, formulasDetailsView, nameView, rootView2, tipsView);
    }
    // With formula_view_1 absent, the lookups stop after formulaView and the message ends in
    // formulaView1; later ids such as tips_view are not searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
