/*
 * Binds the four required child views of the MCC layout to typed fields: a search field, its clear
 * button, a list and a container. The inflate overloads create the layout and pass its root to
 * bind, and bind can also be called on a view inflated elsewhere. Lookups run in declared order,
 * and the first missing view aborts construction with an exception naming its field.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.toolsbox.cn.R;

public final class ActivityMccLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView cleanSearchView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final EditText searchContentView;

    /**
     * Only bind calls this, after confirming every view exists, so the public fields are never
     * null.
     */
    private ActivityMccLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView cleanSearchView, @NonNull RecyclerView recyclerView,
            @NonNull LinearLayout root, @NonNull EditText searchContentView) {
        this.rootView = rootView;
        this.cleanSearchView = cleanSearchView;
        this.recyclerView = recyclerView;
        this.root = root;
        this.searchContentView = searchContentView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMccLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMccLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent fixed to false lets the parent supply layout params while
        // attaching is done manually. A true flag with a null parent fails at addView.
        View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.activity_mcc_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMccLayoutBinding bind(@NonNull View rootView) {
        // Tracks the field name of the view being looked up, reported if it is missing
        String missingName;
        // Any break leaves the block with missingName set to the view last tried, so the message
        // names exactly the first absent view.
        missingId: {
            missingName = "cleanSearchView";
            ImageView cleanSearchView = rootView.findViewById(R.id.clean_search_view);
            if (cleanSearchView == null) {
                break missingId;
            }

            missingName = "recyclerView";
            RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
            if (recyclerView == null) {
                break missingId;
            }

            missingName = "root";
            // This id is taken from a different R class than the other lookups. It must still
            // resolve to the id used in activity_mcc_layout for the lookup to succeed.
            LinearLayout root = rootView.findViewById(com.kwad.sdk.R.id.root);
            if (root == null) {
                break missingId;
            }

            missingName = "searchContentView";
            EditText searchContentView = rootView.findViewById(R.id.search_content_view);
            if (searchContentView == null) {
                break missingId;
            }

            return new ActivityMccLayoutBinding((LinearLayout) rootView, cleanSearchView,
                    recyclerView, root, searchContentView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
