/*
 * Supplies AvailableBalanceNavigation by asking the AvailableBalanceNavigationModule singleton for
 * it from the router, then null-checking the result; checkNotNullFromProvides throws
 * NullPointerException if the module returns null.
 */
package ru.zalvovik.features.availablebalancereport.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ru.zalvovik.features.availablebalancereport.api.navigation.AvailableBalanceNavigation;
import ru.zalvovik.features.availablebalancereport.impl.router.AvailableBalanceRouter;

public abstract class AvailableBalanceNavigationFactory implements Factory {
  public static AvailableBalanceNavigation provideNavigation(
      AvailableBalanceRouter availableBalanceRouter) {
    return Preconditions.checkNotNullFromProvides(AvailableBalanceNavigationModule.INSTANCE.provideNavigation(availableBalanceRouter));
  }
}
