/*
 * Navigation contract for card limits; it adds nothing to NavigationScreenOwner.
 */
package ru.zalvovik.features.cardlimits.api.navigation;

import ru.zalvovik.core.navigation.NavigationScreenOwner;

public interface CardLimitsNavigation extends NavigationScreenOwner {
}
