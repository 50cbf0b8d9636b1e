/*
 * Static provider exposing PurchaseScreenRouter as an ArgsScreenProvider via
 * PurchaseModule.INSTANCE, with a null result rejected by checkNotNullFromProvides.
 */
package ru.zalvovik.features.goods.purchase.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.core.navigation.api.ArgsScreenProvider;

public abstract class NavigatorFactory implements Factory {

    public static ArgsScreenProvider provideNavigator(PurchaseScreenRouter purchaseRouter) {
        return Preconditions.checkNotNullFromProvides(PurchaseModule.INSTANCE.provideNavigator(purchaseRouter));
    }
}
