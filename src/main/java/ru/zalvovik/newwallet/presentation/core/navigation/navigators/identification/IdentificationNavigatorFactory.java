/*
 * Static provider that routes the identification navigator binding through the module singleton;
 * Dagger's checkNotNullFromProvides rejects a null result.
 */
package ru.zalvovik.newwallet.presentation.core.navigation.navigators.identification;

import dagger.internal.Preconditions;

public abstract class IdentificationNavigatorFactory implements dagger.internal.Factory {

  public static IdentificationNavigator bindNavigator(IdentificationNavigatorImpl impl) {
    return Preconditions.checkNotNullFromProvides(IdentificationNavigatorModule.INSTANCE.bindNavigator(impl));
  }
}
