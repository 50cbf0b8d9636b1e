package ru.zalvovik.newwallet.feature.digitalcard.tokenization;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the same string as TokenizationScreenKeys.screenKey. The field is not final.
 */
public abstract class TokenizationFragmentKeys {

    // Fully qualified class name used as a lookup key.
    @NotNull
    public static String fragmentKey = "ru.zalvovik.newwallet.feature.digitalcard.tokenization.h";

}
