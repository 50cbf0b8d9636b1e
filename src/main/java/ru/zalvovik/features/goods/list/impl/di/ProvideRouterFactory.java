/*
 * Static provider exposing GoodsListNavigationImpl as ArgsScreenProvider through
 * GoodsListModule.INSTANCE; checkNotNullFromProvides rejects a null result.
 */
package ru.zalvovik.features.goods.list.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.core.navigation.api.ArgsScreenProvider;
import ru.zalvovik.features.goods.list.impl.navigation.GoodsListNavigationImpl;

public abstract class ProvideRouterFactory implements Factory<ArgsScreenProvider> {
  public static ArgsScreenProvider provideRouter(GoodsListNavigationImpl impl) {
    return Preconditions.checkNotNullFromProvides(GoodsListModule.INSTANCE.provideRouter(impl));
  }
}
