/*
 * Adds no members to NavigationScreenOwner; BlockedInfoRouter implements it.
 */
package ru.zalvovik.features.blockedinfo.api;

import ru.zalvovik.core.navigation.NavigationScreenOwner;

public interface BlockedInfoNavigation extends NavigationScreenOwner {
}
