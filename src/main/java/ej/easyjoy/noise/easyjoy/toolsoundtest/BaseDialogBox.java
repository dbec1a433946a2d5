/*
 * An android.app.DialogFragment base whose subclass supplies the content view. That view is
 * wrapped in an AlertDialog, the dialog window background is made transparent, and each dismissal
 * is forwarded to the subclass hook.
 */
package ej.easyjoy.noise.easyjoy.toolsoundtest;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

public abstract class BaseDialogBox extends DialogFragment {

    private View view;
    protected Context context;

    protected abstract View createDialogView(LayoutInflater layoutInflater);

    protected abstract void onDismissDialog();

    public void dismissDialog() {
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // context stays null until the framework calls onCreateDialog.
        context = getActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        view = createDialogView(getActivity().getLayoutInflater());
        builder.setView(view);
        return builder.create();
    }

    /**
     * Final, so subclasses cannot skip the transparent window background, which leaves only the
     * inflated view's own background visible.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Final, so the subclass hook always runs after the framework's own dismiss handling.
     */
    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        onDismissDialog();
    }

    public void showDialog(FragmentManager fragmentManager) {
        // Every dialog is shown with an empty tag.
        show(fragmentManager, "");
    }
}
