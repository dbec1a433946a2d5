/*
 * Binds the game layout, giving typed access to its root FrameLayout, a CustomFrameLayout1 child
 * and a WebView. inflate builds the tree and defers to bind, which looks up both ids and throws
 * naming the first missing one.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.cal.view.CustomFrameLayout1;
import ej.easyjoy.wxpay.cn.R;

public final class FragmentGameBinding implements ViewBinding {
  /**
   * Holds the actual root returned by getRoot. The public rootView field is a separate lookup by
   * the root_view id, which findViewById would also satisfy if the root itself carries that id.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final CustomFrameLayout1 rootView;

  @NonNull
  public final WebView webView;

  private FragmentGameBinding(@NonNull FrameLayout rootView_, @NonNull CustomFrameLayout1 rootView,
      @NonNull WebView webView) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout's own root, then added to parent only when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the name of the missing view.
    int id;
    String missingName;
    missingId: {
      id = R.id.root_view;
      // Named rootView1 because the parameter already uses rootView.
      CustomFrameLayout1 rootView1 = rootView.findViewById(id);
      if (rootView1 == null) {
        missingName = "rootView";
        break missingId;
      }

      id = ej.easyjoy.toolsbox.cn.R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        missingName = "webView";
        break missingId;
      }

      return new FragmentGameBinding((FrameLayout) rootView, rootView1, webView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
