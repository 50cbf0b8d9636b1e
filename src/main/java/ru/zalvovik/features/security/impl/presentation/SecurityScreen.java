/*
 * Cicerone screen whose getFragment returns, on each call, whatever
 * SecurityFragment.Companion.newInstance() produces.
 */
package ru.zalvovik.features.security.impl.presentation;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class SecurityScreen extends SupportAppScreen {

    @Override
    public SecurityFragment getFragment() {
        return SecurityFragment.Companion.newInstance();
    }

}
