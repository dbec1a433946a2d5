package ej.easyjoy.cal.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * A popup over the whole activity window, showing the view the subclass creates. Taps that no
 * view of it takes dismiss it once setOutSideDismiss is set, and the back key once
 * setBackBtnDismiss is set.
 */
public abstract class BasePopup extends PopupWindow {
    private final Context context;
    private final FrameLayout rootView;
    private ShowCallback showCallback;

    public interface ShowCallback {
        void onShow();

        void onDismiss();
    }

    /**
     * The subclass's createDialogView runs here, before the subclass's own constructor body.
     */
    public BasePopup(Context context, int width, int height) {
        super(width, height);
        this.context = context;
        rootView = new FrameLayout(context);
        rootView.addView(createDialogView(context, LayoutInflater.from(context)));
        setContentView(rootView);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                onDismissDialog();
                if (showCallback != null) {
                    showCallback.onDismiss();
                }
            }
        });
    }

    protected abstract View createDialogView(Context context, LayoutInflater inflater);

    protected abstract void onDismissDialog();

    public void setShowCallback(ShowCallback showCallback) {
        this.showCallback = showCallback;
    }

    public void setOutSideDismiss() {
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
    }

    /**
     * A focusable popup takes the key events, and the back key dismisses it.
     */
    public void setBackBtnDismiss() {
        setFocusable(true);
    }

    /**
     * Shows the popup at the bottom of the activity window with the given window animation style.
     */
    protected void showDialogAtBottom(int animationStyle) {
        setAnimationStyle(animationStyle);
        showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        if (showCallback != null) {
            showCallback.onShow();
        }
    }

    public void dismissDialog() {
        if (isShowing()) {
            dismiss();
        }
    }
}
