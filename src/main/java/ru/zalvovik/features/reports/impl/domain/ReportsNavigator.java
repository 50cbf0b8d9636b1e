/*
 * Routes the reports screen through the main router. Calls that carry arguments cast them to
 * ReportsScreenParams and wrap them in a new ReportsScreen, so each navigation builds a fresh
 * screen from its params. The argument-free callbacks onShow, onHide and onClear use getScreen,
 * which comes from the ReportsNavigation default and not from any params.
 */
package ru.zalvovik.features.reports.impl.domain;

import ru.zalvovik.core.navigation.old.MainRouter;
import ru.zalvovik.features.reports.api.navigation.ReportsNavigation;
import ru.zalvovik.features.reports.api.navigation.ReportsScreenParams;
import ru.zalvovik.features.reports.impl.presentation.ReportsScreen;

public final class ReportsNavigator implements ReportsNavigation {
    public final MainRouter router;

    public ReportsNavigator(MainRouter mainRouter) {
        this.router = mainRouter;
    }

    public ru.terrakok.cicerone.android.support.SupportAppScreen screenFor(ReportsScreenParams reportsScreenParams) {
        return new ReportsScreen(reportsScreenParams);
    }

    public void open(ReportsScreenParams reportsScreenParams) {
        this.router.navigateTo(screenFor(reportsScreenParams));
    }

    @Override
    public void navigateTo(Object args) {
        // Any argument that is not a ReportsScreenParams throws ClassCastException here.
        open((ReportsScreenParams) args);
    }

    @Override
    public ru.terrakok.cicerone.android.support.SupportAppScreen getScreen() {
        return ReportsNavigation.super.getScreen();
    }

    @Override
    public ru.terrakok.cicerone.android.support.SupportAppScreen screenFor(Object args) {
        return screenFor((ReportsScreenParams) args);
    }

    @Override
    public void replaceWith(Object args) {
        // Replaces the current screen instead of pushing a new one as open does.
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
