/*
 * Fades a view in or out with a property animation; the shared instance and the mask overload fill
 * defaults for omitted arguments.
 */
package ru.zalvovik.newwallet.utils;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ViewFader {
    public static final ViewFader instance;

    public static void fade(
            ViewFader viewFader,
            View view,
            boolean fadeIn,
            long duration,
            Function0 onStart,
            Function0 onEnd, int defaultsMask,
            Object marker
    ) {
        // Mask bits: 1 sets fadeIn, 2 sets 200 ms, 4 drops onStart, 8 drops onEnd; a mask of 10
        // keeps fadeIn and onStart, uses 200 ms and drops onEnd.
        if ((defaultsMask & 1) != 0) {
            fadeIn = true;
        }

        if ((defaultsMask & 2) != 0) {
            duration = 200L;
        }

        if ((defaultsMask & 4) != 0) {
            onStart = null;
        }

        if ((defaultsMask & 8) != 0) {
            onEnd = null;
        }

        viewFader.fade(view, fadeIn, duration, onStart, onEnd);
    }

    public final void fade(
            View $this$fade,
            boolean fadeIn,
            long duration,
            Function0 onStart,
            Function0 onEnd) {
        if (onStart != null) {
            // Runs at once, before the animation starts.
            onStart.invoke();
        }

        if (fadeIn) {
            $this$fade.setAlpha(0.0F);
            $this$fade.setVisibility(View.VISIBLE);
            // Clearing the listener stops a FadeEndListener left from an earlier fade-out from
            // hiding the view; onEnd is never called on fade-in.
            $this$fade.animate().alpha(1.0F).setDuration(duration).setListener(null);
        } else {
            $this$fade.setAlpha(1.0F);
            $this$fade.animate().alpha(0.0F).setDuration(duration).setListener(new FadeEndListener($this$fade, onEnd));
        }
    }

    static {
        ViewFader fader = new ViewFader();
        instance = fader;
    }
}
