/*
 * Static provider that builds the GoodPurchaseApi through PurchaseModule.INSTANCE;
 * checkNotNullFromProvides throws if the module returns null instead of passing it on.
 */
package ru.zalvovik.features.goods.purchase.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import ru.zalvovik.features.goods.purchase.impl.data.GoodPurchaseApi;

public abstract class ApiServiceFactory implements Factory {

    public static GoodPurchaseApi provideApiService(Retrofit sdkRetrofit) {
        return Preconditions.checkNotNullFromProvides(PurchaseModule.INSTANCE.provideApiService(sdkRetrofit));
    }
}
