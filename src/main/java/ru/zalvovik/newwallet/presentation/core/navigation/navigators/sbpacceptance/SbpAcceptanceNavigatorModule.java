/*
 * Stateless singleton whose bindNavigator returns the implementation typed as the
 * SbpAcceptanceNavigator interface.
 */
package ru.zalvovik.newwallet.presentation.core.navigation.navigators.sbpacceptance;

public final class SbpAcceptanceNavigatorModule {

    public static final SbpAcceptanceNavigatorModule INSTANCE = new SbpAcceptanceNavigatorModule();

    public SbpAcceptanceNavigator bindNavigator(SbpAcceptanceNavigatorImpl impl) {
        return impl;
    }
}
