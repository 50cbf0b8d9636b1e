/*
 * Connects the remove-dialog route to the legacy MainRouter. The key is taken explicitly from
 * RemoveAutoRefillRoute's default, and each provideScreen call returns a destination constructed
 * as dismissible, so it is added to the back stack.
 */
package ru.zalvovik.features.autorefill.impl.presentation.dialogs.remove;

import ru.zalvovik.core.navigation.bridge.BaseScreenBridge;
import ru.zalvovik.core.navigation.old.MainRouter;

/**
 * Реализация [RemoveAutoRefillRoute] для legacy-навигации [MainRouter].
 */
public final class RemoveAutoRefillScreen extends BaseScreenBridge implements RemoveAutoRefillRoute {

    public RemoveAutoRefillScreen(MainRouter router) {
        super(router);
    }

    @Override
    public String getScreenKey() {
        // Forces the route's default key over anything BaseScreenBridge might supply.
        return RemoveAutoRefillRoute.super.getScreenKey();
    }

    @Override
    public ru.zalvovik.core.navigation.FragmentNavigationScreen provideScreen() {
        return new RemoveAutoRefillDestination(true);
    }
}
