/*
 * Binds the screen-test home layout, whose top-level view is a FrameLayout, to a holder exposing
 * its single start-test text view. Inflation passes the new root to bind, which returns the holder
 * if start_test_button exists and otherwise throws.
 */
package ej.easyjoy.wxpay.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ej.easyjoy.wxpay.cn.R;

public final class FragmentScreenTestHomeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView startTestButton;

    private FragmentScreenTestHomeBinding(@NonNull FrameLayout rootView,
            @NonNull TextView startTestButton) {
        this.rootView = rootView;
        this.startTestButton = startTestButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentScreenTestHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentScreenTestHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind receives the layout root itself rather than the parent.
        View root = inflater.inflate(R.layout.fragment_screen_test_home, parent, false);
        // attachToParent true with a null parent throws in addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentScreenTestHomeBinding bind(@NonNull View rootView) {
        String missingId;
        // With only one lookup, missingId can only be "startTestButton" when the exception is
        // thrown.
        missingView: {
            missingId = "startTestButton";
            TextView startTestButton = (TextView) rootView.findViewById(R.id.start_test_button);
            if (startTestButton == null) {
                break missingView;
            }

            // Here the root is cast to FrameLayout, so a layout whose top-level view is not a
            // FrameLayout throws ClassCastException.
            return new FragmentScreenTestHomeBinding((FrameLayout) rootView, startTestButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
