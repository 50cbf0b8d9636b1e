package ru.zalvovik.newwallet.presentation.core.navigation.navigators.identification;

import dagger.internal.i;

public abstract class IdentificationNavigatorFactory implements dagger.internal.d {

  public static IdentificationNavigator bindNavigator(IdentificationNavigatorImpl impl) {
    // The result of i.e is cast back to the navigator interface type.
    return (IdentificationNavigator) i.e(IdentificationNavigatorModule.INSTANCE.bindNavigator(impl));
  }
}
