/*
 * isEnabled always returns true and reads no input or state.
 */
package ru.zalvovik.newwallet.feature.digitalcard.tokenization;

public abstract class TokenizationFlags {

    public static boolean isEnabled()  {
        return true;
    }

}
