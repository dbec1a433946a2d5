/*
 * Binds a layout of text labels, three CalEditText inputs, divider images, result texts and a
 * banner frame to typed fields. Callers get an instance from either inflate overload or from bind
 * on an already inflated view. bind is the single place that resolves the views: it checks each of
 * the eighteen required children in a fixed order and builds the object only when every one is
 * found. Otherwise it throws, naming the first field that is missing. All fields are final and set
 * once, so the references stay fixed for the life of the binding.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.cal.view.CalEditText;
import ej.easyjoy.wxpay.cn.R;

public final class ActivityBankLayoutBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot, as distinct from the child field named root
   * below.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView baifenhao;

  @NonNull
  public final FrameLayout bannerArea;

  @NonNull
  public final TextView bejinlixiText;

  @NonNull
  public final TextView benjinlixiResult;

  @NonNull
  public final TextView cal;

  @NonNull
  public final TextView layout1;

  @NonNull
  public final LinearLayout layout1Content;

  @NonNull
  public final CalEditText layout1Edit1;

  @NonNull
  public final CalEditText layout1Edit2;

  @NonNull
  public final CalEditText layout1Edit3;

  @NonNull
  public final LinearLayout layout1Edit3Layout;

  @NonNull
  public final ImageView layout1Line;

  @NonNull
  public final TextView layout2;

  @NonNull
  public final ImageView layout2Line;

  @NonNull
  public final TextView lixiResult;

  @NonNull
  public final TextView lixiText;

  @NonNull
  public final View resultLine;

  /**
   * Found by id inside the layout, so it is a child (or the top view itself, if that view carries
   * the id) and need not be the same object as rootView.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Private, so bind is the only way to build it, which is what lets every field be marked
   * non-null.
   */
  private ActivityBankLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView baifenhao,
      @NonNull FrameLayout bannerArea, @NonNull TextView bejinlixiText,
      @NonNull TextView benjinlixiResult, @NonNull TextView cal, @NonNull TextView layout1,
      @NonNull LinearLayout layout1Content, @NonNull CalEditText layout1Edit1,
      @NonNull CalEditText layout1Edit2, @NonNull CalEditText layout1Edit3,
      @NonNull LinearLayout layout1Edit3Layout, @NonNull ImageView layout1Line,
      @NonNull TextView layout2, @NonNull ImageView layout2Line, @NonNull TextView lixiResult,
      @NonNull TextView lixiText, @NonNull View resultLine, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.baifenhao = baifenhao;
    this.bannerArea = bannerArea;
    this.bejinlixiText = bejinlixiText;
    this.benjinlixiResult = benjinlixiResult;
    this.cal = cal;
    this.layout1 = layout1;
    this.layout1Content = layout1Content;
    this.layout1Edit1 = layout1Edit1;
    this.layout1Edit2 = layout1Edit2;
    this.layout1Edit3 = layout1Edit3;
    this.layout1Edit3Layout = layout1Edit3Layout;
    this.layout1Line = layout1Line;
    this.layout2 = layout2;
    this.layout2Line = layout2Line;
    this.lixiResult = lixiResult;
    this.lixiText = lixiText;
    this.resultLine = resultLine;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false; the explicit addView below attaches
    // instead, so the returned view is always the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_bank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankLayoutBinding bind(@NonNull View rootView) {
    // Holds the field name of the first required view that is not found.
    String missingId;
    // Each step records a field name and then does its lookup, so the first null lookup breaks out
    // with the matching name. If baifenhao and bannerArea are found but bejinlixi_text is not, the
    // message ends in "bejinlixiText" and no later lookup runs.
    missingId: {
      missingId = "baifenhao";
      TextView baifenhao = rootView.findViewById(R.id.baifenhao);
      if (baifenhao == null) {
        break missingId;
      }

      missingId = "bannerArea";
      // This id comes from the ej.easyjoy.toolsbox.cn R class, while most other ids here come from
      // this package's R, so the inflated layout must contain a view carrying that id.
      FrameLayout bannerArea = rootView.findViewById(ej.easyjoy.toolsbox.cn.R.id.banner_area);
      if (bannerArea == null) {
        break missingId;
      }

      missingId = "bejinlixiText";
      TextView bejinlixiText = rootView.findViewById(R.id.bejinlixi_text);
      if (bejinlixiText == null) {
        break missingId;
      }

      missingId = "benjinlixiResult";
      TextView benjinlixiResult = rootView.findViewById(R.id.benjinlixi_result);
      if (benjinlixiResult == null) {
        break missingId;
      }

      missingId = "cal";
      TextView cal = rootView.findViewById(R.id.cal);
      if (cal == null) {
        break missingId;
      }

      missingId = "layout1";
      TextView layout1 = rootView.findViewById(R.id.layout_1);
      if (layout1 == null) {
        break missingId;
      }

      missingId = "layout1Content";
      LinearLayout layout1Content = rootView.findViewById(R.id.layout_1_content);
      if (layout1Content == null) {
        break missingId;
      }

      missingId = "layout1Edit1";
      CalEditText layout1Edit1 = rootView.findViewById(R.id.layout_1_edit1);
      if (layout1Edit1 == null) {
        break missingId;
      }

      missingId = "layout1Edit2";
      CalEditText layout1Edit2 = rootView.findViewById(R.id.layout_1_edit2);
      if (layout1Edit2 == null) {
        break missingId;
      }

      missingId = "layout1Edit3";
      CalEditText layout1Edit3 = rootView.findViewById(R.id.layout_1_edit3);
      if (layout1Edit3 == null) {
        break missingId;
      }

      missingId = "layout1Edit3Layout";
      LinearLayout layout1Edit3Layout = rootView.findViewById(R.id.layout_1_edit3_layout);
      if (layout1Edit3Layout == null) {
        break missingId;
      }

      missingId = "layout1Line";
      ImageView layout1Line = rootView.findViewById(R.id.layout_1_line);
      if (layout1Line == null) {
        break missingId;
      }

      missingId = "layout2";
      TextView layout2 = rootView.findViewById(R.id.layout_2);
      if (layout2 == null) {
        break missingId;
      }

      missingId = "layout2Line";
      ImageView layout2Line = rootView.findViewById(R.id.layout_2_line);
      if (layout2Line == null) {
        break missingId;
      }

      missingId = "lixiResult";
      TextView lixiResult = rootView.findViewById(R.id.lixi_result);
      if (lixiResult == null) {
        break missingId;
      }

      missingId = "lixiText";
      TextView lixiText = rootView.findViewById(R.id.lixi_text);
      if (lixiText == null) {
        break missingId;
      }

      missingId = "resultLine";
      // Typed as plain View, so any view class carrying this id satisfies the lookup.
      View resultLine = rootView.findViewById(R.id.resultLine);
      if (resultLine == null) {
        break missingId;
      }

      missingId = "root";
      // This id is also taken from another package's R class; it must resolve to a LinearLayout,
      // or the assignment throws ClassCastException.
      LinearLayout root = rootView.findViewById(com.kwad.sdk.R.id.root);
      if (root == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeeded; the cast throws ClassCastException if
      // the top view is not a LinearLayout.
      return new ActivityBankLayoutBinding((LinearLayout) rootView, baifenhao, bannerArea,
          bejinlixiText, benjinlixiResult, cal, layout1, layout1Content, layout1Edit1, layout1Edit2,
          layout1Edit3, layout1Edit3Layout, layout1Line, layout2, layout2Line, lixiResult, lixiText,
          resultLine, root);
    }
    // Reached only through a break, so missingId names the first required view in lookup order
    // that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
