/*
 * Static provider that gets the ArgsScreenProvider from the shared BookmakerListNavigationModule
 * instance and rejects a null result through Preconditions.checkNotNullFromProvides.
 */
package ru.zalvovik.features.bookmakers.list.impl.navigation;

import dagger.internal.Preconditions;

import ru.zalvovik.core.navigation.api.ArgsScreenProvider;

public abstract class BookmakerListCoreNavigationFactory implements dagger.internal.Factory {
  /**
   * The result is the navigator passed in, seen as an ArgsScreenProvider.
   */
  public static ArgsScreenProvider provideCoreNavigation(BookmakerListFeatureNavigator impl) {
    // Delegates to the shared module instance.
    return Preconditions.checkNotNullFromProvides(BookmakerListNavigationModule.instance.provideCoreNavigation(impl));
  }
}
