/*
 * Bridges the info-sheet route to the legacy MainRouter. The screen key comes from the route's
 * default, and every provideScreen call builds a destination created as dismissible, so it goes on
 * the back stack.
 */
package ru.zalvovik.features.autorefill.impl.presentation.dialogs.info;

import ru.zalvovik.core.navigation.bridge.BaseScreenBridge;
import ru.zalvovik.core.navigation.old.MainRouter;

/**
 * Реализация {@link AutoRefillInfoRoute} для legacy-навигации [MainRouter].
 */
public final class AutoRefillInfoSheetScreen extends BaseScreenBridge implements AutoRefillInfoRoute {

    public AutoRefillInfoSheetScreen(MainRouter router) {
        super(router);
    }

    @Override
    public String getScreenKey() {
        // Explicitly picks the route's "auto_refill_info_bottom_sheet" key rather than any
        // inherited one.
        return AutoRefillInfoRoute.super.getScreenKey();
    }

    @Override
    public ru.zalvovik.core.navigation.FragmentNavigationScreen provideScreen() {
        return new AutoRefillInfoSheetDestination(true);
    }
}
