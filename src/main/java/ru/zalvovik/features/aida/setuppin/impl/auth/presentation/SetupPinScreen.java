/*
 * Describes the set-up-PIN destination for Cicerone navigation. It carries its params and builds a
 * new SetupPinFragment from them each time the navigator asks.
 */
package ru.zalvovik.features.aida.setuppin.impl.auth.presentation;

import ru.zalvovik.features.aida.setuppin.api.base.SetupPinCodeParams;
import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class SetupPinScreen extends SupportAppScreen {

    public final SetupPinCodeParams params;

    public SetupPinScreen(final SetupPinCodeParams params) {
        this.params = params;
    }

    /**
     * Creates a new fragment on every call; the screen itself keeps only the params.
     */
    @Override
    public SetupPinFragment getFragment() {
        return SetupPinFragment.Companion.newInstance(params);
    }
}
