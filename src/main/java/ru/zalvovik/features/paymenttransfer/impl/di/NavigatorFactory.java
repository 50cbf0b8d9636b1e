/*
 * Static provider returning the same PaymentTransferNavigator typed as ArgsScreenProvider, so both
 * navigation bindings share one object; a null result throws.
 */
package ru.zalvovik.features.paymenttransfer.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.core.navigation.api.ArgsScreenProvider;
import ru.zalvovik.features.paymenttransfer.impl.navigation.PaymentTransferNavigator;

public abstract class NavigatorFactory implements Factory {
  public static ArgsScreenProvider provideNavigator(PaymentTransferNavigator navigator) {
    return Preconditions.checkNotNullFromProvides(PaymentTransferModule.INSTANCE.provideNavigator(navigator));
  }
}
