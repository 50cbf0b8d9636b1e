/*
 * Supplies EsiaDigitalProfileFinalNavigation by passing an EsiaDigitalProfileFinalRouter through
 * the singleton IdentificationNavigationModule provider; Dagger's checkNotNullFromProvides throws
 * if that provider yields null, which happens only when it is given null.
 */
package ru.zalvovik.features.identification.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.features.identification.api.EsiaDigitalProfileFinalNavigation;
import ru.zalvovik.features.identification.impl.router.EsiaDigitalProfileFinalRouter;

public abstract class EsiaNavigationBinding implements Factory<EsiaDigitalProfileFinalNavigation> {

    public static EsiaDigitalProfileFinalNavigation bindEsiaNavigation(
            EsiaDigitalProfileFinalRouter navigation
    ) {
        return Preconditions.checkNotNullFromProvides(
                IdentificationNavigationModule.INSTANCE.provideEsiaNavigation(navigation)
        );
    }
}
