/*
 * Holds typed references to the views of the activity_cal_ad layout: a root LinearLayout, three ad
 * containers, a banner group and a title bar. Either inflate method builds the view tree from this
 * package's layout and passes it to bind. bind can also be called directly on a tree inflated
 * elsewhere. It looks up each child by ID and builds the holder only when all five are found. The
 * child IDs are read from the toolsbox R class, so lookups succeed only if the inflated tree
 * carries those IDs.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.titlebar.CustomTitleBar;
import ej.easyjoy.toolsbox.cn.R;

public final class ActivityCalAdBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same view passed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout adView1;

    @NonNull
    public final LinearLayout adView2;

    @NonNull
    public final LinearLayout adView3;

    @NonNull
    public final LinearLayout bannerGroup;

    @NonNull
    public final CustomTitleBar titleBar;

    /**
     * Private so that instances come only from bind, which has already checked that every view
     * argument was found.
     */
    private ActivityCalAdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adView1,
            @NonNull LinearLayout adView2, @NonNull LinearLayout adView3,
            @NonNull LinearLayout bannerGroup, @NonNull CustomTitleBar titleBar) {
        this.rootView = rootView;
        this.adView1 = adView1;
        this.adView2 = adView2;
        this.adView3 = adView3;
        this.bannerGroup = bannerGroup;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCalAdBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCalAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater: the parent only supplies layout params,
        // and attaching is done by addView below. When attachToParent is true, parent must be
        // non-null or addView throws NullPointerException.
        View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.activity_cal_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCalAdBinding bind(@NonNull View rootView) {
        // On the first missing view, its field name is reported in the exception.
        int id;
        String missingId;
        missingId: {
            id = R.id.ad_view_1;
            LinearLayout adView1 = rootView.findViewById(id);
            if (adView1 == null) {
                missingId = "adView1";
                break missingId;
            }

            id = R.id.ad_view_2;
            LinearLayout adView2 = rootView.findViewById(id);
            if (adView2 == null) {
                missingId = "adView2";
                break missingId;
            }

            id = R.id.ad_view_3;
            LinearLayout adView3 = rootView.findViewById(id);
            if (adView3 == null) {
                missingId = "adView3";
                break missingId;
            }

            id = R.id.banner_group;
            LinearLayout bannerGroup = rootView.findViewById(id);
            if (bannerGroup == null) {
                missingId = "bannerGroup";
                break missingId;
            }

            id = R.id.title_bar;
            CustomTitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                missingId = "titleBar";
                break missingId;
            }

            // Reached only when all five lookups succeed. The cast throws ClassCastException if
            // the root handed to bind is not a LinearLayout.
            return new ActivityCalAdBinding((LinearLayout) rootView, adView1, adView2, adView3,
                    bannerGroup, titleBar);
        }
        // Reached only through a break, so missingId is always assigned here. For example, a tree
        // holding ad_view_1 but not ad_view_2 throws with the message "Missing required view with
        // ID: adView2".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
