/*
 * Binds the views of the activity_license_plate layout: a LinearLayout root holding an EditText, a
 * TextView and three LinearLayouts. Both inflate overloads pass the inflated root to bind. bind
 * resolves five ids in order and throws a NullPointerException naming the first missing field.
 * getRoot returns the root LinearLayout.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.toolsbox.cn.R;

public final class ActivityLicensePlateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout changeButton;

  @NonNull
  public final LinearLayout contentGroup;

  @NonNull
  public final TextView modelView;

  @NonNull
  public final LinearLayout searchButton;

  @NonNull
  public final EditText searchTextView;

  private ActivityLicensePlateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout changeButton, @NonNull LinearLayout contentGroup,
      @NonNull TextView modelView, @NonNull LinearLayout searchButton,
      @NonNull EditText searchTextView) {
    this.rootView = rootView;
    this.changeButton = changeButton;
    this.contentGroup = contentGroup;
    this.modelView = modelView;
    this.searchButton = searchButton;
    this.searchTextView = searchTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLicensePlateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLicensePlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the result is the layout root; attaching, when asked, is done
    // by addView below.
    View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.activity_license_plate, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLicensePlateBinding bind(@NonNull View rootView) {
    // Reports the field name of the first view that is missing.
    String missingId;
    // Five lookups run in field order, and each sets missingId first, so a null result leaves the
    // matching field name for the exception. For example, a missing model_view gives a message
    // ending in modelView.
    missingId: {
      missingId = "changeButton";
      LinearLayout changeButton = rootView.findViewById(R.id.change_button);
      if (changeButton == null) {
        break missingId;
      }

      missingId = "contentGroup";
      LinearLayout contentGroup = rootView.findViewById(R.id.content_group);
      if (contentGroup == null) {
        break missingId;
      }

      missingId = "modelView";
      TextView modelView = rootView.findViewById(R.id.model_view);
      if (modelView == null) {
        break missingId;
      }

      missingId = "searchButton";
      // Resolved through the fully qualified R, while the other four ids come from the imported R.
      LinearLayout searchButton = rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.search_button);
      if (searchButton == null) {
        break missingId;
      }

      missingId = "searchTextView";
      EditText searchTextView = rootView.findViewById(R.id.search_text_view);
      if (searchTextView == null) {
        break missingId;
      }

      // The passed view must be a LinearLayout; otherwise the cast throws a ClassCastException.
      return new ActivityLicensePlateBinding((LinearLayout) rootView, changeButton, contentGroup,
          modelView, searchButton, searchTextView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
