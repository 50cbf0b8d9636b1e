/*
 * Feature switch for identification whose check returns true unconditionally.
 */
package ru.zalvovik.newwallet.presentation.identification;

public abstract class IdentificationFeatures {

    public static boolean isIdentificationEnabled() {
        return true;
    }
}
