/*
 * Feature switch whose isEnabled returns true on every call.
 */
package ru.zalvovik.newwallet.presentation.identification.bottomsheet.esia;

public abstract class EsiaFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
