/*
 * Binds the main ad view layout: a LinearLayout root with a head layout, an icon, a text view and
 * a text layout. Whichever inflate overload is used, the work ends in bind, which resolves each
 * child by ID and throws on the first one it cannot find. Instances therefore always hold four
 * non-null children and the root bind was given.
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

public final class MainAdViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  @NonNull
  public final LinearLayout textLayout;

  private MainAdViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout headView,
      @NonNull ImageView icon, @NonNull TextView text, @NonNull LinearLayout textLayout) {
    this.rootView = rootView;
    this.headView = headView;
    this.icon = icon;
    this.text = text;
    this.textLayout = textLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; parent only supplies layout params, and addView
    // below attaches it when asked. Attaching with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.main_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainAdViewBinding bind(@NonNull View rootView) {
    // The first view that cannot be found is reported by its field name.
    String missingId;
    // missingId is set before each lookup, so breaking out reports that view's field name. With
    // both icon and text_layout absent, the message ends with icon, since it is checked first.
    missingId: {
      missingId = "headView";
      LinearLayout headView = (LinearLayout) rootView.findViewById(R.id.head_view);
      if (headView == null) {
        break missingId;
      }

      missingId = "icon";
      ImageView icon = (ImageView) rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      missingId = "text";
      TextView text = (TextView) rootView.findViewById(R.id.text);
      if (text == null) {
        break missingId;
      }

      missingId = "textLayout";
      LinearLayout textLayout = (LinearLayout) rootView.findViewById(R.id.text_layout);
      if (textLayout == null) {
        break missingId;
      }

      // A root or child of the wrong type fails with a ClassCastException rather than the
      // missing-view message.
      return new MainAdViewBinding((LinearLayout) rootView, headView, icon, text, textLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
