/*
 * Static provider that gets the BookmakerListNavigationRoute from the shared module instance; a
 * null result is rejected by checkNotNullFromProvides.
 */
package ru.zalvovik.features.bookmakers.list.impl.navigation;

import dagger.internal.Preconditions;

import ru.zalvovik.features.bookmakers.list.api.navigation.BookmakerListNavigationRoute;

public abstract class BookmakerListRouteFactory implements dagger.internal.Factory {
  public static BookmakerListNavigationRoute provideBookmakerListNavigation(
      BookmakerListFeatureNavigator impl) {
    return Preconditions.checkNotNullFromProvides(BookmakerListNavigationModule.instance.provideBookmakerListNavigation(impl));
  }
}
