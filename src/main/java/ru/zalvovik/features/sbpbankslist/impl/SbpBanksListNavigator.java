/*
 * Drives the bank list through the main router with no arguments. Every callback works on the
 * single BankListScreen instance, pushing it on show and leaving the current screen on hide.
 */
package ru.zalvovik.features.sbpbankslist.impl;

import ru.zalvovik.core.navigation.old.MainRouter;
import ru.zalvovik.features.sbpbankslist.api.SbpBanksListNavigation;
import ru.zalvovik.features.sbpbankslist.impl.presentation.BankListScreen;

public final class SbpBanksListNavigator implements SbpBanksListNavigation {
    public final MainRouter router;

    public SbpBanksListNavigator(MainRouter mainRouter) {
        this.router = mainRouter;
    }

    @Override
    public ru.terrakok.cicerone.android.support.SupportAppScreen getScreen() {
        return BankListScreen.INSTANCE;
    }

    @Override
    public void onClear() {
        // Clearing makes the bank list the new root screen of the main router.
        this.router.newRootScreen(getScreen());
    }

    @Override
    public void onHide() {
        // Exits whatever screen is current, which need not be the bank list.
        this.router.exit();
    }

    @Override
    public void onShow() {
        this.router.navigateTo(getScreen());
    }
}
