/*
 * Connects SBP acceptance navigation to the main router. Without arguments it yields the default
 * screen; with an SbpAcceptanceParams argument it yields a screen carrying those params.
 */
package ru.zalvovik.newwallet.presentation.core.navigation.navigators.sbpacceptance;

import ru.zalvovik.core.navigation.FragmentNavigationScreen;
import ru.zalvovik.core.navigation.bridge.ArgsScreenBridge;
import ru.zalvovik.core.navigation.old.MainRouter;
import ru.zalvovik.newwallet.feature.sbpsettings.acceptance.presentation.model.SbpAcceptanceParams;

public final class SbpAcceptanceNavigatorImpl extends ArgsScreenBridge implements SbpAcceptanceNavigator {

    public SbpAcceptanceNavigatorImpl(MainRouter mainRouter) {
        super(mainRouter);
    }

    @Override
    public String getScreenKey() {
        // Delegates to the interface default, so the key is "confirmation" whatever the superclass
        // defines.
        return SbpAcceptanceNavigator.super.getScreenKey();
    }

    @Override
    public FragmentNavigationScreen getScreenWithArgs(Object arg) {
        // The argument must be SbpAcceptanceParams or null; any other type throws
        // ClassCastException.
        return createParamsScreen((SbpAcceptanceParams) arg);
    }

    @Override
    public FragmentNavigationScreen provideScreen() { return new DefaultSbpAcceptanceScreen(); }

    public FragmentNavigationScreen createParamsScreen(SbpAcceptanceParams parameters) { return new SbpAcceptanceParamsScreen(parameters); }
}
