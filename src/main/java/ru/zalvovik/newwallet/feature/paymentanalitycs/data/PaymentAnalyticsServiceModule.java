/*
 * Supplies AggregationApi to Dagger via the shared factory, with checkNotNullFromProvides turning
 * a null result into an exception instead of an injection.
 */
package ru.zalvovik.newwallet.feature.paymentanalitycs.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public abstract class PaymentAnalyticsServiceModule implements Factory {

    /**
     * Delegates creation to the shared factory instance.
     */
    public static AggregationApi provideAnalyticsService(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(PaymentAnalyticsServiceFactory.INSTANCE.createService(retrofit));
    }
}
