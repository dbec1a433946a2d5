/*
 * Binds the fragment_home_float_show_shape_layout resource: a root LinearLayout, eight
 * RadioButtons and a RadioGroup. The static inflate methods create the view tree and pass it to
 * bind. bind checks the views one at a time in a fixed order and either returns a fully populated
 * binding or throws naming the first view it could not find. No method here changes state after
 * construction, so one instance can be shared by any code that holds it.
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

public final class FragmentHomeFloatShowShapeLayoutBinding implements ViewBinding {
    /**
     * Private root; the ViewBinding interface exposes it only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioButton floatShape1Button;

    @NonNull
    public final RadioButton floatShape2Button;

    @NonNull
    public final RadioButton floatShape3Button;

    @NonNull
    public final RadioButton floatShape4Button;

    @NonNull
    public final RadioButton floatShape5Button;

    @NonNull
    public final RadioButton floatShape6Button;

    @NonNull
    public final RadioButton floatShape7Button;

    @NonNull
    public final RadioButton floatShape8Button;

    /**
     * Fetched after the eight buttons, so it is named in the error only when all of them were
     * present.
     */
    @NonNull
    public final RadioGroup radioShapeGroup;

    /**
     * Reachable only from bind, which passes views it has already checked for null.
     */
    private FragmentHomeFloatShowShapeLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull RadioButton floatShape1Button, @NonNull RadioButton floatShape2Button,
            @NonNull RadioButton floatShape3Button, @NonNull RadioButton floatShape4Button,
            @NonNull RadioButton floatShape5Button, @NonNull RadioButton floatShape6Button,
            @NonNull RadioButton floatShape7Button, @NonNull RadioButton floatShape8Button,
            @NonNull RadioGroup radioShapeGroup) {
        this.rootView = rootView;
        this.floatShape1Button = floatShape1Button;
        this.floatShape2Button = floatShape2Button;
        this.floatShape3Button = floatShape3Button;
        this.floatShape4Button = floatShape4Button;
        this.floatShape5Button = floatShape5Button;
        this.floatShape6Button = floatShape6Button;
        this.floatShape7Button = floatShape7Button;
        this.floatShape8Button = floatShape8Button;
        this.radioShapeGroup = radioShapeGroup;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeFloatShowShapeLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Convenience form with no container: nothing is attached, and no parent-derived
        // LayoutParams are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeFloatShowShapeLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always false here, even when attachToParent is true, because the manual
        // addView below handles it. The parent still lets the inflater resolve the root's layout
        // parameters.
        View root = inflater.inflate(R.layout.fragment_home_float_show_shape_layout, parent, false);
        // When this is true, parent must not be null, or the addView call throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeFloatShowShapeLayoutBinding bind(@NonNull View rootView) {
        int id;
        String missingName;
        // Any lookup that returns null breaks out of this block to the throw. Because id and
        // missingName are set just before each lookup, they always describe the view that failed.
        missingId: {
            id = R.id.float_shape_1_button;
            missingName = "floatShape1Button";
            // Looks in rootView and everything under it; a missing or wrongly typed entry in the
            // layout shows up as null here or as a cast failure.
            RadioButton floatShape1Button = rootView.findViewById(id);
            if (floatShape1Button == null) {
                break missingId;
            }

            id = R.id.float_shape_2_button;
            missingName = "floatShape2Button";
            RadioButton floatShape2Button = rootView.findViewById(id);
            if (floatShape2Button == null) {
                break missingId;
            }

            id = R.id.float_shape_3_button;
            missingName = "floatShape3Button";
            RadioButton floatShape3Button = rootView.findViewById(id);
            if (floatShape3Button == null) {
                break missingId;
            }

            id = R.id.float_shape_4_button;
            missingName = "floatShape4Button";
            RadioButton floatShape4Button = rootView.findViewById(id);
            if (floatShape4Button == null) {
                break missingId;
            }

            id = R.id.float_shape_5_button;
            missingName = "floatShape5Button";
            RadioButton floatShape5Button = rootView.findViewById(id);
            if (floatShape5Button == null) {
                break missingId;
            }

            id = R.id.float_shape_6_button;
            missingName = "floatShape6Button";
            RadioButton floatShape6Button = rootView.findViewById(id);
            if (floatShape6Button == null) {
                break missingId;
            }

            id = R.id.float_shape_7_button;
            missingName = "floatShape7Button";
            RadioButton floatShape7Button = rootView.findViewById(id);
            if (floatShape7Button == null) {
                break missingId;
            }

            id = R.id.float_shape_8_button;
            missingName = "floatShape8Button";
            RadioButton floatShape8Button = rootView.findViewById(id);
            if (floatShape8Button == null) {
                break missingId;
            }

            id = R.id.radio_shape_group;
            missingName = "radioShapeGroup";
            RadioGroup radioShapeGroup = rootView.findViewById(id);
            if (radioShapeGroup == null) {
                break missingId;
            }

            // Casts the root to LinearLayout; a layout whose top element is another view type
            // fails here rather than in the lookups.
            return new FragmentHomeFloatShowShapeLayoutBinding((LinearLayout) rootView,
                    floatShape1Button, floatShape2Button, floatShape3Button, floatShape4Button,
                    floatShape5Button, floatShape6Button, floatShape7Button, floatShape8Button,
                    radioShapeGroup);
        }
        // Example: if only float_shape_8_button is missing, seven lookups succeed and the eighth
        // breaks out, so the message reads "Missing required view with ID: floatShape8Button".
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
