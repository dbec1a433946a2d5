/*
 * Wraps a row layout whose root is a LinearLayout and exposes its icon, five text views and inner
 * LinearLayout as final fields. Both inflate overloads inflate the layout resource and then pass
 * the result to bind. bind looks up each child by resource ID in a fixed order and builds an
 * instance only when all seven are found; otherwise it throws NullPointerException naming the
 * first missing field. Instances hold no other state and cannot change after construction.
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

/**
 * Every field is final and set once by the private constructor, so callers can only get instances
 * through bind or one of the inflate overloads.
 */
public final class ElementsAdapterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView elementCnNameIcon;

  @NonNull
  public final TextView elementCnNameView;

  @NonNull
  public final TextView elementEnName1View;

  @NonNull
  public final TextView elementEnNameView;

  @NonNull
  public final TextView elementIdView;

  /**
   * Found by an ID search starting at the root, and Android's findViewById also checks the root's
   * own ID, so this may or may not be the same object as rootView.
   */
  @NonNull
  public final LinearLayout elementRoot;

  @NonNull
  public final TextView elementWeightView;

  private ElementsAdapterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView elementCnNameIcon, @NonNull TextView elementCnNameView,
      @NonNull TextView elementEnName1View, @NonNull TextView elementEnNameView,
      @NonNull TextView elementIdView, @NonNull LinearLayout elementRoot,
      @NonNull TextView elementWeightView) {
    this.rootView = rootView;
    this.elementCnNameIcon = elementCnNameIcon;
    this.elementCnNameView = elementCnNameView;
    this.elementEnName1View = elementEnName1View;
    this.elementEnNameView = elementEnNameView;
    this.elementIdView = elementIdView;
    this.elementRoot = elementRoot;
    this.elementWeightView = elementWeightView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementsAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so the root's
    // layout_ attributes take no effect until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementsAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater so the parent only supplies layout params; with true the
    // inflater would return the parent, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.elements_adapter_layout, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here, so callers must
    // supply a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementsAdapterLayoutBinding bind(@NonNull View rootView) {
    // The field name is recorded before each lookup so a missing view is reported by it.
    String missingId;
    missingId: {
      missingId = "elementCnNameIcon";
      ImageView elementCnNameIcon = (ImageView) rootView.findViewById(R.id.element_cn_name_icon);
      if (elementCnNameIcon == null) {
        break missingId;
      }

      missingId = "elementCnNameView";
      TextView elementCnNameView = (TextView) rootView.findViewById(R.id.element_cn_name_view);
      if (elementCnNameView == null) {
        break missingId;
      }

      missingId = "elementEnName1View";
      TextView elementEnName1View = (TextView) rootView.findViewById(R.id.element_en_name_1_view);
      if (elementEnName1View == null) {
        break missingId;
      }

      missingId = "elementEnNameView";
      TextView elementEnNameView = (TextView) rootView.findViewById(R.id.element_en_name_view);
      if (elementEnNameView == null) {
        break missingId;
      }

      missingId = "elementIdView";
      TextView elementIdView = (TextView) rootView.findViewById(R.id.element_id_view);
      if (elementIdView == null) {
        break missingId;
      }

      missingId = "elementRoot";
      LinearLayout elementRoot = (LinearLayout) rootView.findViewById(R.id.element_root);
      if (elementRoot == null) {
        break missingId;
      }

      missingId = "elementWeightView";
      TextView elementWeightView = (TextView) rootView.findViewById(R.id.element_weight_view);
      if (elementWeightView == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ElementsAdapterLayoutBinding((LinearLayout) rootView, elementCnNameIcon,
          elementCnNameView, elementEnName1View, elementEnNameView, elementIdView, elementRoot,
          elementWeightView);
    }
    // Reached only through a break. For example, if element_en_name_view is absent, the first
    // three lookups pass, missingId holds elementEnNameView, and the message ends with that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
