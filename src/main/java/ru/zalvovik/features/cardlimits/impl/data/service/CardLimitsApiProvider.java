package ru.zalvovik.features.cardlimits.impl.data.service;

import retrofit2.Retrofit;

/**
 * Stateless; used only through its INSTANCE.
 */
public final class CardLimitsApiProvider {
    public static final CardLimitsApiProvider INSTANCE = new CardLimitsApiProvider();

    public final CardLimitsApi provideCardLimitsApi(Retrofit retrofit) {
        // Retrofit builds the implementation from the CardLimitsApi interface.
        return retrofit.create(CardLimitsApi.class);
    }
}
