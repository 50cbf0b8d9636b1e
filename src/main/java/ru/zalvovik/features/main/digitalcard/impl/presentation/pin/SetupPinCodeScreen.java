/*
 * Cicerone screen for PIN code setup that stores the SetupPinCodeDigitalCardScreenParams it was
 * built with. On each getFragment call it passes those params to
 * SetupDcPinCodeFragment.Factory.create and returns the resulting fragment.
 */
package ru.zalvovik.features.main.digitalcard.impl.presentation.pin;

import androidx.fragment.app.Fragment;

import ru.zalvovik.features.main.digitalcard.api.navigation.pincode.SetupPinCodeDigitalCardScreenParams;
import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class SetupPinCodeScreen extends SupportAppScreen {
    public final SetupPinCodeDigitalCardScreenParams screenParams;

    public SetupPinCodeScreen(SetupPinCodeDigitalCardScreenParams setupPinCodeDigitalCardScreenParams) {
        this.screenParams = setupPinCodeDigitalCardScreenParams;
    }

    @Override // ru.terrakok.cicerone.android.support.SupportAppScreen
    public Fragment getFragment() {
        return SetupDcPinCodeFragment.Factory.create(this.screenParams);
    }
}
