package ru.zalvovik.newwallet.feature.account.finances.navigator;

import dagger.internal.i;

/**
 * Static provider only. It binds the contract to FinanceNavigator through the holder singleton.
 */
public abstract class FinanceNavigatorFactory implements dagger.internal.d {
    
    public static FinanceNavigatorContract provideNavigator(FinanceNavigator financeNavigator) {
        return (FinanceNavigatorContract) i.e(FinanceNavigatorHolder.INSTANCE.provideNavigator(financeNavigator));
    }
}
