/*
 * Binds the fragment_income layout: a root LinearLayout with a TextView used as a confirm button,
 * an EditText for a money value and an androidx ViewPager. inflate creates the tree and passes it
 * to bind. bind looks up the three views and returns an instance only when all are present, and
 * throws otherwise.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import ej.easyjoy.toolsbox.cn.R;

public final class FragmentIncomeBinding implements ViewBinding {
    /**
     * Root of the layout, exposed through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final EditText moneyView;

    /**
     * An androidx ViewPager; its adapter and pages are set up by whoever holds this binding.
     */
    @NonNull
    public final ViewPager viewPager;

    /**
     * Private; instances come only from bind after its null checks.
     */
    private FragmentIncomeBinding(@NonNull LinearLayout rootView,
            @NonNull TextView confirmButton, @NonNull EditText moneyView,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.moneyView = moneyView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIncomeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is neither attached nor given container LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIncomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation; the branch below decides that, while parent still
        // supplies layout parameters.
        View root = inflater.inflate(ej.easyjoy.wxpay.cn.R.layout.fragment_income, parent, false);
        // Passing true with a null parent makes addView throw.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIncomeBinding bind(@NonNull View rootView) {
        int id;
        String missingName;
        // Updating id and missingName before each lookup means a null result breaks to the throw
        // carrying the name of the first view not found.
        missingId: {
            id = R.id.confirm_button;
            missingName = "confirmButton";
            TextView confirmButton = rootView.findViewById(id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.money_view;
            missingName = "moneyView";
            EditText moneyView = rootView.findViewById(id);
            if (moneyView == null) {
                break missingId;
            }

            id = R.id.view_pager;
            missingName = "viewPager";
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast needs the root to be a LinearLayout; otherwise ClassCastException is thrown
            // here.
            return new FragmentIncomeBinding((LinearLayout) rootView, confirmButton, moneyView,
                    viewPager);
        }
        // Example: if view_pager is absent, confirmButton and moneyView resolve, the third lookup
        // breaks out, and the message names "viewPager".
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
