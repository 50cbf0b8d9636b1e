/*
 * Reports navigation contract that adds nothing to ArgsNavigationScreenOwner.
 */
package ru.zalvovik.features.reports.api.navigation;

import ru.zalvovik.core.navigation.ArgsNavigationScreenOwner;

public interface ReportsNavigation extends ArgsNavigationScreenOwner {
}
