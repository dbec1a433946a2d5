/*
 * Gives typed access to the views of the screen recording preview layout. Instances come only from
 * inflate or bind: inflate builds the view tree from the layout resource, attaches it to a parent
 * if asked, and passes the root to bind. bind looks up each child by id and hands them all to the
 * private constructor. Every field is final and set once there, so all references belong to the
 * one tree that was bound. If any child is absent, bind throws instead of returning a partial
 * binding.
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

import ej.easyjoy.toolsbox.cn.R;

public final class ActivityScreenRecordingPreviewBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same view that was passed to bind, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final LinearLayout bottomGroup;

  @NonNull
  public final ImageView deleteView;

  @NonNull
  public final TextView moveButton;

  @NonNull
  public final ImageView previewView;

  @NonNull
  public final TextView shareButton;

  @NonNull
  public final FrameLayout waitGroup;

  @NonNull
  public final ImageView waitView;

  /**
   * Private, so each instance is built by bind from views found in a single tree.
   */
  private ActivityScreenRecordingPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adContainer, @NonNull ImageView backView,
      @NonNull LinearLayout bottomGroup, @NonNull ImageView deleteView,
      @NonNull TextView moveButton, @NonNull ImageView previewView, @NonNull TextView shareButton,
      @NonNull FrameLayout waitGroup, @NonNull ImageView waitView) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.backView = backView;
    this.bottomGroup = bottomGroup;
    this.deleteView = deleteView;
    this.moveButton = moveButton;
    this.previewView = previewView;
    this.shareButton = shareButton;
    this.waitGroup = waitGroup;
    this.waitView = waitView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScreenRecordingPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached and gets no layout params from a container; the
    // caller must add it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreenRecordingPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, but it still receives the parent so the root's layout
    // params come from it; the addView below attaches only when requested.
    View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.activity_screen_recording_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreenRecordingPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the first missing view can be reported.
    String missingId;
    // A failed lookup breaks out of this labeled block to the throw below, with missingId naming
    // that view. The return inside runs only if all nine lookups succeed. For example, if
    // back_view is absent, the lookups stop there and the message ends in backView, even if later
    // views are also absent.
    missingId: {
      missingId = "adContainer";
      LinearLayout adContainer = rootView.findViewById(R.id.ad_container);
      if (adContainer == null) {
        break missingId;
      }

      missingId = "backView";
      ImageView backView = rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.back_view);
      if (backView == null) {
        break missingId;
      }

      missingId = "bottomGroup";
      LinearLayout bottomGroup = rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.bottom_group);
      if (bottomGroup == null) {
        break missingId;
      }

      missingId = "deleteView";
      ImageView deleteView = rootView.findViewById(R.id.delete_view);
      if (deleteView == null) {
        break missingId;
      }

      missingId = "moveButton";
      TextView moveButton = rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.move_button);
      if (moveButton == null) {
        break missingId;
      }

      missingId = "previewView";
      ImageView previewView = rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.preview_view);
      if (previewView == null) {
        break missingId;
      }

      missingId = "shareButton";
      TextView shareButton = rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.share_button);
      if (shareButton == null) {
        break missingId;
      }

      missingId = "waitGroup";
      FrameLayout waitGroup = rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.wait_group);
      if (waitGroup == null) {
        break missingId;
      }

      missingId = "waitView";
      ImageView waitView = rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.wait_view);
      if (waitView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityScreenRecordingPreviewBinding((LinearLayout) rootView, adContainer,
          backView, bottomGroup, deleteView, moveButton, previewView, shareButton, waitGroup,
          waitView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
