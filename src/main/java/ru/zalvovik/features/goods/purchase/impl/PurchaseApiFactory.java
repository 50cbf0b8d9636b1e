/*
 * Static provider exposing PurchaseScreenRouter as PurchaseScreen via PurchaseModule.INSTANCE,
 * with a null result rejected by checkNotNullFromProvides.
 */
package ru.zalvovik.features.goods.purchase.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.features.goods.purchase.api.PurchaseScreen;

public abstract class PurchaseApiFactory implements Factory {

    public static PurchaseScreen providePurchaseApi(PurchaseScreenRouter purchaseScreenRouter) {
        return Preconditions.checkNotNullFromProvides(PurchaseModule.INSTANCE.providePurchaseApi(purchaseScreenRouter));
    }
}
