/*
 * Adds no members to ArgsNavigationScreenOwner; AvailableBalanceRouter implements it.
 */
package ru.zalvovik.features.availablebalancereport.api.navigation;

import ru.zalvovik.core.navigation.ArgsNavigationScreenOwner;

public interface AvailableBalanceNavigation extends ArgsNavigationScreenOwner {
}
