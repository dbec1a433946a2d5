/*
 * Binds the fragment_home_float_show_style_layout resource: a root LinearLayout holding three
 * RadioButtons and a RadioGroup. inflate builds the tree and passes it to bind. bind resolves the
 * four views in declaration order and returns an immutable holder only if all of them exist.
 * Otherwise it throws naming the first absent view.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class FragmentHomeFloatShowStyleLayoutBinding implements ViewBinding {
    /**
     * Root of the inflated layout, exposed through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioButton floatStyle1Button;

    @NonNull
    public final RadioButton floatStyle2Button;

    @NonNull
    public final RadioButton floatStyle3Button;

    /**
     * Last view checked in bind, after the three style buttons.
     */
    @NonNull
    public final RadioGroup radioStyleGroup;

    /**
     * Private, so a binding exists only after bind has found all four views.
     */
    private FragmentHomeFloatShowStyleLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull RadioButton floatStyle1Button, @NonNull RadioButton floatStyle2Button,
            @NonNull RadioButton floatStyle3Button, @NonNull RadioGroup radioStyleGroup) {
        this.rootView = rootView;
        this.floatStyle1Button = floatStyle1Button;
        this.floatStyle2Button = floatStyle2Button;
        this.floatStyle3Button = floatStyle3Button;
        this.radioStyleGroup = radioStyleGroup;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeFloatShowStyleLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent: the root gets no container LayoutParams and remains detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeFloatShowStyleLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and lets the branch below attach, so the inflater never adds
        // the view itself.
        View root = inflater.inflate(R.layout.fragment_home_float_show_style_layout, parent, false);
        // Dereferences parent, so passing true with a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeFloatShowStyleLayoutBinding bind(@NonNull View rootView) {
        int id;
        String missingName;
        // Setting id and missingName before each lookup lets the single throw after this labeled
        // block report whichever lookup failed first.
        missingId: {
            id = R.id.float_style_1_button;
            missingName = "floatStyle1Button";
            // findViewById covers rootView and its whole subtree; null here means the layout lacks
            // this ID.
            RadioButton floatStyle1Button = rootView.findViewById(id);
            if (floatStyle1Button == null) {
                break missingId;
            }

            id = R.id.float_style_2_button;
            missingName = "floatStyle2Button";
            RadioButton floatStyle2Button = rootView.findViewById(id);
            if (floatStyle2Button == null) {
                break missingId;
            }

            id = R.id.float_style_3_button;
            missingName = "floatStyle3Button";
            RadioButton floatStyle3Button = rootView.findViewById(id);
            if (floatStyle3Button == null) {
                break missingId;
            }

            id = R.id.radio_style_group;
            missingName = "radioStyleGroup";
            RadioGroup radioStyleGroup = rootView.findViewById(id);
            if (radioStyleGroup == null) {
                break missingId;
            }

            // Assumes the root is a LinearLayout; a different root type fails at this cast.
            return new FragmentHomeFloatShowStyleLayoutBinding((LinearLayout) rootView,
                    floatStyle1Button, floatStyle2Button, floatStyle3Button, radioStyleGroup);
        }
        // Example: if float_style_2_button is absent, the first lookup succeeds and the second
        // breaks out, so the exception names "floatStyle2Button".
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
