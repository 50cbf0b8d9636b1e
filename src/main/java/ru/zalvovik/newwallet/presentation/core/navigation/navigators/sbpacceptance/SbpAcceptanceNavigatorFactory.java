package ru.zalvovik.newwallet.presentation.core.navigation.navigators.sbpacceptance;

import dagger.internal.i;

public abstract class SbpAcceptanceNavigatorFactory implements dagger.internal.d {

  public static SbpAcceptanceNavigator bindNavigator(SbpAcceptanceNavigatorImpl impl) {
    // The result of i.e is cast back to the navigator interface type.
    return (SbpAcceptanceNavigator) i.e(SbpAcceptanceNavigatorModule.INSTANCE.bindNavigator(impl));
  }
}
