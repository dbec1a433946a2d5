/*
 * Holds typed references into the top_layout layout: the root LinearLayout, two ImageViews
 * (flash_light and setting), the seekbar_light SeekBar and the top_area LinearLayout. The inflate
 * overloads create the layout and hand it to bind, which finds the four children in a fixed order
 * and fails at the first one that is absent.
 */
package ej.easyjoy.easymirror.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.easymirror.R;

public final class TopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView flashLight;

  @NonNull
  public final SeekBar seekbarLight;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final LinearLayout topArea;

  private TopLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView flashLight,
      @NonNull SeekBar seekbarLight, @NonNull ImageView setting, @NonNull LinearLayout topArea) {
    this.rootView = rootView;
    this.flashLight = flashLight;
    this.seekbarLight = seekbarLight;
    this.setting = setting;
    this.topArea = topArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView call below, so bind always sees the inflated root;
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopLayoutBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view currently being looked up
    String missingId;
    // Lookups run as flashLight, seekbarLight, setting, topArea, with missingId set before each.
    // If flash_light exists but seekbar_light does not, the exception names seekbarLight and the
    // last two lookups never happen.
    missingId: {
      missingId = "flashLight";
      ImageView flashLight = rootView.findViewById(R.id.flash_light);
      if (flashLight == null) {
        break missingId;
      }

      missingId = "seekbarLight";
      SeekBar seekbarLight = rootView.findViewById(R.id.seekbar_light);
      if (seekbarLight == null) {
        break missingId;
      }

      missingId = "setting";
      ImageView setting = rootView.findViewById(R.id.setting);
      if (setting == null) {
        break missingId;
      }

      missingId = "topArea";
      LinearLayout topArea = rootView.findViewById(R.id.top_area);
      if (topArea == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException.
      return new TopLayoutBinding((LinearLayout) rootView, flashLight, seekbarLight, setting,
          topArea);
    }
    // Reached only through a break, so missingId always holds the name of the lookup that returned
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
