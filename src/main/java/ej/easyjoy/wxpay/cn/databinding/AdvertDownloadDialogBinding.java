/*
 * Binds the advert_download_dialog layout. inflate creates the views and passes them to bind,
 * which checks that the app name text, icon, percent text, progress bar and root container all
 * exist and wraps them in one object. The root container's id is read from the com.kwad.sdk R
 * class; the other four ids come from the imported R class. getRoot returns the view passed to
 * bind, which is a separate field from the public root.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class AdvertDownloadDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView percent;

  @NonNull
  public final ProgressBar progress;

  /**
   * Descendant found by the com.kwad.sdk root id, distinct from the private rootView that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout root;

  private AdvertDownloadDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView appName,
      @NonNull ImageView icon, @NonNull TextView percent, @NonNull ProgressBar progress,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.appName = appName;
    this.icon = icon;
    this.percent = percent;
    this.progress = progress;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvertDownloadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the parent supplies only layout parameters, then adds the view
   * itself when attachToParent is true; a null parent with true fails at addView.
   */
  @NonNull
  public static AdvertDownloadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.advert_download_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvertDownloadDialogBinding bind(@NonNull View rootView) {
    String missingId;
    // A failed lookup breaks out of this labeled block, skips the return and reaches the throw,
    // carrying the name set just before that lookup.
    missingId: {
      missingId = "appName";
      TextView appName = (TextView) rootView.findViewById(R.id.app_name);
      if (appName == null) {
        break missingId;
      }

      missingId = "icon";
      ImageView icon = (ImageView) rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      missingId = "percent";
      TextView percent = (TextView) rootView.findViewById(R.id.percent);
      if (percent == null) {
        break missingId;
      }

      missingId = "progress";
      ProgressBar progress = (ProgressBar) rootView.findViewById(R.id.progress);
      if (progress == null) {
        break missingId;
      }

      missingId = "root";
      LinearLayout root = (LinearLayout) rootView.findViewById(com.kwad.sdk.R.id.root);
      if (root == null) {
        break missingId;
      }

      // The outer view must be a LinearLayout, or this cast throws ClassCastException.
      return new AdvertDownloadDialogBinding((LinearLayout) rootView, appName, icon, percent,
          progress, root);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
