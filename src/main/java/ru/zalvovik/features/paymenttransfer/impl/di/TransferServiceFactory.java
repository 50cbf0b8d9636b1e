/*
 * Static provider returning the Retrofit-created PaymentTransferApi from PaymentTransferApiModule,
 * with a null result rejected by checkNotNullFromProvides.
 */
package ru.zalvovik.features.paymenttransfer.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import ru.zalvovik.features.paymenttransfer.impl.data.PaymentTransferApi;

public abstract class TransferServiceFactory implements Factory {
  public static PaymentTransferApi provideTransferService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(PaymentTransferApiModule.INSTANCE.provideTransferService(retrofit));
  }
}
