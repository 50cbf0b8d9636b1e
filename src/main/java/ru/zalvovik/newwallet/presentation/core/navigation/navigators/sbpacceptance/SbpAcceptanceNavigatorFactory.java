/*
 * Static provider that routes the SBP acceptance navigator binding through the module singleton;
 * Dagger's checkNotNullFromProvides rejects a null result.
 */
package ru.zalvovik.newwallet.presentation.core.navigation.navigators.sbpacceptance;

import dagger.internal.Preconditions;

public abstract class SbpAcceptanceNavigatorFactory implements dagger.internal.Factory {

  public static SbpAcceptanceNavigator bindNavigator(SbpAcceptanceNavigatorImpl impl) {
    return Preconditions.checkNotNullFromProvides(SbpAcceptanceNavigatorModule.INSTANCE.bindNavigator(impl));
  }
}
