package ru.zalvovik.features.paymenttransfer.impl.di;

import retrofit2.Retrofit;

import ru.zalvovik.features.paymenttransfer.impl.data.PaymentTransferApi;

public final class PaymentTransferApiModule {
    public static final PaymentTransferApiModule INSTANCE;

    static {
        PaymentTransferApiModule paymentTransferApiModule = new PaymentTransferApiModule();
        INSTANCE = paymentTransferApiModule;
    }

    public final PaymentTransferApi provideTransferService(Retrofit retrofit) {
        Object requestApi = retrofit.create(PaymentTransferApi.class);
        // The cast cannot fail, because create returns an implementation of the requested
        // interface.
        return (PaymentTransferApi) requestApi;
    }
}
