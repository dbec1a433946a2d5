/*
 * Binds the fragment_recording_mix_file_dialog_layout layout, whose root must be a LinearLayout,
 * to a holder exposing a ProgressBar and a TextView. Either inflate method builds the tree and
 * passes its root to bind. bind looks up backup_progress_view and then message_view, throwing a
 * NullPointerException that names the first missing field. It constructs the binding only when
 * both views are found.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class FragmentRecordingMixFileDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar backupProgressView;

  @NonNull
  public final TextView messageView;

  private FragmentRecordingMixFileDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar backupProgressView, @NonNull TextView messageView) {
    this.rootView = rootView;
    this.backupProgressView = backupProgressView;
    this.messageView = messageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordingMixFileDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved against a container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordingMixFileDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_recording_mix_file_dialog_layout, parent, false);
    // Attaching happens after inflation so that the inflater returns the layout root rather than
    // the parent. A true flag with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordingMixFileDialogLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, missingId holds the binding field name of the first one not found.
    int id;
    String missingId;
    missingId: {
      id = R.id.backup_progress_view;
      missingId = "backupProgressView";
      // The view under backup_progress_view must be a ProgressBar or a subclass. Otherwise this
      // generic lookup throws ClassCastException before the null check.
      ProgressBar backupProgressView = rootView.findViewById(id);
      if (backupProgressView == null) {
        break missingId;
      }

      id = R.id.message_view;
      missingId = "messageView";
      TextView messageView = rootView.findViewById(id);
      if (messageView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the tree passed in does not start at a
      // LinearLayout.
      return new FragmentRecordingMixFileDialogLayoutBinding((LinearLayout) rootView,
          backupProgressView, messageView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
