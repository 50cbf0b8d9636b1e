/*
 * Marks the promo as enabled: isPromoEnabled always returns true without checking anything.
 */
package ru.zalvovik.features.main.digitalcard.impl.promo;

public abstract class PromoFeatureFlags {
    public static boolean isPromoEnabled() {
        return true;
    }
}
