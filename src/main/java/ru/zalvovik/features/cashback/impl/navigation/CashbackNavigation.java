/*
 * Bridges the cashback screen into the shared navigation: it answers to the screen key "zalvovik"
 * and builds CashbackScreen on request, routing through the MainRouter given to BaseScreenBridge.
 */
package ru.zalvovik.features.cashback.impl.navigation;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import ru.zalvovik.core.navigation.FragmentNavigationScreen;
import ru.zalvovik.core.navigation.bridge.BaseScreenBridge;
import ru.zalvovik.core.navigation.bridge.NavigationBridgeKt;
import ru.zalvovik.core.navigation.old.MainRouter;
import ru.zalvovik.features.cashback.api.CashbackApi;

public final class CashbackNavigation extends BaseScreenBridge implements CashbackApi {
    /**
     * Returned as the screen key, so lookups by key must use this exact string.
     */
    public final String featureName = "zalvovik";

    public CashbackNavigation(MainRouter router) {
        super(router);
    }

    @Override
    public String getScreenKey() {
        return featureName;
    }

    @Override
    public Object createScreen(String screenKey, Continuation continuation) {
        // The result is the same for any screenKey: a one-element list wrapping this bridge.
        return CollectionsKt.listOf(NavigationBridgeKt.wrapProvider(this));
    }

    @Override
    public FragmentNavigationScreen provideScreen() {
        // Builds a new CashbackScreen on each call.
        return new CashbackScreen();
    }
}
