/*
 * Supplies the welcome fragment: each getFragment call returns
 * WelcomeComposeFragment.Factory.create(), with no caching here.
 */
package ru.zalvovik.features.aida.welcome.impl.presentation.router;

import ru.zalvovik.features.aida.welcome.impl.presentation.WelcomeComposeFragment;
import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class WelcomeScreen extends SupportAppScreen {

    @Override
    public WelcomeComposeFragment getFragment() {
        return WelcomeComposeFragment.Factory.create();
    }
}
