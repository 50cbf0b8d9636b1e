package ru.zalvovik.newwallet.presentation.core.navigation.navigators.sbpacceptance;

import dagger.internal.Preconditions;

public abstract class SbpAcceptanceNavigatorFactory implements dagger.internal.Factory {

  public static SbpAcceptanceNavigator bindNavigator(SbpAcceptanceNavigatorImpl impl) {
    // The result of i.e is cast back to the navigator interface type.
    return Preconditions.checkNotNullFromProvides(SbpAcceptanceNavigatorModule.INSTANCE.bindNavigator(impl));
  }
}
