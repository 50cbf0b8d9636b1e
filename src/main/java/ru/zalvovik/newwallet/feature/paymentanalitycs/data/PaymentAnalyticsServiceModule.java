package ru.zalvovik.newwallet.feature.paymentanalitycs.data;

import dagger.internal.d;
import dagger.internal.i;

import retrofit2.u;

public abstract class PaymentAnalyticsServiceModule implements d {

    /**
     * Delegates creation to the shared factory instance and casts the result.
     */
    public static AggregationApi provideAnalyticsService(u retrofit) {
        return (AggregationApi) i.e(PaymentAnalyticsServiceFactory.INSTANCE.createService(retrofit));
    }
}
