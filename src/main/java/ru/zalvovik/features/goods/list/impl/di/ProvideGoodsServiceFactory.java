/*
 * Static provider that obtains the Retrofit-created GoodsApi from GoodsListModule.INSTANCE and
 * fails with NullPointerException on a null result.
 */
package ru.zalvovik.features.goods.list.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import ru.zalvovik.features.goods.list.impl.data.GoodsApi;

public abstract class ProvideGoodsServiceFactory implements Factory<GoodsApi> {
  public static GoodsApi provideGoodsService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(GoodsListModule.INSTANCE.provideGoodsService(retrofit));
  }
}
