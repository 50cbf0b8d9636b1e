/*
 * Supplies the payment details API to dependency injection by delegating to
 * PaymentDetailsModule.INSTANCE.provideApi and rejecting a null result through
 * Preconditions.checkNotNullFromProvides.
 */
package ru.zalvovik.features.main.history.impl.paymentdetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import ru.zalvovik.features.main.history.impl.paymentdetails.data.PaymentDetailsApi;

public abstract class PaymentDetailsApiModule implements Factory {

    public static PaymentDetailsApi provideApi(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(PaymentDetailsModule.INSTANCE.provideApi(retrofit));
    }

}
