/*
 * Static provider for GoodsLoader that delegates to GoodsListModule.INSTANCE;
 * checkNotNullFromProvides throws NullPointerException if the binding is null.
 */
package ru.zalvovik.features.goods.list.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.features.goods.list.api.domain.GoodsLoader;
import ru.zalvovik.features.goods.list.impl.domain.GoodsListInteractor;

public abstract class ProvideGoodsLoaderFactory implements Factory<GoodsLoader> {
  public static GoodsLoader provideGoodsLoader(GoodsListInteractor impl) {
    return Preconditions.checkNotNullFromProvides(GoodsListModule.INSTANCE.provideGoodsLoader(impl));
  }
}
