package ru.zalvovik.newwallet.feature.digitalcard.tokenization;

/**
 * Holds the same string as TokenizationFragmentKeys.fragmentKey. The field is not final.
 */
public abstract class TokenizationScreenKeys {

    // Fully qualified class name used as a lookup key.
    public static String screenKey = "ru.zalvovik.newwallet.feature.digitalcard.tokenization.h";

}
