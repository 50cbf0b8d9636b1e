/*
 * Adds no members of its own; it types the history feature's entry point as an
 * ArgsNavigationScreenOwner.
 */
package ru.zalvovik.features.main.history.api;

import ru.zalvovik.core.navigation.ArgsNavigationScreenOwner;

public interface HistoryFeatureApi extends ArgsNavigationScreenOwner {
}
