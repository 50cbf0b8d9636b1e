/*
 * Marker interface that ties the remove-account feature to the shared NavigationScreenOwner
 * contract without adding members.
 */
package ru.zalvovik.features.removeaccount.api.navigation;

import ru.zalvovik.core.navigation.NavigationScreenOwner;

public interface RemoveAccountNavigation extends NavigationScreenOwner {
}
