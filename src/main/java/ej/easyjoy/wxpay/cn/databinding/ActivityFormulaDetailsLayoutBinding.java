/*
 * Wraps the views of the activity_formula_details_layout resource so callers reach its content
 * layout and scroll view as typed fields instead of repeated lookups. Callers either inflate the
 * resource through one of the two inflate overloads or hand an existing root to bind. Both paths
 * end in bind, which looks up each child in turn and fails fast if one is absent.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.toolsbox.cn.R;

public final class ActivityFormulaDetailsLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ScrollView listview;

    private ActivityFormulaDetailsLayoutBinding(@NonNull LinearLayout rootView,
                                                @NonNull LinearLayout contentLayout, @NonNull ScrollView listview) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.listview = listview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFormulaDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFormulaDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // attachToRoot stays false and attaching happens below, so when attachToParent is true the
        // parent must be non-null.
        View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.activity_formula_details_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFormulaDetailsLayoutBinding bind(@NonNull View rootView) {
        // missingId holds the field name of the view currently being looked up
        String missingId;
        // Each lookup sets missingId before searching, so a break reports the first absent view.
        // For example, if content_layout exists but listview does not, the thrown message ends in
        // listview.
        missingId:
        {
            missingId = "contentLayout";
            LinearLayout contentLayout = rootView.findViewById(R.id.content_layout);
            if (contentLayout == null) {
                break missingId;
            }

            missingId = "listview";
            ScrollView listview = rootView.findViewById(ej.easyjoy.wxpay.cn.R.id.listview);
            if (listview == null) {
                break missingId;
            }

            // The root itself must be a LinearLayout, or this cast throws ClassCastException.
            return new ActivityFormulaDetailsLayoutBinding((LinearLayout) rootView, contentLayout,
                    listview);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
