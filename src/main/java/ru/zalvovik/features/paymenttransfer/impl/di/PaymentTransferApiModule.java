/*
 * Singleton holder whose one method has Retrofit create a PaymentTransferApi. INSTANCE is assigned
 * in the static initializer, so it is ready as soon as the class loads.
 */
package ru.zalvovik.features.paymenttransfer.impl.di;

import retrofit2.Retrofit;

import ru.zalvovik.features.paymenttransfer.impl.data.PaymentTransferApi;

public final class PaymentTransferApiModule {
    public static final PaymentTransferApiModule INSTANCE;

    static {
        INSTANCE = new PaymentTransferApiModule();
    }

    public final PaymentTransferApi provideTransferService(Retrofit retrofit) {
        return retrofit.create(PaymentTransferApi.class);
    }
}
