/*
 * Connects identification navigation to the main router. Without arguments it yields the default
 * screen; with an IdentificationParams argument it yields a screen carrying those params.
 */
package ru.zalvovik.newwallet.presentation.core.navigation.navigators.identification;

import ru.zalvovik.core.navigation.FragmentNavigationScreen;
import ru.zalvovik.core.navigation.bridge.ArgsScreenBridge;
import ru.zalvovik.core.navigation.old.MainRouter;
import ru.zalvovik.newwallet.presentation.identification.IdentificationParams;

public final class IdentificationNavigatorImpl extends ArgsScreenBridge implements IdentificationNavigator {

    public IdentificationNavigatorImpl(MainRouter mainRouter) {
        super(mainRouter);
    }

    @Override
    public String getScreenKey() {
        // Delegates to the interface default, so the key is "identification" whatever the
        // superclass defines.
        return IdentificationNavigator.super.getScreenKey();
    }

    @Override
    public FragmentNavigationScreen getScreenWithArgs(Object arg) {
        // The argument must be IdentificationParams or null; any other type throws
        // ClassCastException.
        return createParamsScreen((IdentificationParams) arg);
    }

    @Override
    public FragmentNavigationScreen provideScreen() { return new DefaultIdentificationScreen(); }

    public FragmentNavigationScreen createParamsScreen(IdentificationParams parameters) { return new IdentificationParamsScreen(parameters); }
}
