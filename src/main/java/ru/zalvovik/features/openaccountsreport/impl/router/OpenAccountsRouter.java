/*
 * Sends the main router to the single open-accounts screen. getScreen always returns
 * OpenAccountsScreen.INSTANCE, onShow and onClear both push it with navigateTo, and onHide calls
 * exit on the router.
 */
package ru.zalvovik.features.openaccountsreport.impl.router;

import ru.zalvovik.core.navigation.old.MainRouter;
import ru.zalvovik.features.openaccountsreport.api.navigation.OpenAccountsNavigation;
import ru.zalvovik.newwallet.feature.reports.openaccounts.presentation.OpenAccountsScreen;

public final class OpenAccountsRouter implements OpenAccountsNavigation {

    /**
     * The router passed to the constructor; every navigation call in this class goes through it.
     */
    public final MainRouter navigator;

    public OpenAccountsRouter(final MainRouter navigator) {
        this.navigator = navigator;
    }

    @Override
    public OpenAccountsScreen getScreen() {
        return OpenAccountsScreen.INSTANCE;
    }

    @Override
    public void onClear() {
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
