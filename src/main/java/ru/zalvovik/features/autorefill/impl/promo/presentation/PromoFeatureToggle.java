/*
 * isEnabled always returns true; no state or input changes it.
 */
package ru.zalvovik.features.autorefill.impl.promo.presentation;

public abstract class PromoFeatureToggle {

    public static boolean isEnabled() {
        return true;
    }
}
