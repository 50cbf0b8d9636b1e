/*
 * Marks the bookmaker details feature as a navigation owner whose screens are built from
 * arguments.
 */
package ru.zalvovik.features.bookmakers.details.api;

import ru.zalvovik.core.navigation.ArgsNavigationScreenOwner;

public interface BookmakerDetailsFeature extends ArgsNavigationScreenOwner {
}
