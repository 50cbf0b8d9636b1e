/*
 * Adds no members to ArgsNavigationScreenOwner; FilterPeriodRouterImpl implements it.
 */
package ru.zalvovik.features.main.history.impl.filter.period;

import ru.zalvovik.core.navigation.ArgsNavigationScreenOwner;

public interface FilterPeriodRouter extends ArgsNavigationScreenOwner {
}
