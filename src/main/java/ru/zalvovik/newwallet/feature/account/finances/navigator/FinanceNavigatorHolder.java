/*
 * Singleton holder whose provide method binds FinanceNavigator to FinanceNavigatorContract by
 * returning the given instance unchanged.
 */
package ru.zalvovik.newwallet.feature.account.finances.navigator;

public final class FinanceNavigatorHolder {
    public static final FinanceNavigatorHolder INSTANCE = new FinanceNavigatorHolder();

    public final FinanceNavigatorContract provideNavigator(FinanceNavigator financeNavigator) {
        return financeNavigator;
    }
}
