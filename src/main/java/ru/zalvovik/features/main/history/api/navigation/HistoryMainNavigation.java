/*
 * Adds no members; it marks the main history navigation as a NavigationScreenOwner.
 */
package ru.zalvovik.features.main.history.api.navigation;

import ru.zalvovik.core.navigation.NavigationScreenOwner;

public interface HistoryMainNavigation extends NavigationScreenOwner {
}
