/*
 * A feature switch whose isEnabled method returns true unconditionally.
 */
package ru.zalvovik.newwallet.feature.digitalcard.main.presentation;

public abstract class FeatureToggles {

    public static boolean isEnabled() {
        return true;
    }
}
