/*
 * Navigation screen for the tokenization info fragment; each getFragment call returns what the
 * Companion createInstance factory produces.
 */
package ru.zalvovik.newwallet.feature.digitalcard.tokenization;

import org.jetbrains.annotations.NotNull;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

public final class TokenizationScreen extends SupportAppScreen {

    @NotNull
    @Override
    public TokenizationInfoFragment getFragment() {
        // No arguments are passed to the fragment.
        return TokenizationInfoFragment.Companion.createInstance();
    }
}
