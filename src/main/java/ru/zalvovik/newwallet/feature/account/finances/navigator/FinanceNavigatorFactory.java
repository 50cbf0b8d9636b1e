/*
 * Dagger-style provider that exposes the finance navigator as its contract type by way of the
 * holder. It throws if the holder returns null.
 */
package ru.zalvovik.newwallet.feature.account.finances.navigator;

import dagger.internal.Preconditions;

public abstract class FinanceNavigatorFactory implements dagger.internal.Factory {
    
    public static FinanceNavigatorContract provideNavigator(FinanceNavigator financeNavigator) {
        return Preconditions.checkNotNullFromProvides(FinanceNavigatorHolder.INSTANCE.provideNavigator(financeNavigator));
    }
}
