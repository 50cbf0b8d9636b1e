/*
 * SBP bank list navigation contract that adds nothing to NavigationScreenOwner.
 */
package ru.zalvovik.features.sbpbankslist.api;

import ru.zalvovik.core.navigation.NavigationScreenOwner;

public interface SbpBanksListNavigation extends NavigationScreenOwner {
}
