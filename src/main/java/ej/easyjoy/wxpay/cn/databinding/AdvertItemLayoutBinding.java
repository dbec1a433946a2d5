/*
 * Binds the two-view advert_item_layout. inflate builds the layout and bind returns references to
 * its app icon and app name, or throws a NullPointerException naming the first of the two that
 * findViewById did not find.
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

public final class AdvertItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appName;

  private AdvertItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView appIcon,
      @NonNull TextView appName) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appName = appName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvertItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; addView runs only when attachToParent is true, so a null parent with
   * true throws NullPointerException.
   */
  @NonNull
  public static AdvertItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.advert_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvertItemLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // If app_icon is absent, the break leaves missingId as "appIcon" and app_name is never looked
    // up.
    missingId: {
      missingId = "appIcon";
      ImageView appIcon = (ImageView) rootView.findViewById(R.id.app_icon);
      if (appIcon == null) {
        break missingId;
      }

      missingId = "appName";
      TextView appName = (TextView) rootView.findViewById(R.id.app_name);
      if (appName == null) {
        break missingId;
      }

      // The passed view becomes the root returned by getRoot and must be a LinearLayout.
      return new AdvertItemLayoutBinding((LinearLayout) rootView, appIcon, appName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
