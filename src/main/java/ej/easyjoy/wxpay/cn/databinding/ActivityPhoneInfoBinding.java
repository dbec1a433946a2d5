/*
 * Binds the phone info layout. inflate builds the tree and bind finds an ad container, a loading
 * image and seven RecyclerViews, storing them with the root LinearLayout in final fields. Binding
 * stops at the first missing view with a NullPointerException that names it. The layout and most
 * view ids are read through the fully qualified R class, but the ad container id comes from the
 * imported one, so each id must exist in the class it is read from.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.toolsbox.cn.R;

public final class ActivityPhoneInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final ImageView loadingView;

  @NonNull
  public final RecyclerView phoneInfoList1;

  @NonNull
  public final RecyclerView phoneInfoList2;

  @NonNull
  public final RecyclerView phoneInfoList3;

  @NonNull
  public final RecyclerView phoneInfoList4;

  @NonNull
  public final RecyclerView phoneInfoList5;

  @NonNull
  public final RecyclerView phoneInfoList6;

  @NonNull
  public final RecyclerView phoneInfoList7;

  /**
   * Seven RecyclerView arguments sit side by side, so a swapped pair still compiles and silently
   * crosses two list fields. Keep the argument order the same as in bind.
   */
  private ActivityPhoneInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adContainer, @NonNull ImageView loadingView,
      @NonNull RecyclerView phoneInfoList1, @NonNull RecyclerView phoneInfoList2,
      @NonNull RecyclerView phoneInfoList3, @NonNull RecyclerView phoneInfoList4,
      @NonNull RecyclerView phoneInfoList5, @NonNull RecyclerView phoneInfoList6,
      @NonNull RecyclerView phoneInfoList7) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.loadingView = loadingView;
    this.phoneInfoList1 = phoneInfoList1;
    this.phoneInfoList2 = phoneInfoList2;
    this.phoneInfoList3 = phoneInfoList3;
    this.phoneInfoList4 = phoneInfoList4;
    this.phoneInfoList5 = phoneInfoList5;
    this.phoneInfoList6 = phoneInfoList6;
    this.phoneInfoList7 = phoneInfoList7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the returned root is unattached and has no
   * parent-derived layout params.
   */
  @NonNull
  public static ActivityPhoneInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below instead of by the inflater. Passing true with a
    // null parent fails there.
    View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.activity_phone_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneInfoBinding bind(@NonNull View rootView) {
    // Holds the name of the first required view that is not found, for the exception message.
    String missingId;
    // missingId is set before each lookup, so breaking out of this block leaves the name of the
    // view that was not found.
    missingId: {
      missingId = "adContainer";
      // This id alone is resolved through the imported R class. The loading view and lists below
      // use the fully qualified one.
      LinearLayout adContainer = rootView.findViewById(R.id.ad_container);
      if (adContainer == null) {
        break missingId;
      }

      missingId = "loadingView";
      ImageView loadingView = rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.loading_view);
      if (loadingView == null) {
        break missingId;
      }

      missingId = "phoneInfoList1";
      // The lists are checked in numeric order. If phone_info_list_3 and phone_info_list_6 are
      // both absent, the exception names phoneInfoList3.
      RecyclerView phoneInfoList1 = rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.phone_info_list_1);
      if (phoneInfoList1 == null) {
        break missingId;
      }

      missingId = "phoneInfoList2";
      RecyclerView phoneInfoList2 = rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.phone_info_list_2);
      if (phoneInfoList2 == null) {
        break missingId;
      }

      missingId = "phoneInfoList3";
      RecyclerView phoneInfoList3 = rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.phone_info_list_3);
      if (phoneInfoList3 == null) {
        break missingId;
      }

      missingId = "phoneInfoList4";
      RecyclerView phoneInfoList4 = rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.phone_info_list_4);
      if (phoneInfoList4 == null) {
        break missingId;
      }

      missingId = "phoneInfoList5";
      RecyclerView phoneInfoList5 = rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.phone_info_list_5);
      if (phoneInfoList5 == null) {
        break missingId;
      }

      missingId = "phoneInfoList6";
      RecyclerView phoneInfoList6 = rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.phone_info_list_6);
      if (phoneInfoList6 == null) {
        break missingId;
      }

      missingId = "phoneInfoList7";
      RecyclerView phoneInfoList7 = rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.phone_info_list_7);
      if (phoneInfoList7 == null) {
        break missingId;
      }

      // Runs only when all nine lookups succeeded. The cast requires the layout's top element to
      // be a LinearLayout.
      return new ActivityPhoneInfoBinding((LinearLayout) rootView, adContainer, loadingView,
          phoneInfoList1, phoneInfoList2, phoneInfoList3, phoneInfoList4, phoneInfoList5,
          phoneInfoList6, phoneInfoList7);
    }
    // For example, a layout without loading_view gives "Missing required view with ID:
    // loadingView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
