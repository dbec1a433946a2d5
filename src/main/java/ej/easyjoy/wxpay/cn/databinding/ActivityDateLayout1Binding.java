/*
 * Binds the date screen with a back button frame, start and end date rows and a result area to
 * typed fields. Both inflate overloads inflate the layout and hand its root to bind. bind looks up
 * eight child views by ID in a fixed order and throws naming the first one it cannot find. Only
 * when all are found does it return a binding wrapping them.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class ActivityDateLayout1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout backView;

  @NonNull
  public final TextView cal;

  @NonNull
  public final TextView endDateText;

  @NonNull
  public final LinearLayout endLayout;

  @NonNull
  public final TextView result;

  /**
   * A child LinearLayout found by ID. It is not the same object as rootView, which is the layout's
   * top element and what getRoot returns.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView startDateText;

  @NonNull
  public final LinearLayout startLayout;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityDateLayout1Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout backView, @NonNull TextView cal, @NonNull TextView endDateText,
      @NonNull LinearLayout endLayout, @NonNull TextView result, @NonNull LinearLayout root,
      @NonNull TextView startDateText, @NonNull LinearLayout startLayout) {
    this.rootView = rootView;
    this.backView = backView;
    this.cal = cal;
    this.endDateText = endDateText;
    this.endLayout = endLayout;
    this.result = result;
    this.root = root;
    this.startDateText = startDateText;
    this.startLayout = startLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDateLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDateLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The local root here is the inflated top view, not the field of the same name, which bind
    // finds later by ID.
    View root = inflater.inflate(R.layout.activity_date_layout_1, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDateLayout1Binding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each failed lookup stores the field name in missingId and breaks out of this block, so the
    // constructor is skipped and the throw below runs.
    missingId: {
      id = R.id.back_view;
      FrameLayout backView = rootView.findViewById(id);
      if (backView == null) {
        missingId = "backView";
        break missingId;
      }

      id = R.id.cal;
      TextView cal = rootView.findViewById(id);
      if (cal == null) {
        missingId = "cal";
        break missingId;
      }

      id = R.id.end_date_text;
      TextView endDateText = rootView.findViewById(id);
      if (endDateText == null) {
        missingId = "endDateText";
        break missingId;
      }

      id = R.id.end_layout;
      LinearLayout endLayout = rootView.findViewById(id);
      if (endLayout == null) {
        missingId = "endLayout";
        break missingId;
      }

      id = R.id.result;
      TextView result = rootView.findViewById(id);
      if (result == null) {
        missingId = "result";
        break missingId;
      }

      // This ID comes from another package's R class, so the child must carry that package's root
      // ID for the lookup to succeed.
      id = com.kwad.sdk.R.id.root;
      LinearLayout root = rootView.findViewById(id);
      if (root == null) {
        missingId = "root";
        break missingId;
      }

      id = R.id.start_date_text;
      TextView startDateText = rootView.findViewById(id);
      if (startDateText == null) {
        missingId = "startDateText";
        break missingId;
      }

      id = R.id.start_layout;
      LinearLayout startLayout = rootView.findViewById(id);
      if (startLayout == null) {
        missingId = "startLayout";
        break missingId;
      }

      // The top element must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityDateLayout1Binding((LinearLayout) rootView, backView, cal, endDateText,
          endLayout, result, root, startDateText, startLayout);
    }
    // For example, a layout without the back view gives "Missing required view with ID: backView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
