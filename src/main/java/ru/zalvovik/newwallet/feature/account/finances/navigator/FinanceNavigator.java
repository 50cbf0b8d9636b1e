/*
 * Connects the main router to the finance screen. It takes its screen key from
 * FinanceNavigatorContract and builds either a default screen or one that carries FinanceParams.
 * The router is handed to the ArgsScreenBridge superclass, which receives the screens built here.
 */
package ru.zalvovik.newwallet.feature.account.finances.navigator;

import ru.zalvovik.core.navigation.FragmentNavigationScreen;
import ru.zalvovik.core.navigation.bridge.ArgsScreenBridge;
import ru.zalvovik.core.navigation.old.MainRouter;
import ru.zalvovik.newwallet.feature.account.finances.navigator.params.FinanceParams;

public final class FinanceNavigator extends ArgsScreenBridge<FinanceParams> implements FinanceNavigatorContract {

    @Override
    public String getScreenKey() {
        // Delegates to the contract's default method, so the key is "finance".
        return FinanceNavigatorContract.super.getScreenKey();
    }

    @Override
    public FragmentNavigationScreen getScreenWithArgs(FinanceParams financeParams) {
        // Goes through createScreen, so the argument path and a direct createScreen call produce
        // the same kind of screen.
        return createScreen(financeParams);
    }

    public FinanceNavigator(MainRouter mainRouter) {
        super(mainRouter);
    }

    @Override
    public FragmentNavigationScreen provideScreen() {
        // Used for navigation without arguments; the screen builds its own default params.
        return new DefaultFinanceScreen();
    }

    public FragmentNavigationScreen createScreen(FinanceParams financeParams) {
        return new FinanceScreen(financeParams);
    }
}
