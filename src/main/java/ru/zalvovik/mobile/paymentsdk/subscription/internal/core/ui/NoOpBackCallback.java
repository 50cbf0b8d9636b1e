/*
 * Constructed enabled with an empty handler, so it stops handling presses only once it is disabled
 * or removed.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui;

import androidx.activity.OnBackPressedCallback;

// Swallows back presses while enabled
public final class NoOpBackCallback extends OnBackPressedCallback {
    public NoOpBackCallback() {
        super(true);
    }

    @Override
    public final void handleOnBackPressed() {
    }
}
