/*
 * Exposes a static provider that gets a CardLimitsApi from the single CardLimitsApiProvider
 * instance, using the given Retrofit, and fails on a null result instead of returning it.
 */
package ru.zalvovik.features.cardlimits.impl.data.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class CardLimitsApiFactory implements Factory {
    public static CardLimitsApi provideCardLimitsApi(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(CardLimitsApiProvider.INSTANCE.provideCardLimitsApi(retrofit));
    }
}
