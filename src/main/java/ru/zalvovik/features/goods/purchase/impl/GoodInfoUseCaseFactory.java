/*
 * Static provider exposing GoodInfoUseCaseImpl as GoodInfoUseCase through PurchaseModule.INSTANCE;
 * checkNotNullFromProvides throws rather than handing a null result to the graph.
 */
package ru.zalvovik.features.goods.purchase.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.features.goods.purchase.api.usecase.GoodInfoUseCase;
import ru.zalvovik.features.goods.purchase.impl.domain.GoodInfoUseCaseImpl;

public abstract class GoodInfoUseCaseFactory implements Factory {

    public static GoodInfoUseCase provideGoodInfoUseCase(GoodInfoUseCaseImpl goodInfoUseCaseImpl) {
        return Preconditions.checkNotNullFromProvides(PurchaseModule.INSTANCE.provideGoodInfoUseCase(goodInfoUseCaseImpl));
    }
}
