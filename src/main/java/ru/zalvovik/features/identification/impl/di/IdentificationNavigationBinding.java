/*
 * Supplies IdentificationNavigation by passing an IdentificationRouter through the singleton
 * IdentificationNavigationModule provider; Dagger's checkNotNullFromProvides throws if that
 * provider yields null, which happens only when it is given null.
 */
package ru.zalvovik.features.identification.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.features.identification.api.IdentificationNavigation;
import ru.zalvovik.features.identification.impl.router.IdentificationRouter;

public abstract class IdentificationNavigationBinding implements Factory<IdentificationNavigation> {

    public static IdentificationNavigation bindIdentificationNavigation(
            IdentificationRouter navigation
    ) {
        return Preconditions.checkNotNullFromProvides(
                IdentificationNavigationModule.INSTANCE.provideIdentificationNavigation(navigation)
        );
    }
}
