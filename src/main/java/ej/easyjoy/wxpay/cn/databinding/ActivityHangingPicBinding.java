/*
 * Binds the activity_hanging_pic resource, whose top level is a FrameLayout, to twelve typed child
 * fields. These are eight ImageViews, two LinearLayouts, the FrameLayout group holding the hang
 * images, and a nested FrameLayout named rootLayout. Callers inflate through either overload or
 * pass an existing tree to bind, and each route calls bind. bind resolves the twelve ids one after
 * another and constructs the binding only after all succeed. Any absent id stops the sequence and
 * throws a NullPointerException naming that field, so the layout and this class must change
 * together.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.toolsbox.cn.R;

public final class ActivityHangingPicBinding implements ViewBinding {
    /**
     * The top-level view returned by getRoot. It is not the same field as rootLayout, which is a
     * child found by id.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView adMenuButton;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final LinearLayout bannerGroup;

    @NonNull
    public final LinearLayout bottomButton;

    @NonNull
    public final ImageView flashlightButton;

    @NonNull
    public final ImageView hangImageCenter;

    @NonNull
    public final FrameLayout hangImageGroup;

    @NonNull
    public final ImageView hangImageLb;

    @NonNull
    public final ImageView hangImageRt;

    @NonNull
    public final ImageView pauseButton;

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final ImageView screenshotButton;

    private ActivityHangingPicBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView adMenuButton, @NonNull ImageView backButton,
            @NonNull LinearLayout bannerGroup, @NonNull LinearLayout bottomButton,
            @NonNull ImageView flashlightButton, @NonNull ImageView hangImageCenter,
            @NonNull FrameLayout hangImageGroup, @NonNull ImageView hangImageLb,
            @NonNull ImageView hangImageRt, @NonNull ImageView pauseButton,
            @NonNull FrameLayout rootLayout, @NonNull ImageView screenshotButton) {
        this.rootView = rootView;
        this.adMenuButton = adMenuButton;
        this.backButton = backButton;
        this.bannerGroup = bannerGroup;
        this.bottomButton = bottomButton;
        this.flashlightButton = flashlightButton;
        this.hangImageCenter = hangImageCenter;
        this.hangImageGroup = hangImageGroup;
        this.hangImageLb = hangImageLb;
        this.hangImageRt = hangImageRt;
        this.pauseButton = pauseButton;
        this.rootLayout = rootLayout;
        this.screenshotButton = screenshotButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHangingPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHangingPicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent only shapes layout params. Attachment happens
        // in the next step and requires a non-null parent.
        View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.activity_hanging_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHangingPicBinding bind(@NonNull View rootView) {
        // missingId holds the field name of the view currently being looked up
        String missingId;
        // Order matters only for the error message. For example, if every id through
        // hang_image_group resolves but hang_image_lb is missing, missingId is hangImageLb when
        // the break fires. pause_button, root_layout and screenshot_button are then never
        // searched.
        missingId: {
            missingId = "adMenuButton";
            ImageView adMenuButton = rootView.findViewById(R.id.ad_menu_button);
            if (adMenuButton == null) {
                break missingId;
            }

            missingId = "backButton";
            ImageView backButton = rootView.findViewById(R.id.back_button);
            if (backButton == null) {
                break missingId;
            }

            missingId = "bannerGroup";
            LinearLayout bannerGroup = rootView.findViewById(R.id.banner_group);
            if (bannerGroup == null) {
                break missingId;
            }

            missingId = "bottomButton";
            // bottomButton is typed as a LinearLayout, not an ImageView. The view under this id
            // must be a LinearLayout or subclass, or this assignment throws ClassCastException.
            LinearLayout bottomButton = rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.bottom_button);
            if (bottomButton == null) {
                break missingId;
            }

            missingId = "flashlightButton";
            ImageView flashlightButton = rootView.findViewById(R.id.flashlight_button);
            if (flashlightButton == null) {
                break missingId;
            }

            missingId = "hangImageCenter";
            ImageView hangImageCenter = rootView.findViewById(R.id.hang_image_center);
            if (hangImageCenter == null) {
                break missingId;
            }

            missingId = "hangImageGroup";
            FrameLayout hangImageGroup = rootView.findViewById(R.id.hang_image_group);
            if (hangImageGroup == null) {
                break missingId;
            }

            missingId = "hangImageLb";
            ImageView hangImageLb = rootView.findViewById(R.id.hang_image_lb);
            if (hangImageLb == null) {
                break missingId;
            }

            missingId = "hangImageRt";
            ImageView hangImageRt = rootView.findViewById(R.id.hang_image_rt);
            if (hangImageRt == null) {
                break missingId;
            }

            missingId = "pauseButton";
            ImageView pauseButton = rootView.findViewById(R.id.pause_button);
            if (pauseButton == null) {
                break missingId;
            }

            missingId = "rootLayout";
            // rootLayout is a separate child found by id. Unless that id sits on the top-level
            // view itself, it is not what getRoot returns.
            FrameLayout rootLayout = rootView.findViewById(R.id.root_layout);
            if (rootLayout == null) {
                break missingId;
            }

            missingId = "screenshotButton";
            ImageView screenshotButton = rootView.findViewById(R.id.screenshot_button);
            if (screenshotButton == null) {
                break missingId;
            }

            // Runs only after all twelve lookups succeed. The top-level view must be a
            // FrameLayout, or the cast throws ClassCastException.
            return new ActivityHangingPicBinding((FrameLayout) rootView, adMenuButton, backButton,
                    bannerGroup, bottomButton, flashlightButton, hangImageCenter, hangImageGroup,
                    hangImageLb, hangImageRt, pauseButton, rootLayout, screenshotButton);
        }
        // The only exit besides the return. The message names the field, e.g. "Missing required
        // view with ID: screenshotButton".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
