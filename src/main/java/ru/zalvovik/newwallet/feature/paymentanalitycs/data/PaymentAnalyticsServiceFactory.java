/*
 * Singleton that builds the AggregationApi client; each call asks the given Retrofit to create a
 * new proxy.
 */
package ru.zalvovik.newwallet.feature.paymentanalitycs.data;

import retrofit2.Retrofit;

public final class PaymentAnalyticsServiceFactory {
    public static final PaymentAnalyticsServiceFactory INSTANCE = new PaymentAnalyticsServiceFactory();

    public final AggregationApi createService(Retrofit retrofit) {
        return retrofit.create(AggregationApi.class);
    }
}
