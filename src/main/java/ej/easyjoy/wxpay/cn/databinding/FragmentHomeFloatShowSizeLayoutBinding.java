/*
 * Binds the fragment_home_float_show_size_layout resource, whose root is a FrameLayout holding a
 * SeekBar. inflate creates the tree and passes it to bind, which finds the SeekBar by ID or
 * throws.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class FragmentHomeFloatShowSizeLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SeekBar floatSizeProcessView;

    /**
     * Private; only bind constructs this, after the SeekBar lookup has succeeded.
     */
    private FragmentHomeFloatShowSizeLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull SeekBar floatSizeProcessView) {
        this.rootView = rootView;
        this.floatSizeProcessView = floatSizeProcessView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeFloatShowSizeLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeFloatShowSizeLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the code below, so the inflater only uses parent for layout
        // parameters.
        View root = inflater.inflate(R.layout.fragment_home_float_show_size_layout, parent, false);
        // A true flag requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeFloatShowSizeLayoutBinding bind(@NonNull View rootView) {
        int id;
        String missingName;
        // A single lookup; a null result breaks out to the throw with missingName already set to
        // "floatSizeProcessView".
        missingId: {
            id = R.id.float_size_process_view;
            missingName = "floatSizeProcessView";
            SeekBar floatSizeProcessView = rootView.findViewById(id);
            if (floatSizeProcessView == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new FragmentHomeFloatShowSizeLayoutBinding((FrameLayout) rootView,
                    floatSizeProcessView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
