/*
 * Holds typed references to the views of the fragment_home_float_show_color_layout resource: a
 * root LinearLayout, seven RadioButtons and one RadioGroup. Both inflate overloads lead into bind,
 * which looks up each view by ID under the given root. An instance is built only when every lookup
 * succeeds. After that it does not change, and callers reach the views through its public final
 * fields and the root through getRoot.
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

public final class FragmentHomeFloatShowColorLayoutBinding implements ViewBinding {
    /**
     * Root of the bound tree, kept private and returned through getRoot to meet the ViewBinding
     * contract.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioButton floatColor1Button;

    @NonNull
    public final RadioButton floatColor2Button;

    @NonNull
    public final RadioButton floatColor3Button;

    @NonNull
    public final RadioButton floatColor4Button;

    @NonNull
    public final RadioButton floatColor5Button;

    @NonNull
    public final RadioButton floatColor6Button;

    @NonNull
    public final RadioButton floatColor7Button;

    /**
     * Looked up last in bind, after all seven color buttons have been found.
     */
    @NonNull
    public final RadioGroup radioColorGroup;

    /**
     * Private, so instances come only from bind, which has already checked that none of these
     * views is null.
     */
    private FragmentHomeFloatShowColorLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull RadioButton floatColor1Button, @NonNull RadioButton floatColor2Button,
            @NonNull RadioButton floatColor3Button, @NonNull RadioButton floatColor4Button,
            @NonNull RadioButton floatColor5Button, @NonNull RadioButton floatColor6Button,
            @NonNull RadioButton floatColor7Button, @NonNull RadioGroup radioColorGroup) {
        this.rootView = rootView;
        this.floatColor1Button = floatColor1Button;
        this.floatColor2Button = floatColor2Button;
        this.floatColor3Button = floatColor3Button;
        this.floatColor4Button = floatColor4Button;
        this.floatColor5Button = floatColor5Button;
        this.floatColor6Button = floatColor6Button;
        this.floatColor7Button = floatColor7Button;
        this.radioColorGroup = radioColorGroup;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeFloatShowColorLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no LayoutParams from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeFloatShowColorLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed but attaching is always false, so the inflater can build
        // LayoutParams from the parent while the attach step below stays under this method's
        // control.
        View root = inflater.inflate(R.layout.fragment_home_float_show_color_layout, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeFloatShowColorLayoutBinding bind(@NonNull View rootView) {
        int id;
        String missingName;
        // Each step records the ID and the field name before its lookup, so a break out of this
        // labeled block leaves missingName holding the first view that was not found.
        missingId: {
            id = R.id.float_color_1_button;
            missingName = "floatColor1Button";
            // findViewById searches rootView and its descendants; null means the inflated tree has
            // no view with this ID.
            RadioButton floatColor1Button = rootView.findViewById(id);
            if (floatColor1Button == null) {
                break missingId;
            }

            id = R.id.float_color_2_button;
            missingName = "floatColor2Button";
            RadioButton floatColor2Button = rootView.findViewById(id);
            if (floatColor2Button == null) {
                break missingId;
            }

            id = R.id.float_color_3_button;
            missingName = "floatColor3Button";
            RadioButton floatColor3Button = rootView.findViewById(id);
            if (floatColor3Button == null) {
                break missingId;
            }

            id = R.id.float_color_4_button;
            missingName = "floatColor4Button";
            RadioButton floatColor4Button = rootView.findViewById(id);
            if (floatColor4Button == null) {
                break missingId;
            }

            id = R.id.float_color_5_button;
            missingName = "floatColor5Button";
            RadioButton floatColor5Button = rootView.findViewById(id);
            if (floatColor5Button == null) {
                break missingId;
            }

            id = R.id.float_color_6_button;
            missingName = "floatColor6Button";
            RadioButton floatColor6Button = rootView.findViewById(id);
            if (floatColor6Button == null) {
                break missingId;
            }

            id = R.id.float_color_7_button;
            missingName = "floatColor7Button";
            RadioButton floatColor7Button = rootView.findViewById(id);
            if (floatColor7Button == null) {
                break missingId;
            }

            id = R.id.radio_color_group;
            missingName = "radioColorGroup";
            RadioGroup radioColorGroup = rootView.findViewById(id);
            if (radioColorGroup == null) {
                break missingId;
            }

            // The cast requires the bound root itself to be a LinearLayout; any other root type
            // throws ClassCastException here.
            return new FragmentHomeFloatShowColorLayoutBinding((LinearLayout) rootView,
                    floatColor1Button, floatColor2Button, floatColor3Button, floatColor4Button,
                    floatColor5Button, floatColor6Button, floatColor7Button, radioColorGroup);
        }
        // Reached only through a break. For example, if float_color_3_button is absent, buttons 1
        // and 2 are found, the third lookup returns null, and the message ends in
        // "floatColor3Button", the field name rather than the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
