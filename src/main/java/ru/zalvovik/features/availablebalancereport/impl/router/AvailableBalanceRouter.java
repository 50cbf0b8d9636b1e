/*
 * Maps the available-balance navigation calls onto MainRouter. Calls that take an argument cast
 * their Object argument to AvailableBalanceScreenParams and build an AvailableBalanceScreen from
 * its two flags. onShow and onClear work on getScreen, and onHide closes the current screen.
 */
package ru.zalvovik.features.availablebalancereport.impl.router;

import ru.zalvovik.core.navigation.old.MainRouter;
import ru.zalvovik.features.availablebalancereport.api.navigation.AvailableBalanceNavigation;
import ru.zalvovik.features.availablebalancereport.api.navigation.AvailableBalanceScreenParams;
import ru.zalvovik.newwallet.feature.reports.availablebalance.presentation.AvailableBalanceScreen;
import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class AvailableBalanceRouter implements AvailableBalanceNavigation {

    public final MainRouter navigator;

    public AvailableBalanceRouter(MainRouter navigator) {
        this.navigator = navigator;
    }

    public AvailableBalanceScreen createScreen(AvailableBalanceScreenParams params) {
        // Each call builds a new screen; for example, params reporting true and false give new
        // AvailableBalanceScreen(true, false).
        return new AvailableBalanceScreen(params.isReportForCivilServantAvailable(), params.isReportOnlyForCivilServant());
    }

    public void openScreen(AvailableBalanceScreenParams params) {
        navigator.navigateTo(createScreen(params));
    }

    @Override
    public void navigateTo(Object params) {
        // An argument that is not AvailableBalanceScreenParams throws ClassCastException here, as
        // it does in screenFor.
        openScreen((AvailableBalanceScreenParams) params);
    }

    @Override
    public SupportAppScreen getScreen() {
        // Uses the interface's default getScreen, which onShow and onClear rely on instead of
        // params.
        return AvailableBalanceNavigation.super.getScreen();
    }

    @Override
    public SupportAppScreen screenFor(Object params) {
        return createScreen((AvailableBalanceScreenParams) params);
    }

    @Override
    public void replaceWith(Object args) {
        navigator.replaceScreen(screenFor(args));
    }

    @Override
    public void backTo(Object args) {
        navigator.backTo(screenFor(args));
    }

    @Override
    public void onShow() {
        navigator.navigateTo(getScreen());
    }

    @Override
    public void onHide() {
        navigator.exit();
    }

    @Override
    public void onClear() {
        navigator.newRootScreen(getScreen());
    }
}
