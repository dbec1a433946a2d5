/*
 * Binds a date screen with start and end date rows, a calculate text and a result text to typed
 * fields. Either inflate overload inflates the layout and passes its root to bind. bind resolves
 * seven child views by ID in order and throws naming the first one that is missing. Otherwise it
 * returns the populated binding.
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

public final class ActivityDateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cal;

  @NonNull
  public final TextView endDateText;

  @NonNull
  public final LinearLayout endLayout;

  @NonNull
  public final TextView result;

  /**
   * A child LinearLayout looked up by ID, separate from rootView, which is the layout's top
   * element returned by getRoot.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView startDateText;

  @NonNull
  public final LinearLayout startLayout;

  /**
   * Private, so instances are built only by bind from views already checked against null.
   */
  private ActivityDateLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView cal,
      @NonNull TextView endDateText, @NonNull LinearLayout endLayout, @NonNull TextView result,
      @NonNull LinearLayout root, @NonNull TextView startDateText, @NonNull LinearLayout startLayout) {
    this.rootView = rootView;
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
  public static ActivityDateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. It is attached only if
    // attachToParent is true, through addView below.
    View root = inflater.inflate(R.layout.activity_date_layout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDateLayoutBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A failed lookup records the field name and breaks out of this labelled block, which skips
    // the constructor and reaches the throw.
    missingId: {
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

      // Read from another package's R class, so the layout must use that package's root ID for
      // this child.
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

      // The cast requires the layout's top element to be a LinearLayout.
      return new ActivityDateLayoutBinding((LinearLayout) rootView, cal, endDateText, endLayout,
          result, root, startDateText, startLayout);
    }
    // For example, a missing result view gives "Missing required view with ID: result".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
