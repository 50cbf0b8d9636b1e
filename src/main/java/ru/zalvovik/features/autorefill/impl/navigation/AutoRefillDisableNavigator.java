/*
 * Navigation bridge that opens the disable-auto-refill dialog through the main router under the
 * DisableAutoRefillDialog screen key.
 */
package ru.zalvovik.features.autorefill.impl.navigation;

import ru.zalvovik.core.navigation.FragmentNavigationScreen;
import ru.zalvovik.core.navigation.bridge.BaseScreenBridge;
import ru.zalvovik.core.navigation.old.MainRouter;
import ru.zalvovik.features.autorefill.api.navigation.DisableAutoRefillDialog;

public final class AutoRefillDisableNavigator extends BaseScreenBridge implements DisableAutoRefillDialog {

    public AutoRefillDisableNavigator(MainRouter router) {
        super(router);
    }

    @Override
    public String getScreenKey() {
        // Takes the key from DisableAutoRefillDialog's default, so both supertypes resolve to one
        // key.
        return DisableAutoRefillDialog.super.getScreenKey();
    }

    @Override
    public FragmentNavigationScreen provideScreen() {
        // Passing true makes DisableScreenDestination add the dialog to the back stack.
        return new DisableScreenDestination(true);
    }
}
