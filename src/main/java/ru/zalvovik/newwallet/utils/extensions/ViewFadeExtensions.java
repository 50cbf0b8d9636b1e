/*
 * Shows or hides a view with a Fade transition that targets only that view, run on its parent,
 * then sets the visibility to VISIBLE (0) or GONE (8). The Defaults variant uses 400 ms when bit 2
 * of i is set.
 */
package ru.zalvovik.newwallet.utils.extensions;

import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Fade;
import androidx.transition.TransitionManager;

public abstract class ViewFadeExtensions {

        public static final void animateVisibility(View view, boolean z, long j) {
                Fade fade = new Fade();
                fade.setDuration(j);
                fade.addTarget(view);
                TransitionManager.beginDelayedTransition((ViewGroup) view.getParent(), fade);
                view.setVisibility(z ? 0 : 8);
        }

        public static void animateVisibilityDefaults(View view, boolean z, long j, int i, Object obj) {
                if ((i & 2) != 0) {
                        j = 400;
                }
                animateVisibility(view, z, j);
        }
}
