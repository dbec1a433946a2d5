/*
 * Wraps a dialog layout with a LinearLayout root that holds title, message and OK/cancel text
 * views, several ad containers and images, and an inner root layout. The inflate overloads inflate
 * the exit_dialog resource and pass the view to bind. bind resolves all thirteen children by ID in
 * declaration order and builds the binding only if every one is present. Otherwise it throws
 * NullPointerException naming the first missing field. Any change to the layout's IDs must keep
 * every one of these lookups resolvable.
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

import ej.easyjoy.wxpay.cn.R;

/**
 * All thirteen child fields are final and set only by the private constructor, which bind calls
 * after every lookup has succeeded.
 */
public final class ExitDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adBlinkView;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final LinearLayout adContainer1;

  @NonNull
  public final FrameLayout adContainer1Group;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final ImageView adImage1;

  @NonNull
  public final ImageView calImage;

  @NonNull
  public final TextView exitDialogCancel;

  @NonNull
  public final TextView exitDialogMessage1;

  @NonNull
  public final TextView exitDialogOk;

  @NonNull
  public final TextView exitDialogText;

  @NonNull
  public final TextView exitDialogTitle;

  /**
   * A separate public field from the private rootView returned by getRoot; the two are distinct
   * fields even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout root;

  private ExitDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adBlinkView,
      @NonNull LinearLayout adContainer, @NonNull LinearLayout adContainer1,
      @NonNull FrameLayout adContainer1Group, @NonNull ImageView adImage,
      @NonNull ImageView adImage1, @NonNull ImageView calImage, @NonNull TextView exitDialogCancel,
      @NonNull TextView exitDialogMessage1, @NonNull TextView exitDialogOk,
      @NonNull TextView exitDialogText, @NonNull TextView exitDialogTitle,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.adBlinkView = adBlinkView;
    this.adContainer = adContainer;
    this.adContainer1 = adContainer1;
    this.adContainer1Group = adContainer1Group;
    this.adImage = adImage;
    this.adImage1 = adImage1;
    this.calImage = calImage;
    this.exitDialogCancel = exitDialogCancel;
    this.exitDialogMessage1 = exitDialogMessage1;
    this.exitDialogOk = exitDialogOk;
    this.exitDialogText = exitDialogText;
    this.exitDialogTitle = exitDialogTitle;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from this package's R, while two of the IDs below are resolved through
    // other R classes.
    View root = inflater.inflate(R.layout.exit_dialog, parent, false);
    // Attaching after inflation, instead of inside inflate, keeps root pointing at the dialog
    // layout itself for bind; a null parent with true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDialogBinding bind(@NonNull View rootView) {
    // The field name is recorded before each lookup so a missing view is reported by it.
    String missingId;
    missingId: {
      missingId = "adBlinkView";
      LinearLayout adBlinkView = (LinearLayout) rootView.findViewById(R.id.ad_blink_view);
      if (adBlinkView == null) {
        break missingId;
      }

      missingId = "adContainer";
      // This ID is read from a different package's R class than the neighbouring lookups, so it
      // must resolve to the ID actually placed on this view in the layout.
      LinearLayout adContainer =
          (LinearLayout) rootView.findViewById(ej.easyjoy.toolsbox.cn.R.id.ad_container);
      if (adContainer == null) {
        break missingId;
      }

      missingId = "adContainer1";
      LinearLayout adContainer1 = (LinearLayout) rootView.findViewById(R.id.ad_container_1);
      if (adContainer1 == null) {
        break missingId;
      }

      missingId = "adContainer1Group";
      // If the ID exists but the found view is not a FrameLayout, the cast throws
      // ClassCastException rather than breaking to the missing-view error.
      FrameLayout adContainer1Group = (FrameLayout) rootView.findViewById(R.id.ad_container_1_group);
      if (adContainer1Group == null) {
        break missingId;
      }

      missingId = "adImage";
      ImageView adImage = (ImageView) rootView.findViewById(R.id.ad_image);
      if (adImage == null) {
        break missingId;
      }

      missingId = "adImage1";
      ImageView adImage1 = (ImageView) rootView.findViewById(R.id.ad_image_1);
      if (adImage1 == null) {
        break missingId;
      }

      missingId = "calImage";
      ImageView calImage = (ImageView) rootView.findViewById(R.id.cal_image);
      if (calImage == null) {
        break missingId;
      }

      missingId = "exitDialogCancel";
      TextView exitDialogCancel = (TextView) rootView.findViewById(R.id.exit_dialog_cancel);
      if (exitDialogCancel == null) {
        break missingId;
      }

      missingId = "exitDialogMessage1";
      TextView exitDialogMessage1 = (TextView) rootView.findViewById(R.id.exit_dialog_message_1);
      if (exitDialogMessage1 == null) {
        break missingId;
      }

      missingId = "exitDialogOk";
      TextView exitDialogOk = (TextView) rootView.findViewById(R.id.exit_dialog_ok);
      if (exitDialogOk == null) {
        break missingId;
      }

      missingId = "exitDialogText";
      TextView exitDialogText = (TextView) rootView.findViewById(R.id.exit_dialog_text);
      if (exitDialogText == null) {
        break missingId;
      }

      missingId = "exitDialogTitle";
      TextView exitDialogTitle = (TextView) rootView.findViewById(R.id.exit_dialog_title);
      if (exitDialogTitle == null) {
        break missingId;
      }

      missingId = "root";
      // This ID also comes from another package's R class, from a library this time; a layout that
      // uses a differently resolved root ID makes bind fail here.
      LinearLayout root = (LinearLayout) rootView.findViewById(com.kwad.sdk.R.id.root);
      if (root == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, since several parameters
      // share a type and a swap would still compile.
      return new ExitDialogBinding((LinearLayout) rootView, adBlinkView, adContainer, adContainer1,
          adContainer1Group, adImage, adImage1, calImage, exitDialogCancel, exitDialogMessage1,
          exitDialogOk, exitDialogText, exitDialogTitle, root);
    }
    // For example, if only exit_dialog_ok is absent, the first nine lookups pass and the message
    // names exitDialogOk.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
