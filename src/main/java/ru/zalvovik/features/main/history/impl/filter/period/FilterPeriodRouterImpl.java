/*
 * Turns FilterPeriodParams into FilterPeriodScreen instances and forwards navigation requests to
 * the injected MainRouter. The Object-typed overrides cast their argument to FilterPeriodParams,
 * so a non-null argument of another type throws ClassCastException before MainRouter is reached.
 * replaceWith and backTo reach createScreen through screenFor. onShow and onClear instead use the
 * screen from the inherited default getScreen.
 */
package ru.zalvovik.features.main.history.impl.filter.period;

import ru.zalvovik.core.navigation.NavigationScreenOwner;
import ru.zalvovik.core.navigation.old.MainRouter;
import ru.zalvovik.features.main.history.impl.filter.period.presentation.FilterPeriodScreen;
import ru.zalvovik.features.main.history.impl.filter.period.presentation.model.FilterPeriodParams;

public final class FilterPeriodRouterImpl implements FilterPeriodRouter, NavigationScreenOwner {

    public final MainRouter navigator;

    public FilterPeriodRouterImpl(MainRouter mainRouter) {
        this.navigator = mainRouter;
    }

    public ru.terrakok.cicerone.android.support.SupportAppScreen createScreen(FilterPeriodParams filterPeriodParams) {
        return new FilterPeriodScreen(filterPeriodParams);
    }

    public void navigateTo(FilterPeriodParams filterPeriodParams) {
        this.navigator.openScreen(createScreen(filterPeriodParams));
    }

    @Override
    public void navigateTo(Object screenArgs) {
        navigateTo((FilterPeriodParams) screenArgs);
    }

    @Override
    public ru.terrakok.cicerone.android.support.SupportAppScreen getScreen() {
        // FilterPeriodRouter declares no getScreen, so this calls the default it inherits from
        // ArgsNavigationScreenOwner.
        return FilterPeriodRouter.super.getScreen();
    }

    @Override
    public ru.terrakok.cicerone.android.support.SupportAppScreen screenFor(Object screenArgs) {
        return createScreen((FilterPeriodParams) screenArgs);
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
