/*
 * Navigation bridge for the auto-refill limits screen under the key "limits"; it can only be
 * opened with AutoRefillLimits, which getScreenWithArgs wraps in a LimitsDestination.
 */
package ru.zalvovik.features.autorefill.impl.presentation.limits;

import ru.zalvovik.core.navigation.Destination;
import ru.zalvovik.core.navigation.bridge.ArgsScreenBridge;
import ru.zalvovik.core.navigation.old.MainRouter;
import ru.zalvovik.features.autorefill.api.domain.model.AutoRefillLimits;
import ru.zalvovik.features.autorefill.api.navigation.AutoRefillNavigation;

public final class LimitsNavigationEntry extends ArgsScreenBridge<AutoRefillLimits> implements AutoRefillNavigation {

    public final String route = "limits";

    public LimitsNavigationEntry(MainRouter router) {
        super(router);
    }

    @Override
    public String getScreenKey() {
        return route;
    }

    // This screen always needs limits, so the no-argument variant is not supported.
    @Override
    public Destination getScreen() {
        throw new IllegalStateException("No params provided");
    }

    @Override
    public Destination provideScreen() {
        // Delegates to getScreen, so this also throws IllegalStateException.
        return getScreen();
    }

    @Override
    public Destination getScreenWithArgs(AutoRefillLimits args) {
        // Each call makes a new LimitsDestination; the limits are not checked until its fragment
        // is created.
        return createDestination(args);
    }

    public Destination createDestination(AutoRefillLimits autoRefillLimits) {
        return new LimitsDestination(autoRefillLimits);
    }
}
