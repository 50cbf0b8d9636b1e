/*
 * Dagger bindings for the goods list. GoodsListNavigationImpl is exposed both as
 * ArgsScreenProvider and as GoodsListNavigationApi, GoodsListInteractor as GoodsLoader, and
 * GoodsApi is created from Retrofit. The provide factories call these methods on the single
 * INSTANCE.
 */
package ru.zalvovik.features.goods.list.impl.di;

import retrofit2.Retrofit;

import ru.zalvovik.core.navigation.api.ArgsScreenProvider;
import ru.zalvovik.features.goods.list.api.domain.GoodsLoader;
import ru.zalvovik.features.goods.list.api.navigation.GoodsListNavigationApi;
import ru.zalvovik.features.goods.list.impl.data.GoodsApi;
import ru.zalvovik.features.goods.list.impl.domain.GoodsListInteractor;
import ru.zalvovik.features.goods.list.impl.navigation.GoodsListNavigationImpl;

public final class GoodsListModule {

    public final ArgsScreenProvider provideRouter(GoodsListNavigationImpl impl) {
        return impl;
    }

    public final GoodsLoader provideGoodsLoader(GoodsListInteractor impl) {
        return impl;
    }

    public final GoodsListNavigationApi provideNavigationApi(GoodsListNavigationImpl impl) {
        return impl;
    }

    public final GoodsApi provideGoodsService(Retrofit retrofit) {
        // Retrofit builds a proxy implementing the GoodsApi interface.
        return retrofit.create(GoodsApi.class);
    }

    public static final GoodsListModule INSTANCE = new GoodsListModule();
}
