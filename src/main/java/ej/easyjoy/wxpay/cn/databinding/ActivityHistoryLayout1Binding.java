/*
 * Binds the activity_history_layout_1 resource: a FrameLayout root holding a RecyclerView field
 * named listview and a nested FrameLayout field named root. The inflate overloads inflate the
 * resource and then delegate to bind, which looks up both children in order and throws naming the
 * first absent one.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class ActivityHistoryLayout1Binding implements ViewBinding {
    /**
     * This is the top-level view that getRoot returns. It is kept separate from the public root
     * field.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView listview;

    @NonNull
    public final FrameLayout root;

    private ActivityHistoryLayout1Binding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView listview, @NonNull FrameLayout root) {
        this.rootView = rootView;
        this.listview = listview;
        this.root = root;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHistoryLayout1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHistoryLayout1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. When attachToParent is true, the parent
        // must be non-null.
        View root = inflater.inflate(R.layout.activity_history_layout_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHistoryLayout1Binding bind(@NonNull View rootView) {
        // missingId holds the field name of the view currently being looked up
        String missingId;
        missingId: {
            missingId = "listview";
            // The view under id listview must be a RecyclerView. Any other type throws
            // ClassCastException at this assignment.
            RecyclerView listview = rootView.findViewById(R.id.listview);
            if (listview == null) {
                break missingId;
            }

            missingId = "root";
            FrameLayout root = rootView.findViewById(com.kwad.sdk.R.id.root);
            if (root == null) {
                break missingId;
            }

            // The top-level view must be a FrameLayout, or this cast throws ClassCastException.
            return new ActivityHistoryLayout1Binding((FrameLayout) rootView, listview, root);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
