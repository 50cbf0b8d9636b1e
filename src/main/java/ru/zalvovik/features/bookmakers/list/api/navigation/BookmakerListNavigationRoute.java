/*
 * Marker type for the bookmakers list route, with no members of its own;
 * BookmakerListFeatureNavigator implements it.
 */
package ru.zalvovik.features.bookmakers.list.api.navigation;

import ru.zalvovik.core.navigation.api.ArgsKeyedScreen;

public interface BookmakerListNavigationRoute extends ArgsKeyedScreen {

}
