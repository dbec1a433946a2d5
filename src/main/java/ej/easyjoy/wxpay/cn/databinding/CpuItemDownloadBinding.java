/*
 * Binds the cpu_item_download layout, whose root is a RelativeLayout, to eight typed child views
 * found by resource ID. Inflating goes through bind, which either returns a binding with all eight
 * fields set or throws naming the first view it could not find, so callers never receive a partly
 * filled binding.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class CpuItemDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView appVer;

  @NonNull
  public final TextView bottomContainerMislike2;

  @NonNull
  public final RelativeLayout downloadContainer;

  @NonNull
  public final ImageView mobAdIcon2x;

  @NonNull
  public final TextView permission;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final TextView publisher;

  private CpuItemDownloadBinding(@NonNull RelativeLayout rootView, @NonNull TextView appName,
      @NonNull TextView appVer, @NonNull TextView bottomContainerMislike2,
      @NonNull RelativeLayout downloadContainer, @NonNull ImageView mobAdIcon2x,
      @NonNull TextView permission, @NonNull TextView privacy, @NonNull TextView publisher) {
    this.rootView = rootView;
    this.appName = appName;
    this.appVer = appVer;
    this.bottomContainerMislike2 = bottomContainerMislike2;
    this.downloadContainer = downloadContainer;
    this.mobAdIcon2x = mobAdIcon2x;
    this.permission = permission;
    this.privacy = privacy;
    this.publisher = publisher;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpuItemDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpuItemDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the inflater only uses parent for layout params; adding to
    // parent is done explicitly below when asked.
    View root = inflater.inflate(R.layout.cpu_item_download, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpuItemDownloadBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Each step records the field name before searching, so a failed lookup leaves that name in
    // missingId when the break exits the block. Lookups stop at the first absence: with no app_ver
    // view, publisher is never searched.
    missing: {
      missingId = "appName";
      TextView appName = rootView.findViewById(R.id.app_name);
      if (appName == null) {
        break missing;
      }

      missingId = "appVer";
      TextView appVer = rootView.findViewById(R.id.app_ver);
      if (appVer == null) {
        break missing;
      }

      missingId = "bottomContainerMislike2";
      TextView bottomContainerMislike2 = rootView.findViewById(R.id.bottom_container_mislike2);
      if (bottomContainerMislike2 == null) {
        break missing;
      }

      missingId = "downloadContainer";
      RelativeLayout downloadContainer = rootView.findViewById(R.id.download_container);
      if (downloadContainer == null) {
        break missing;
      }

      missingId = "mobAdIcon2x";
      // Field and resource names differ in case and underscores (mob_adIcon_2x against
      // mobAdIcon2x); only the field name appears in the error.
      ImageView mobAdIcon2x = rootView.findViewById(R.id.mob_adIcon_2x);
      if (mobAdIcon2x == null) {
        break missing;
      }

      missingId = "permission";
      TextView permission = rootView.findViewById(R.id.permission);
      if (permission == null) {
        break missing;
      }

      missingId = "privacy";
      TextView privacy = rootView.findViewById(R.id.privacy);
      if (privacy == null) {
        break missing;
      }

      missingId = "publisher";
      TextView publisher = rootView.findViewById(R.id.publisher);
      if (publisher == null) {
        break missing;
      }

      // The unchecked cast to RelativeLayout relies on the layout's root type; a mismatch throws
      // ClassCastException.
      return new CpuItemDownloadBinding((RelativeLayout) rootView, appName, appVer,
          bottomContainerMislike2, downloadContainer, mobAdIcon2x, permission, privacy, publisher);
    }
    // Only a break lands here, after which missingId names the field whose view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
