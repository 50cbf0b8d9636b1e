/*
 * Finishes a fade-out: when the animation ends the view is set to GONE, then the optional callback
 * runs; with a null callback it only hides the view.
 */
package ru.zalvovik.newwallet.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class FadeEndListener extends AnimatorListenerAdapter {
    public final View view;
    public final Function0 onEnd;

    public FadeEndListener(View view, Function0 onEnd) {
        this.view = view;
        this.onEnd = onEnd;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        this.view.setVisibility(View.GONE);
        Function0 callback = this.onEnd;
        if (callback != null) {
            callback.invoke();
        }

    }
}
