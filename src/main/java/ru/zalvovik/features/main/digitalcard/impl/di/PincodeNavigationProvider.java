/*
 * Exposes PinCodeNavigator under the PincodeNavigation contract by calling
 * DigitalCardModule.INSTANCE. If the module returns null, checkNotNullFromProvides throws
 * NullPointerException instead of passing the null on.
 */
package ru.zalvovik.features.main.digitalcard.impl.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.zalvovik.features.main.digitalcard.api.navigation.pincode.PincodeNavigation;
import ru.zalvovik.features.main.digitalcard.impl.navigation.PinCodeNavigator;

public abstract class PincodeNavigationProvider implements Factory<PincodeNavigation> {
  public static PincodeNavigation providePincodeNavigation(PinCodeNavigator pinCodeNavigator) {
    return Preconditions.checkNotNullFromProvides(
        DigitalCardModule.INSTANCE.providePincodeNavigation(pinCodeNavigator));
  }
}
