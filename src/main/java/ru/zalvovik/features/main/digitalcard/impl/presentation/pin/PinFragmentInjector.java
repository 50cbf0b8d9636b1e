/*
 * BasePinFragment.injectOnce casts its component to this interface to inject a
 * SetupDcPinCodeFragment.
 */
package ru.zalvovik.features.main.digitalcard.impl.presentation.pin;

public interface PinFragmentInjector {
    void inject(SetupDcPinCodeFragment fragment);
}
