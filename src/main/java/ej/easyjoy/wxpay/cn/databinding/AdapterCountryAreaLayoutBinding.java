/*
 * Holds typed references to the views of one country or area row layout, so callers don't have to
 * repeat lookups. Either inflate overload creates the row and hands it to bind. bind resolves each
 * child by id in a fixed order and builds the holder, and it can also be called directly on a view
 * inflated elsewhere. An instance keeps no state beyond these final references.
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

public final class AdapterCountryAreaLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind and returned by getRoot; it is separate from the public rootView
   * field, which is a child looked up by id.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView abbr1View;

  @NonNull
  public final TextView cnNameView;

  @NonNull
  public final TextView codeView;

  @NonNull
  public final TextView enNameView;

  /**
   * Found by the root_view id; findViewById also checks the view it is called on, so this can be
   * the same object as the root when the root carries that id.
   */
  @NonNull
  public final LinearLayout rootView;

  private AdapterCountryAreaLayoutBinding(@NonNull LinearLayout rootView_,
      @NonNull TextView abbr1View, @NonNull TextView cnNameView, @NonNull TextView codeView,
      @NonNull TextView enNameView, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.abbr1View = abbr1View;
    this.cnNameView = cnNameView;
    this.codeView = codeView;
    this.enNameView = enNameView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AdapterCountryAreaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCountryAreaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so a given parent only supplies layout parameters and adding
    // happens below; a true flag with a null parent makes parent.addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.adapter_country_area_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCountryAreaLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its field name.
    int id;
    String missingName;
    missingId: {
      id = R.id.abbr_1_view;
      missingName = "abbr1View";
      TextView abbr1View = rootView.findViewById(id);
      if (abbr1View == null) {
        break missingId;
      }

      id = R.id.cn_name_view;
      missingName = "cnNameView";
      TextView cnNameView = rootView.findViewById(id);
      if (cnNameView == null) {
        break missingId;
      }

      id = ej.easyjoy.toolsbox.cn.R.id.code_view;
      missingName = "codeView";
      TextView codeView = rootView.findViewById(id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.en_name_view;
      missingName = "enNameView";
      TextView enNameView = rootView.findViewById(id);
      if (enNameView == null) {
        break missingId;
      }

      id = R.id.root_view;
      missingName = "rootView";
      LinearLayout rootView2 = rootView.findViewById(id);
      if (rootView2 == null) {
        break missingId;
      }

      // The cast requires the given view to be a LinearLayout; any other type throws
      // ClassCastException even after all lookups succeed.
      return new AdapterCountryAreaLayoutBinding((LinearLayout) rootView, abbr1View, cnNameView,
          codeView, enNameView, rootView2);
    }
    // Reached only through a break, so missingName holds the field of the first lookup that
    // returned null; for example, a layout lacking cn_name_view reports cnNameView and skips the
    // later lookups.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
