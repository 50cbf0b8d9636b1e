/*
 * Responsible gaming navigation contract that adds nothing to NavigationScreenOwner.
 */
package ru.zalvovik.features.responsiblegaming.api;

import ru.zalvovik.core.navigation.NavigationScreenOwner;

public interface ResponsibleGamingNavigation extends NavigationScreenOwner {
}
