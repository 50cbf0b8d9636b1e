/*
 * Cicerone screen, shared as a single INSTANCE, whose getFragment builds a new PassCodeFragment
 * through the companion factory on each call.
 */
package ru.zalvovik.features.aida.passcode.auth.impl.presentation.fragment;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class PassCodeFragmentScreen extends SupportAppScreen {

    public static final PassCodeFragmentScreen INSTANCE = new PassCodeFragmentScreen();

    public static final int MAX_LENGTH = 8;

    @Override
    public PassCodeFragment getFragment() {
        return PassCodeFragment.Companion.newInstance();
    }
}
