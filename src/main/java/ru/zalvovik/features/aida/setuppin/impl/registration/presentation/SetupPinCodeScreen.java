/*
 * Cicerone screen that carries the PIN setup parameters and builds the registration fragment from
 * them when asked.
 */
package ru.zalvovik.features.aida.setuppin.impl.registration.presentation;

import ru.zalvovik.features.aida.setuppin.api.base.SetupPinCodeParams;

public final class SetupPinCodeScreen extends ru.terrakok.cicerone.android.support.SupportAppScreen {

    public final SetupPinCodeParams params;

    public SetupPinCodeScreen(SetupPinCodeParams params) {
        this.params = params;
    }

    @Override
    public RegistrationFragment getFragment() {
        // Each call creates a new fragment and passes it the stored params.
        return RegistrationFragment.Companion.newInstance(params);
    }
}
