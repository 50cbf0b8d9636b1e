/*
 * Adds no members to NavigationScreenOwner; BlockingReasonsNavigationFactory supplies it.
 */
package ru.zalvovik.features.blockingreasons.api;

import ru.zalvovik.core.navigation.NavigationScreenOwner;

public interface BlockingReasonsNavigation extends NavigationScreenOwner {
}
