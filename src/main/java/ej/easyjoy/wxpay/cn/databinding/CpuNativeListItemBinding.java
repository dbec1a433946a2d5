/*
 * Binds the cpu_native_list_item layout, whose LinearLayout root holds fifteen required child
 * views: eight ImageViews, four TextViews and three LinearLayouts. inflate builds the tree and
 * hands it to bind, which resolves each child by resource ID in alphabetical field order and
 * passes them all to the private constructor. Any absent view makes bind throw, so every public
 * field of a returned binding is non-null, and since the fields are final they stay fixed for the
 * binding's lifetime.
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

public final class CpuNativeListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentNum;

  @NonNull
  public final LinearLayout cpuNativeAdContainer;

  @NonNull
  public final ImageView imageBigPic;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageMid;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final LinearLayout imagesContainer;

  @NonNull
  public final ImageView nativeAdlogo;

  @NonNull
  public final TextView nativeAuthor;

  @NonNull
  public final ImageView nativeBaidulogo;

  @NonNull
  public final ImageView nativeIconImage;

  @NonNull
  public final TextView nativeTitle;

  @NonNull
  public final LinearLayout nativeTitleContainer;

  @NonNull
  public final TextView updateTime;

  @NonNull
  public final ImageView videoPlay;

  /**
   * Only bind calls this, after all fifteen lookups succeed. Argument order must match the
   * parameter list, and because several parameters share a type, a swap would still compile but
   * bind views to the wrong fields.
   */
  private CpuNativeListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView commentNum,
      @NonNull LinearLayout cpuNativeAdContainer, @NonNull ImageView imageBigPic,
      @NonNull ImageView imageLeft, @NonNull ImageView imageMid, @NonNull ImageView imageRight,
      @NonNull LinearLayout imagesContainer, @NonNull ImageView nativeAdlogo,
      @NonNull TextView nativeAuthor, @NonNull ImageView nativeBaidulogo,
      @NonNull ImageView nativeIconImage, @NonNull TextView nativeTitle,
      @NonNull LinearLayout nativeTitleContainer, @NonNull TextView updateTime,
      @NonNull ImageView videoPlay) {
    this.rootView = rootView;
    this.commentNum = commentNum;
    this.cpuNativeAdContainer = cpuNativeAdContainer;
    this.imageBigPic = imageBigPic;
    this.imageLeft = imageLeft;
    this.imageMid = imageMid;
    this.imageRight = imageRight;
    this.imagesContainer = imagesContainer;
    this.nativeAdlogo = nativeAdlogo;
    this.nativeAuthor = nativeAuthor;
    this.nativeBaidulogo = nativeBaidulogo;
    this.nativeIconImage = nativeIconImage;
    this.nativeTitle = nativeTitle;
    this.nativeTitleContainer = nativeTitleContainer;
    this.updateTime = updateTime;
    this.videoPlay = videoPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpuNativeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpuNativeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so parent only provides layout params; attaching, if
    // requested, happens next and requires a non-null parent.
    View root = inflater.inflate(R.layout.cpu_native_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so the lookup checks in bind apply however the binding is
    // created.
    return bind(root);
  }

  @NonNull
  public static CpuNativeListItemBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Each lookup sets missingId first, then breaks out of this block on null, skipping the
    // remaining lookups. If image_mid and video_play are both absent, the message names imageMid
    // because it is checked earlier.
    missing: {
      missingId = "commentNum";
      TextView commentNum = rootView.findViewById(R.id.comment_num);
      if (commentNum == null) {
        break missing;
      }

      missingId = "cpuNativeAdContainer";
      LinearLayout cpuNativeAdContainer = rootView.findViewById(R.id.cpu_native_ad_container);
      if (cpuNativeAdContainer == null) {
        break missing;
      }

      missingId = "imageBigPic";
      // findViewById searches the root and all its descendants, so how deeply these views are
      // nested in the layout does not affect the lookup.
      ImageView imageBigPic = rootView.findViewById(R.id.image_big_pic);
      if (imageBigPic == null) {
        break missing;
      }

      missingId = "imageLeft";
      ImageView imageLeft = rootView.findViewById(R.id.image_left);
      if (imageLeft == null) {
        break missing;
      }

      missingId = "imageMid";
      ImageView imageMid = rootView.findViewById(R.id.image_mid);
      if (imageMid == null) {
        break missing;
      }

      missingId = "imageRight";
      ImageView imageRight = rootView.findViewById(R.id.image_right);
      if (imageRight == null) {
        break missing;
      }

      missingId = "imagesContainer";
      // imagesContainer is looked up on its own; the binding does not check that imageLeft,
      // imageMid and imageRight sit inside it.
      LinearLayout imagesContainer = rootView.findViewById(R.id.images_container);
      if (imagesContainer == null) {
        break missing;
      }

      missingId = "nativeAdlogo";
      ImageView nativeAdlogo = rootView.findViewById(R.id.native_adlogo);
      if (nativeAdlogo == null) {
        break missing;
      }

      missingId = "nativeAuthor";
      TextView nativeAuthor = rootView.findViewById(R.id.native_author);
      if (nativeAuthor == null) {
        break missing;
      }

      missingId = "nativeBaidulogo";
      ImageView nativeBaidulogo = rootView.findViewById(R.id.native_baidulogo);
      if (nativeBaidulogo == null) {
        break missing;
      }

      missingId = "nativeIconImage";
      ImageView nativeIconImage = rootView.findViewById(R.id.native_icon_image);
      if (nativeIconImage == null) {
        break missing;
      }

      missingId = "nativeTitle";
      TextView nativeTitle = rootView.findViewById(R.id.native_title);
      if (nativeTitle == null) {
        break missing;
      }

      missingId = "nativeTitleContainer";
      // nativeTitle and nativeTitleContainer have separate IDs, so each must exist on its own for
      // bind to succeed.
      LinearLayout nativeTitleContainer = rootView.findViewById(R.id.native_title_container);
      if (nativeTitleContainer == null) {
        break missing;
      }

      missingId = "updateTime";
      TextView updateTime = rootView.findViewById(R.id.update_time);
      if (updateTime == null) {
        break missing;
      }

      missingId = "videoPlay";
      ImageView videoPlay = rootView.findViewById(R.id.video_play);
      if (videoPlay == null) {
        break missing;
      }

      // The root is cast to LinearLayout; a layout whose root has another type throws
      // ClassCastException even when all fifteen children exist.
      return new CpuNativeListItemBinding((LinearLayout) rootView, commentNum, cpuNativeAdContainer,
          imageBigPic, imageLeft, imageMid, imageRight, imagesContainer, nativeAdlogo, nativeAuthor,
          nativeBaidulogo, nativeIconImage, nativeTitle, nativeTitleContainer, updateTime,
          videoPlay);
    }
    // Reached only by break, so the message names exactly one missing field, the first in lookup
    // order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
