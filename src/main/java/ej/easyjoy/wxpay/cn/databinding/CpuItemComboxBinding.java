/*
 * Binds the cpu_item_combox layout: bind looks up seven child views under a LinearLayout root by
 * resource ID and hands them to a private constructor, so every public field is non-null once an
 * instance exists. Both inflate overloads inflate the layout and then route through bind, so
 * lookup failures surface the same way whichever entry point is used.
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

public final class CpuItemComboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottom00firstText;

  @NonNull
  public final ImageView bottomContainerAdlogo;

  @NonNull
  public final TextView bottomContainerMislike;

  @NonNull
  public final TextView bottomContainerPitLocation;

  @NonNull
  public final TextView bottomFirstText;

  @NonNull
  public final LinearLayout bottomInfoContainer;

  @NonNull
  public final TextView bottomSecondText;

  private CpuItemComboxBinding(@NonNull LinearLayout rootView, @NonNull TextView bottom00firstText,
      @NonNull ImageView bottomContainerAdlogo, @NonNull TextView bottomContainerMislike,
      @NonNull TextView bottomContainerPitLocation, @NonNull TextView bottomFirstText,
      @NonNull LinearLayout bottomInfoContainer, @NonNull TextView bottomSecondText) {
    this.rootView = rootView;
    this.bottom00firstText = bottom00firstText;
    this.bottomContainerAdlogo = bottomContainerAdlogo;
    this.bottomContainerMislike = bottomContainerMislike;
    this.bottomContainerPitLocation = bottomContainerPitLocation;
    this.bottomFirstText = bottomFirstText;
    this.bottomInfoContainer = bottomInfoContainer;
    this.bottomSecondText = bottomSecondText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpuItemComboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpuItemComboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params from it; the view is not
    // attached here, which leaves attaching to the caller's flag.
    View root = inflater.inflate(R.layout.cpu_item_combox, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so that case requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpuItemComboxBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Lookups run in field order inside this labeled block, and the first null jumps past the
    // return to the throw. When several views are absent only the earliest is named: with both
    // bottomFirstText and bottomSecondText missing, the message reports bottomFirstText.
    missing: {
      missingId = "bottom00firstText";
      TextView bottom00firstText = rootView.findViewById(R.id.bottom_00first_text);
      if (bottom00firstText == null) {
        break missing;
      }

      missingId = "bottomContainerAdlogo";
      ImageView bottomContainerAdlogo = rootView.findViewById(R.id.bottom_container_adlogo);
      if (bottomContainerAdlogo == null) {
        break missing;
      }

      missingId = "bottomContainerMislike";
      TextView bottomContainerMislike = rootView.findViewById(R.id.bottom_container_mislike);
      if (bottomContainerMislike == null) {
        break missing;
      }

      missingId = "bottomContainerPitLocation";
      // The resource ID keeps the mixed case PitLocation while the field is camel-cased; the error
      // reports the field name held in missingId, not the resource name.
      TextView bottomContainerPitLocation = rootView.findViewById(R.id.bottom_container_PitLocation);
      if (bottomContainerPitLocation == null) {
        break missing;
      }

      missingId = "bottomFirstText";
      TextView bottomFirstText = rootView.findViewById(R.id.bottom_first_text);
      if (bottomFirstText == null) {
        break missing;
      }

      missingId = "bottomInfoContainer";
      LinearLayout bottomInfoContainer = rootView.findViewById(R.id.bottom_info_container);
      if (bottomInfoContainer == null) {
        break missing;
      }

      missingId = "bottomSecondText";
      TextView bottomSecondText = rootView.findViewById(R.id.bottom_second_text);
      if (bottomSecondText == null) {
        break missing;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here rather than a missing-view error.
      return new CpuItemComboxBinding((LinearLayout) rootView, bottom00firstText,
          bottomContainerAdlogo, bottomContainerMislike, bottomContainerPitLocation,
          bottomFirstText, bottomInfoContainer, bottomSecondText);
    }
    // Only reachable via break, so missingId always holds the name of the lookup that returned
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
