/*
 * Wraps the setting_share_to_firend layout and keeps typed references to its root LinearLayout and
 * its two children, share_to_friend and share_to_friend_text. Both inflate overloads end in bind,
 * which looks up each child by ID and either builds the holder or throws, naming the first view it
 * could not find.
 */
package ej.easyjoy.easymirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.easymirror.R;

public final class SettingShareToFirendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout shareToFriend;

  @NonNull
  public final TextView shareToFriendText;

  private SettingShareToFirendBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout shareToFriend, @NonNull TextView shareToFriendText) {
    this.rootView = rootView;
    this.shareToFriend = shareToFriend;
    this.shareToFriendText = shareToFriendText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingShareToFirendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingShareToFirendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so that bind receives
    // the layout root itself rather than the parent. Because of this, parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.setting_share_to_firend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingShareToFirendBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view currently being looked up
    String missingId;
    // The labeled block lets each failed lookup jump straight to the throw below, with missingId
    // still naming that view. For example, if share_to_friend_text is absent, the message ends in
    // shareToFriendText.
    missingId: {
      missingId = "shareToFriend";
      LinearLayout shareToFriend = rootView.findViewById(R.id.share_to_friend);
      if (shareToFriend == null) {
        break missingId;
      }

      missingId = "shareToFriendText";
      TextView shareToFriendText = rootView.findViewById(R.id.share_to_friend_text);
      if (shareToFriendText == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's root LinearLayout, and any other view type fails
      // with ClassCastException.
      return new SettingShareToFirendBinding((LinearLayout) rootView, shareToFriend,
          shareToFriendText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
