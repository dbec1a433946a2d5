/*
 * Builds view animations: the two fade helpers start on the given view at once, while the four
 * slide helpers each return a fresh 300 ms vertical translate animation that the caller must
 * start.
 */
package ej.easyjoy.utils;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;

public class AnimUtils {
    //设置显示动画效果
    public static void setShowAnimation(View view, int time) {
        // A null view or negative duration is ignored silently; zero is allowed and jumps straight
        // to the end value.
        if (view == null || time < 0) {
            return;
        }
        AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
        alphaAnimation.setDuration(time);
        // Keeps the final alpha; without it the view springs back to its old transparency once the
        // fade ends.
        alphaAnimation.setFillAfter(true);
        view.startAnimation(alphaAnimation);
    }

    //设置隐藏动画效果
    public static void setHideAnimation(View view, int time) {
        if (view == null || time < 0) {
            return;
        }
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);
        alphaAnimation.setDuration(time);
        alphaAnimation.setFillAfter(true);
        view.startAnimation(alphaAnimation);
    }

    public static TranslateAnimation moveToViewBottom() {
        // Offsets are in pixels, so this slides a fixed 300 px down whatever the view's size, and
        // with no fill-after the view snaps back when it ends.
        TranslateAnimation mHiddenAction = new TranslateAnimation(0, 0,  0,  300);
        mHiddenAction.setDuration(300);
        return mHiddenAction;
    }

    public static TranslateAnimation moveToViewInBottom() {
        // Y runs from one parent height below (1.0 of the parent) to 0, so the view slides up into
        // its laid-out place.
        TranslateAnimation mHiddenAction = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,TranslateAnimation.RELATIVE_TO_PARENT,
                0.0f,TranslateAnimation.RELATIVE_TO_PARENT, 1.0f,TranslateAnimation.RELATIVE_TO_PARENT, 0.0f);
        mHiddenAction.setDuration(300);
        return mHiddenAction;
    }

    public static TranslateAnimation moveToViewTop() {
        TranslateAnimation mHiddenAction = new TranslateAnimation(0, 0,  0,  -300);
        mHiddenAction.setDuration(300);
        return mHiddenAction;
    }

    public static TranslateAnimation moveToViewInTop() {
        TranslateAnimation mHiddenAction = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,TranslateAnimation.RELATIVE_TO_PARENT,
                0.0f,TranslateAnimation.RELATIVE_TO_PARENT, -1.0f,TranslateAnimation.RELATIVE_TO_PARENT, 0.0f);
        mHiddenAction.setDuration(300);
        return mHiddenAction;
    }
}
