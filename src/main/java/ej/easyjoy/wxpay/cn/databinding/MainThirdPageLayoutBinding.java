/*
 * Binds the third main page layout, a LinearLayout root containing one LinearLayout found by the
 * ID root. Both inflate paths finish in bind, which refuses to build an instance when that child
 * is missing.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kwad.sdk.R;

public final class MainThirdPageLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout root;

  private MainThirdPageLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainThirdPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainThirdPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout ID is named through the app's own R class, unlike the imported R class used for
    // the child lookup.
    View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.main_third_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainThirdPageLayoutBinding bind(@NonNull View rootView) {
    // The lookup includes rootView itself, so the field can equal the root when it carries this
    // ID. No match throws a NullPointerException naming root.
    LinearLayout root = (LinearLayout) rootView.findViewById(R.id.root);
    if (root == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("root"));
    }
    return new MainThirdPageLayoutBinding((LinearLayout) rootView, root);
  }
}
