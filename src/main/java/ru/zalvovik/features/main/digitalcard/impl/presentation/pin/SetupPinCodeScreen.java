package ru.zalvovik.features.main.digitalcard.impl.presentation.pin;

import androidx.fragment.app.Fragment;

import ru.zalvovik.features.main.digitalcard.api.navigation.pincode.SetupPinCodeDigitalCardScreenParams;
import ru.terrakok.cicerone.android.support.a;

/**
 * Navigation screen for pin setup. Every c() call builds a new fragment from the same stored
 * params.
 */
public final class SetupPinCodeScreen extends a {
    public final SetupPinCodeDigitalCardScreenParams screenParams;

    public SetupPinCodeScreen(SetupPinCodeDigitalCardScreenParams setupPinCodeDigitalCardScreenParams) {
        this.screenParams = setupPinCodeDigitalCardScreenParams;
    }

    @Override // ru.terrakok.cicerone.android.support.a
    public Fragment c() {
        return SetupDcPinCodeFragment.Companion.newInstance(this.screenParams);
    }
}
