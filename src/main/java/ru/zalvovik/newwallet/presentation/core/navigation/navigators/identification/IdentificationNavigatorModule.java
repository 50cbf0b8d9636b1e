/*
 * Stateless singleton whose bindNavigator returns the implementation typed as the
 * IdentificationNavigator interface.
 */
package ru.zalvovik.newwallet.presentation.core.navigation.navigators.identification;

public final class IdentificationNavigatorModule {

    public static final IdentificationNavigatorModule INSTANCE = new IdentificationNavigatorModule();

    public IdentificationNavigator bindNavigator(IdentificationNavigatorImpl impl) {
        return impl;
    }
}
