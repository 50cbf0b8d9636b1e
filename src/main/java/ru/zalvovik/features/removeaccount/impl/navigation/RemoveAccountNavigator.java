/*
 * Implements the account-removal navigation contract on top of MainRouter, with ReasonsScreen as
 * the entry screen. onShow pushes that screen onto the stack, onHide leaves the current screen,
 * and onClear replaces the stack with it as the new root.
 */
package ru.zalvovik.features.removeaccount.impl.navigation;

import ru.zalvovik.core.navigation.old.MainRouter;
import ru.zalvovik.features.removeaccount.api.navigation.RemoveAccountNavigation;
import ru.zalvovik.features.removeaccount.impl.reasons.ReasonsScreen;
import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class RemoveAccountNavigator implements RemoveAccountNavigation {
    public final MainRouter router;

    public RemoveAccountNavigator(MainRouter router) {
        this.router = router;
    }

    @Override
    public void onShow() {
        this.router.navigateTo(getScreen());
    }

    @Override
    public SupportAppScreen getScreen() {
        // Returns a new ReasonsScreen object on every call, so each navigation gets its own screen
        // instance.
        return new ReasonsScreen();
    }

    @Override
    public void onHide() {
        router.exit();
    }

    @Override
    public void onClear() {
        // Unlike onShow, this discards the existing back stack before showing the reasons screen.
        router.newRootScreen(getScreen());
    }
}
