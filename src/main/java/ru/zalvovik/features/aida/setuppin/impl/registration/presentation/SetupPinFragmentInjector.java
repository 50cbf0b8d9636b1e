/*
 * Injection contract that BaseSetupPinFragment casts its generated component to.
 */
package ru.zalvovik.features.aida.setuppin.impl.registration.presentation;

public interface SetupPinFragmentInjector {
  void inject(RegistrationFragment registrationFragment);
}
