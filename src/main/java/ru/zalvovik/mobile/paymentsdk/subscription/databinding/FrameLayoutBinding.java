/*
 * Binds an already-inflated view whose root is a FrameLayout, and exposes that single view as both
 * frameLayout and the binding root.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameLayoutBinding implements ViewBinding {
    public final FrameLayout frameLayout;

    public FrameLayoutBinding(FrameLayout rootView) {
        this.frameLayout = rootView;
    }

    @Override
    public final View getRoot() {
        return this.frameLayout;
    }

    /** Binds the splash layout (cpsb_fragment_splash_redesign), whose root is the frame layout. */
    public static FrameLayoutBinding bind(View rootView) {
        // No inflation happens here, so the caller supplies the view; anything other than a
        // FrameLayout throws ClassCastException.
        return new FrameLayoutBinding((FrameLayout) rootView);
    }
}
