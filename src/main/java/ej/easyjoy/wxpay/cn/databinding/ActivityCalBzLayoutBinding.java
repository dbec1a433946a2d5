/*
 * Holds typed references to the 29 child views of the activity_cal_bz_layout layout. They are
 * twenty CalKxButton fields named for digits and operators, one EditText, four TextViews, three
 * LinearLayouts and one FrameLayout. inflate builds the tree from this package's layout and passes
 * it to bind. bind looks up each view by ID in alphabetical field order and returns a holder only
 * when all 29 are found. Only the banner group's ID is read from the toolsbox R class; every other
 * ID comes from this package's R class.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.cal.view.CalKxButton;
import ej.easyjoy.wxpay.cn.R;

public final class ActivityCalBzLayoutBinding implements ViewBinding {
    /**
     * The root is not one of the 29 children bind checks; it is whatever view was handed to bind,
     * cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each field below is final and non-null for the life of the holder, because the constructor
     * is reached only after every lookup in bind has succeeded.
     */
    @NonNull
    public final CalKxButton add;

    @NonNull
    public final LinearLayout bannerGroup;

    @NonNull
    public final CalKxButton bksp;

    @NonNull
    public final CalKxButton brackets;

    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final LinearLayout bzLayout;

    @NonNull
    public final CalKxButton c;

    @NonNull
    public final CalKxButton divide;

    @NonNull
    public final CalKxButton dot;

    @NonNull
    public final CalKxButton eight;

    @NonNull
    public final CalKxButton equal;

    @NonNull
    public final CalKxButton five;

    @NonNull
    public final CalKxButton four;

    @NonNull
    public final EditText input;

    @NonNull
    public final FrameLayout inputGroup;

    @NonNull
    public final TextView mem;

    @NonNull
    public final CalKxButton mul;

    @NonNull
    public final CalKxButton nine;

    @NonNull
    public final TextView numberConvertView;

    @NonNull
    public final CalKxButton one;

    @NonNull
    public final CalKxButton percentSign;

    @NonNull
    public final TextView resultView;

    @NonNull
    public final CalKxButton seven;

    @NonNull
    public final CalKxButton six;

    @NonNull
    public final CalKxButton sub;

    @NonNull
    public final CalKxButton three;

    @NonNull
    public final TextView tip;

    @NonNull
    public final CalKxButton two;

    @NonNull
    public final CalKxButton zero;

    /**
     * Takes the root plus 29 views in field-declaration order. Twenty parameters share the
     * CalKxButton type, so arguments passed in the wrong order would compile yet assign views to
     * the wrong fields. The call in bind must keep this exact order.
     */
    private ActivityCalBzLayoutBinding(@NonNull LinearLayout rootView, @NonNull CalKxButton add,
            @NonNull LinearLayout bannerGroup, @NonNull CalKxButton bksp,
            @NonNull CalKxButton brackets, @NonNull LinearLayout buttonLayout,
            @NonNull LinearLayout bzLayout, @NonNull CalKxButton c, @NonNull CalKxButton divide,
            @NonNull CalKxButton dot, @NonNull CalKxButton eight, @NonNull CalKxButton equal,
            @NonNull CalKxButton five, @NonNull CalKxButton four, @NonNull EditText input,
            @NonNull FrameLayout inputGroup, @NonNull TextView mem, @NonNull CalKxButton mul,
            @NonNull CalKxButton nine, @NonNull TextView numberConvertView,
            @NonNull CalKxButton one, @NonNull CalKxButton percentSign,
            @NonNull TextView resultView, @NonNull CalKxButton seven, @NonNull CalKxButton six,
            @NonNull CalKxButton sub, @NonNull CalKxButton three, @NonNull TextView tip,
            @NonNull CalKxButton two, @NonNull CalKxButton zero) {
        this.rootView = rootView;
        this.add = add;
        this.bannerGroup = bannerGroup;
        this.bksp = bksp;
        this.brackets = brackets;
        this.buttonLayout = buttonLayout;
        this.bzLayout = bzLayout;
        this.c = c;
        this.divide = divide;
        this.dot = dot;
        this.eight = eight;
        this.equal = equal;
        this.five = five;
        this.four = four;
        this.input = input;
        this.inputGroup = inputGroup;
        this.mem = mem;
        this.mul = mul;
        this.nine = nine;
        this.numberConvertView = numberConvertView;
        this.one = one;
        this.percentSign = percentSign;
        this.resultView = resultView;
        this.seven = seven;
        this.six = six;
        this.sub = sub;
        this.three = three;
        this.tip = tip;
        this.two = two;
        this.zero = zero;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind received, so callers get the narrowed type
        // without casting.
        return rootView;
    }

    @NonNull
    public static ActivityCalBzLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent: the root gets no layout params from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCalBzLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout params; attaching happens through addView so
        // that bind always sees the bare root. attachToParent true with a null parent throws
        // NullPointerException in addView.
        View root = inflater.inflate(R.layout.activity_cal_bz_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCalBzLayoutBinding bind(@NonNull View rootView) {
        // On the first missing view, its field name is reported in the exception.
        int id;
        // Assigned only immediately before each break, which lets the compiler prove it is set
        // when control reaches the throw after the block.
        String missingId;
        missingId: {
            // Lookups stop at the first null, so views after a missing one are never searched.
            // findViewById searches the root and all its descendants.
            id = R.id.add;
            CalKxButton add = rootView.findViewById(id);
            if (add == null) {
                missingId = "add";
                break missingId;
            }

            // The only lookup in this method that uses the toolsbox R class. If that ID does not
            // match an ID in the inflated tree, this step returns null and bind reports
            // bannerGroup.
            id = ej.easyjoy.toolsbox.cn.R.id.banner_group;
            LinearLayout bannerGroup = rootView.findViewById(id);
            if (bannerGroup == null) {
                missingId = "bannerGroup";
                break missingId;
            }

            id = R.id.bksp;
            CalKxButton bksp = rootView.findViewById(id);
            if (bksp == null) {
                missingId = "bksp";
                break missingId;
            }

            id = R.id.brackets;
            CalKxButton brackets = rootView.findViewById(id);
            if (brackets == null) {
                missingId = "brackets";
                break missingId;
            }

            id = R.id.button_layout;
            LinearLayout buttonLayout = rootView.findViewById(id);
            if (buttonLayout == null) {
                missingId = "buttonLayout";
                break missingId;
            }

            id = R.id.bz_layout;
            LinearLayout bzLayout = rootView.findViewById(id);
            if (bzLayout == null) {
                missingId = "bzLayout";
                break missingId;
            }

            id = R.id.c;
            CalKxButton c = rootView.findViewById(id);
            if (c == null) {
                missingId = "c";
                break missingId;
            }

            id = R.id.divide;
            CalKxButton divide = rootView.findViewById(id);
            if (divide == null) {
                missingId = "divide";
                break missingId;
            }

            id = R.id.dot;
            CalKxButton dot = rootView.findViewById(id);
            if (dot == null) {
                missingId = "dot";
                break missingId;
            }

            id = R.id.eight;
            CalKxButton eight = rootView.findViewById(id);
            if (eight == null) {
                missingId = "eight";
                break missingId;
            }

            id = R.id.equal;
            CalKxButton equal = rootView.findViewById(id);
            if (equal == null) {
                missingId = "equal";
                break missingId;
            }

            id = R.id.five;
            CalKxButton five = rootView.findViewById(id);
            if (five == null) {
                missingId = "five";
                break missingId;
            }

            id = R.id.four;
            CalKxButton four = rootView.findViewById(id);
            if (four == null) {
                missingId = "four";
                break missingId;
            }

            // findViewById's generic return is checked on assignment. A view of another class
            // under R.id.input therefore throws ClassCastException here rather than reaching the
            // missing-view message.
            id = R.id.input;
            EditText input = rootView.findViewById(id);
            if (input == null) {
                missingId = "input";
                break missingId;
            }

            // inputGroup must be a FrameLayout, unlike the other three containers, which are
            // LinearLayouts.
            id = R.id.input_group;
            FrameLayout inputGroup = rootView.findViewById(id);
            if (inputGroup == null) {
                missingId = "inputGroup";
                break missingId;
            }

            id = R.id.mem;
            TextView mem = rootView.findViewById(id);
            if (mem == null) {
                missingId = "mem";
                break missingId;
            }

            id = R.id.mul;
            CalKxButton mul = rootView.findViewById(id);
            if (mul == null) {
                missingId = "mul";
                break missingId;
            }

            id = R.id.nine;
            CalKxButton nine = rootView.findViewById(id);
            if (nine == null) {
                missingId = "nine";
                break missingId;
            }

            // numberConvertView, resultView, mem and tip are all plain TextViews. A TextView
            // subclass found under any of these IDs also passes the typed assignment.
            id = R.id.number_convert_view;
            TextView numberConvertView = rootView.findViewById(id);
            if (numberConvertView == null) {
                missingId = "numberConvertView";
                break missingId;
            }

            id = R.id.one;
            CalKxButton one = rootView.findViewById(id);
            if (one == null) {
                missingId = "one";
                break missingId;
            }

            id = R.id.percent_sign;
            CalKxButton percentSign = rootView.findViewById(id);
            if (percentSign == null) {
                missingId = "percentSign";
                break missingId;
            }

            id = R.id.result_view;
            TextView resultView = rootView.findViewById(id);
            if (resultView == null) {
                missingId = "resultView";
                break missingId;
            }

            id = R.id.seven;
            CalKxButton seven = rootView.findViewById(id);
            if (seven == null) {
                missingId = "seven";
                break missingId;
            }

            id = R.id.six;
            CalKxButton six = rootView.findViewById(id);
            if (six == null) {
                missingId = "six";
                break missingId;
            }

            id = R.id.sub;
            CalKxButton sub = rootView.findViewById(id);
            if (sub == null) {
                missingId = "sub";
                break missingId;
            }

            id = R.id.three;
            CalKxButton three = rootView.findViewById(id);
            if (three == null) {
                missingId = "three";
                break missingId;
            }

            id = R.id.tip;
            TextView tip = rootView.findViewById(id);
            if (tip == null) {
                missingId = "tip";
                break missingId;
            }

            id = R.id.two;
            CalKxButton two = rootView.findViewById(id);
            if (two == null) {
                missingId = "two";
                break missingId;
            }

            // The last of the 29 checks; passing it means every required child exists with a
            // compatible type.
            id = R.id.zero;
            CalKxButton zero = rootView.findViewById(id);
            if (zero == null) {
                missingId = "zero";
                break missingId;
            }

            // The cast throws ClassCastException if the root handed to bind is not a LinearLayout,
            // even when all 29 children were found.
            return new ActivityCalBzLayoutBinding((LinearLayout) rootView, add, bannerGroup, bksp,
                    brackets, buttonLayout, bzLayout, c, divide, dot, eight, equal, five, four,
                    input, inputGroup, mem, mul, nine, numberConvertView, one, percentSign,
                    resultView, seven, six, sub, three, tip, two, zero);
        }
        // For example, a tree lacking both mem and tip throws with the message "Missing required
        // view with ID: mem", because mem is checked before tip and the search stops there.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
