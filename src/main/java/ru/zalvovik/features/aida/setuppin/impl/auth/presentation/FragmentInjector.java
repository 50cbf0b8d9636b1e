/*
 * Declares the single injection call that BaseSetupPinFragment makes on its Hilt component.
 */
package ru.zalvovik.features.aida.setuppin.impl.auth.presentation;

public interface FragmentInjector {
    void inject(SetupPinFragment fragment);
}
