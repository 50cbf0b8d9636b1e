/*
 * Static provider returning the given PaymentTransferNavigator typed as PaymentTransferNavigation,
 * via PaymentTransferModule, with Dagger's checkNotNullFromProvides throwing on a null result.
 */
package ru.zalvovik.features.paymenttransfer.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.features.paymenttransfer.api.navigation.PaymentTransferNavigation;
import ru.zalvovik.features.paymenttransfer.impl.navigation.PaymentTransferNavigator;

public abstract class FeatureNavigationFactory implements Factory {
  public static PaymentTransferNavigation provideFeatureNavigation(PaymentTransferNavigator navigator) {
    return Preconditions.checkNotNullFromProvides(PaymentTransferModule.INSTANCE.provideFeatureNavigation(navigator));
  }
}
