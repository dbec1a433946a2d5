/*
 * Holds typed references to the views of the activity_cal layout: a bottom group and three
 * LinearLayout buttons named bz, fraction and kx, each followed by an ImageView field. inflate
 * creates the tree and hands it to bind. bind checks seven children in a fixed order and returns a
 * holder only if every lookup finds a view. The group and button IDs come from this package's R
 * class, while the three image-view IDs come from the toolsbox R class.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class ActivityCalBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public field is final and non-null once an instance exists, because bind refuses to
     * construct one with any view missing.
     */
    @NonNull
    public final LinearLayout bottomGroup;

    /**
     * The three button fields are typed LinearLayout, so only LinearLayout and View methods are
     * available on them.
     */
    @NonNull
    public final LinearLayout bzButton;

    @NonNull
    public final ImageView bzImageView;

    @NonNull
    public final LinearLayout fractionButton;

    @NonNull
    public final ImageView fractionImageView;

    @NonNull
    public final LinearLayout kxButton;

    @NonNull
    public final ImageView kxImageView;

    /**
     * Argument order must match the call in bind: several parameters share a type, so a swapped
     * pair would still compile but bind the wrong view.
     */
    private ActivityCalBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomGroup,
            @NonNull LinearLayout bzButton, @NonNull ImageView bzImageView,
            @NonNull LinearLayout fractionButton, @NonNull ImageView fractionImageView,
            @NonNull LinearLayout kxButton, @NonNull ImageView kxImageView) {
        this.rootView = rootView;
        this.bottomGroup = bottomGroup;
        this.bzButton = bzButton;
        this.bzImageView = bzImageView;
        this.fractionButton = fractionButton;
        this.fractionImageView = fractionImageView;
        this.kxButton = kxButton;
        this.kxImageView = kxImageView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root narrowed to LinearLayout, so callers need no cast.
        return rootView;
    }

    @NonNull
    public static ActivityCalBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the returned root has no parent yet.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params to the inflated root; attaching is done by
        // addView when requested. A true attachToParent with a null parent throws
        // NullPointerException in addView.
        View root = inflater.inflate(R.layout.activity_cal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCalBinding bind(@NonNull View rootView) {
        // On the first missing view, its field name is reported in the exception.
        int id;
        String missingId;
        missingId: {
            // Lookups run in alphabetical field order, from bottomGroup to kxImageView. When
            // several views are missing, only the first in this order is reported.
            id = R.id.bottom_group;
            LinearLayout bottomGroup = rootView.findViewById(id);
            if (bottomGroup == null) {
                missingId = "bottomGroup";
                break missingId;
            }

            id = R.id.bz_button;
            LinearLayout bzButton = rootView.findViewById(id);
            if (bzButton == null) {
                missingId = "bzButton";
                break missingId;
            }

            // This ID is read from the toolsbox R class, unlike the button IDs. If it does not
            // match an ID in the inflated tree, findViewById returns null and bind stops at this
            // step.
            id = ej.easyjoy.toolsbox.cn.R.id.bz_image_view;
            ImageView bzImageView = rootView.findViewById(id);
            if (bzImageView == null) {
                missingId = "bzImageView";
                break missingId;
            }

            id = R.id.fraction_button;
            LinearLayout fractionButton = rootView.findViewById(id);
            if (fractionButton == null) {
                missingId = "fractionButton";
                break missingId;
            }

            id = ej.easyjoy.toolsbox.cn.R.id.fraction_image_view;
            ImageView fractionImageView = rootView.findViewById(id);
            if (fractionImageView == null) {
                missingId = "fractionImageView";
                break missingId;
            }

            id = R.id.kx_button;
            LinearLayout kxButton = rootView.findViewById(id);
            if (kxButton == null) {
                missingId = "kxButton";
                break missingId;
            }

            id = ej.easyjoy.toolsbox.cn.R.id.kx_image_view;
            ImageView kxImageView = rootView.findViewById(id);
            if (kxImageView == null) {
                missingId = "kxImageView";
                break missingId;
            }

            // Reached only after all seven lookups return non-null. The cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new ActivityCalBinding((LinearLayout) rootView, bottomGroup, bzButton,
                    bzImageView, fractionButton, fractionImageView, kxButton, kxImageView);
        }
        // For example, a tree holding the first four views but lacking fraction_image_view throws
        // with a message ending in fractionImageView; kxButton and kxImageView are never looked
        // up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
