/*
 * Binds the views of the main activity layout to typed fields so callers reach them without
 * repeated lookups. Callers either use an inflate overload, which creates the layout and hands its
 * root to bind, or call bind directly on a view inflated elsewhere. bind looks up each required
 * child by id in a fixed order and builds the immutable binding only when all seven are found;
 * otherwise it throws. getRoot returns the outer LinearLayout the binding was built from.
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

public final class ActivityMainLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView mainAppUpdateTipsView;

    @NonNull
    public final FrameLayout mainHeadGroup;

    @NonNull
    public final ImageView mainHeadView;

    @NonNull
    public final ImageView mainMoreButton;

    @NonNull
    public final ImageView mainUserSubscribeEndTipsView;

    @NonNull
    public final LinearLayout rootGroup;

    @NonNull
    public final FrameLayout titleBar;

    /**
     * Private so instances come only from bind, which has already checked that every view is
     * non-null.
     */
    private ActivityMainLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView mainAppUpdateTipsView, @NonNull FrameLayout mainHeadGroup,
            @NonNull ImageView mainHeadView, @NonNull ImageView mainMoreButton,
            @NonNull ImageView mainUserSubscribeEndTipsView, @NonNull LinearLayout rootGroup,
            @NonNull FrameLayout titleBar) {
        this.rootView = rootView;
        this.mainAppUpdateTipsView = mainAppUpdateTipsView;
        this.mainHeadGroup = mainHeadGroup;
        this.mainHeadView = mainHeadView;
        this.mainMoreButton = mainMoreButton;
        this.mainUserSubscribeEndTipsView = mainUserSubscribeEndTipsView;
        this.rootGroup = rootGroup;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater. The parent is given only so the root's
        // layout params are generated from it, and attaching is done separately below. A non-null
        // parent is therefore required whenever attachToParent is true, or addView throws a
        // NullPointerException.
        View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.activity_main_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainLayoutBinding bind(@NonNull View rootView) {
        // Tracks the field name of the view being looked up, reported if it is missing
        String missingName;
        // Each failed lookup breaks out of this labelled block, skipping the constructor and
        // landing on the throw while missingName still holds the field being searched. For
        // example, if main_head_view is absent the message ends in "mainHeadView", and the four
        // later views are never searched.
        missingId: {
            missingName = "mainAppUpdateTipsView";
            ImageView mainAppUpdateTipsView = rootView.findViewById(R.id.main_app_update_tips_view);
            if (mainAppUpdateTipsView == null) {
                break missingId;
            }

            missingName = "mainHeadGroup";
            FrameLayout mainHeadGroup = rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.main_head_group);
            if (mainHeadGroup == null) {
                break missingId;
            }

            missingName = "mainHeadView";
            ImageView mainHeadView = rootView.findViewById(R.id.main_head_view);
            if (mainHeadView == null) {
                break missingId;
            }

            missingName = "mainMoreButton";
            ImageView mainMoreButton = rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.main_more_button);
            if (mainMoreButton == null) {
                break missingId;
            }

            missingName = "mainUserSubscribeEndTipsView";
            ImageView mainUserSubscribeEndTipsView = rootView.findViewById(R.id.main_user_subscribe_end_tips_view);
            if (mainUserSubscribeEndTipsView == null) {
                break missingId;
            }

            missingName = "rootGroup";
            LinearLayout rootGroup = rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.root_group);
            if (rootGroup == null) {
                break missingId;
            }

            missingName = "titleBar";
            FrameLayout titleBar = rootView.findViewById(R.id.title_bar);
            if (titleBar == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other view type passed
            // to bind throws ClassCastException here.
            return new ActivityMainLayoutBinding((LinearLayout) rootView, mainAppUpdateTipsView,
                    mainHeadGroup, mainHeadView, mainMoreButton, mainUserSubscribeEndTipsView,
                    rootGroup, titleBar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
