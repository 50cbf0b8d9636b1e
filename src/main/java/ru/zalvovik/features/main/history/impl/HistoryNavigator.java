/*
 * Drives the payment history screen through the flow-level FlowRouter using the single shared
 * HistoryPaymentScreen.INSTANCE. Showing replaces the current screen, clearing makes it the new
 * root, and hiding exits.
 */
package ru.zalvovik.features.main.history.impl;

import ru.zalvovik.core.navigation.old.FlowRouter;
import ru.zalvovik.features.main.history.api.navigation.HistoryMainNavigation;
import ru.zalvovik.newwallet.feature.historypayment.history.presentation.HistoryPaymentScreen;
import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class HistoryNavigator implements HistoryMainNavigation {

    public final FlowRouter router;

    public HistoryNavigator(FlowRouter router) {
        this.router = router;
    }

    @Override
    public SupportAppScreen getScreen() {
        return HistoryPaymentScreen.INSTANCE;
    }

    @Override
    public void onShow() {
        // Replaces the current screen instead of pushing, so showing history again does not add
        // another entry to the back stack.
        router.replaceScreen(getScreen());
    }

    @Override
    public void onHide() {
        router.exit();
    }

    @Override
    public void onClear() {
        router.newRootScreen(getScreen());
    }
}
