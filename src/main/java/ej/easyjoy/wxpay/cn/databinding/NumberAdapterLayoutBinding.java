/*
 * Wraps one inflated number_adapter_layout tree and exposes two of its descendants as fields, so
 * callers skip repeated ID lookups. Both inflate overloads build the tree and pass it to bind,
 * which resolves the children in a fixed order. It then stores the children with the root in a new
 * instance whose fields never change. bind can also be called on a tree that was inflated
 * elsewhere.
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

public final class NumberAdapterLayoutBinding implements ViewBinding {
    /**
     * Holds the view given to bind, which getRoot returns; it is a separate field from rootView,
     * which is a descendant found by R.id.root_view.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView numberTextView;

    @NonNull
    public final LinearLayout rootView;

    private NumberAdapterLayoutBinding(@NonNull LinearLayout root, @NonNull ImageView numberTextView,
            @NonNull LinearLayout rootView) {
        this.root = root;
        this.numberTextView = numberTextView;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static NumberAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NumberAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root. Attaching is
        // done by addView below, because an attaching inflate returns the parent rather than this
        // layout's root, and bind needs the root.
        View root = inflater.inflate(R.layout.number_adapter_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NumberAdapterLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its field name first, so a failed one can be reported.
        String missingId;
        missingId: {
            missingId = "numberTextView";
            ImageView numberTextView = (ImageView) rootView.findViewById(R.id.number_text_view);
            if (numberTextView == null) {
                // Jumps past the return to the throw, with missingId still holding
                // "numberTextView".
                break missingId;
            }

            missingId = "rootView";
            LinearLayout rootView_ = (LinearLayout) rootView.findViewById(R.id.root_view);
            if (rootView_ == null) {
                break missingId;
            }

            // The cast assumes the layout's top view is a LinearLayout; any other type throws
            // ClassCastException here even when both lookups succeeded.
            return new NumberAdapterLayoutBinding((LinearLayout) rootView, numberTextView,
                    rootView_);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
