/*
 * Binds the identification navigation contracts to their router implementations. Each provider
 * returns its argument unchanged but typed as the interface, so callers depend on the contract
 * while the same router instance is handed through.
 */
package ru.zalvovik.features.identification.impl.di;

import ru.zalvovik.features.identification.api.EsiaDigitalProfileFinalNavigation;
import ru.zalvovik.features.identification.api.IdentificationNavigation;
import ru.zalvovik.features.identification.impl.router.EsiaDigitalProfileFinalRouter;
import ru.zalvovik.features.identification.impl.router.IdentificationRouter;

/**
 * DI module for Identification navigation.
 */
public final class IdentificationNavigationModule {
    /**
     * The module has no fields, so this one instance serves both binding classes.
     */
    public static final IdentificationNavigationModule INSTANCE = new IdentificationNavigationModule();

    public final EsiaDigitalProfileFinalNavigation provideEsiaNavigation(
            EsiaDigitalProfileFinalRouter navigation
    ) {
        return navigation;
    }

    public final IdentificationNavigation provideIdentificationNavigation(
            IdentificationRouter navigation
    ) {
        return navigation;
    }
}
