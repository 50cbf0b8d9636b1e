/*
 * Static provider exposing GoodsListNavigationImpl as GoodsListNavigationApi through
 * GoodsListModule.INSTANCE, with checkNotNullFromProvides throwing NullPointerException when the
 * result is null.
 */
package ru.zalvovik.features.goods.list.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.features.goods.list.api.navigation.GoodsListNavigationApi;
import ru.zalvovik.features.goods.list.impl.navigation.GoodsListNavigationImpl;

public abstract class ProvideNavigationApiFactory implements Factory<GoodsListNavigationApi> {
  public static GoodsListNavigationApi provideNavigationApi(GoodsListNavigationImpl impl) {
    return Preconditions.checkNotNullFromProvides(GoodsListModule.INSTANCE.provideNavigationApi(impl));
  }
}
