/*
 * Routes the card-limits feature through MainRouter: showing and clearing both push a new
 * CardLimitsScreen, and hiding exits the current screen.
 */
package ru.zalvovik.features.cardlimits.impl.presentation.router;

import ru.zalvovik.core.navigation.FragmentNavigationScreen;
import ru.zalvovik.core.navigation.old.MainRouter;
import ru.zalvovik.features.cardlimits.api.navigation.CardLimitsNavigation;

public final class CardLimitsRouter implements CardLimitsNavigation {

    public final MainRouter navigator;

    public CardLimitsRouter(MainRouter navigator) {
        this.navigator = navigator;
    }

    @Override
    public FragmentNavigationScreen getScreen() {
        // Builds a new screen on each call, so every navigateTo gets its own instance.
        return new CardLimitsScreen();
    }

    @Override
    public void onClear() {
        // Does the same as onShow.
        navigator.navigateTo(getScreen());
    }

    @Override
    public void onShow() {
        navigator.navigateTo(getScreen());
    }

    @Override
    public void onHide() {
        navigator.exit();
    }
}
