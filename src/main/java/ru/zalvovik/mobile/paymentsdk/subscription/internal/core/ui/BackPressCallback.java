package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui;

import androidx.activity.OnBackPressedCallback;

import kotlin.Unit;

/**
 * Created enabled, so once registered it consumes back presses; its action is never invoked here.
 */
public final class BackPressCallback extends OnBackPressedCallback {

    public final EmptyAction action = EmptyAction.INSTANCE;

    public BackPressCallback() {
        super(true);
    }

    // The action does nothing, so handling a back press only yields Unit
    @Override
    public final void handleOnBackPressed() {
        Unit result = Unit.INSTANCE;
    }
}
