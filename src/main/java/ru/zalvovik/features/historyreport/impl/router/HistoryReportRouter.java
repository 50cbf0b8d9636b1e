/*
 * Adapts the history report navigation contract onto a shared MainRouter. Each argument-taking
 * call builds a PaymentHistoryScreen through screenFor and passes it to the router's navigate,
 * replace or back-to operation. onShow and onClear use the interface's default getScreen instead,
 * and onHide exits the current screen.
 */
package ru.zalvovik.features.historyreport.impl.router;

import ru.zalvovik.core.navigation.old.MainRouter;
import ru.zalvovik.features.historyreport.api.navigation.HistoryReportNavigation;
import ru.zalvovik.features.historyreport.api.navigation.HistoryReportScreenParams;
import ru.zalvovik.newwallet.feature.reports.paymenthistory.presentation.PaymentHistoryScreen;
import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class HistoryReportRouter implements HistoryReportNavigation {

    public final MainRouter router;

    public HistoryReportRouter(MainRouter main) {
        this.router = main;
    }

    @Override
    public void navigateTo(Object args) {
        // Args must be a HistoryReportScreenParams; any other type throws ClassCastException here,
        // and screenFor casts again.
        HistoryReportScreenParams params = (HistoryReportScreenParams) args;
        router.navigateTo(screenFor(params));
    }

    @Override
    public SupportAppScreen getScreen() {
        return HistoryReportNavigation.super.getScreen();
    }

    @Override
    public PaymentHistoryScreen screenFor(Object args) {
        HistoryReportScreenParams params = (HistoryReportScreenParams) args;
        // Only the isFromPaymentHistory flag from the params reaches the screen.
        return new PaymentHistoryScreen(params.isFromPaymentHistory());
    }

    @Override
    public void replaceWith(Object args) {
        router.replaceScreen(screenFor(args));
    }

    @Override
    public void backTo(Object args) {
        router.backTo(screenFor(args));
    }

    @Override
    public void onShow() {
        router.navigateTo(getScreen());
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
