package ru.zalvovik.features.cardlimits.impl.data.service;

import dagger.internal.d;
import dagger.internal.i;

import retrofit2.Retrofit;

public abstract class CardLimitsApiFactory implements d {
    public static CardLimitsApi provideCardLimitsApi(Retrofit retrofit) {
        // Delegates to CardLimitsApiProvider.INSTANCE and passes the result through i.e.
        return i.e(CardLimitsApiProvider.INSTANCE.provideCardLimitsApi(retrofit));
    }
}
