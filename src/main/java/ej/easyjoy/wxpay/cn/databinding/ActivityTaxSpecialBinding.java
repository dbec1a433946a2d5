/*
 * Gives typed access to four child views of the activity_tax_special layout, whose root is a
 * LinearLayout. inflate loads the layout, can attach it to a parent, and passes it to bind. bind
 * finds each child by id in order and throws with the first missing view's name. Ids come from two
 * resource classes: the imported toolsbox R, and the fully qualified wxpay R.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.toolsbox.cn.R;

public final class ActivityTaxSpecialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backbtn;

  @NonNull
  public final TextView clientName;

  @NonNull
  public final TextView content;

  @NonNull
  public final FrameLayout titleBar;

  private ActivityTaxSpecialBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout backbtn,
      @NonNull TextView clientName, @NonNull TextView content, @NonNull FrameLayout titleBar) {
    this.rootView = rootView;
    this.backbtn = backbtn;
    this.clientName = clientName;
    this.content = content;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaxSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is unattached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaxSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id is taken from the wxpay R class. Attach is false so the inflated root is
    // returned, and a non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.activity_tax_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaxSpecialBinding bind(@NonNull View rootView) {
    // Each lookup records its field name, which is reported if the view is missing.
    int id;
    String missingName;
    missingId: {
      // backbtn and titleBar are resolved through the imported toolsbox R class.
      id = R.id.backbtn;
      missingName = "backbtn";
      LinearLayout backbtn = rootView.findViewById(id);
      if (backbtn == null) {
        break missingId;
      }

      // clientName and content are resolved through the wxpay R class instead.
      id = ej.easyjoy.wxpay.cn.R.id.clientName;
      missingName = "clientName";
      TextView clientName = rootView.findViewById(id);
      if (clientName == null) {
        break missingId;
      }

      id = ej.easyjoy.wxpay.cn.R.id.content;
      missingName = "content";
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.titleBar;
      missingName = "titleBar";
      FrameLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast throws a ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityTaxSpecialBinding((LinearLayout) rootView, backbtn, clientName, content,
          titleBar);
    }
    // Reports the first lookup that failed. For example, a layout with backbtn but no clientName
    // produces a message ending in clientName, and content and titleBar are not looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
