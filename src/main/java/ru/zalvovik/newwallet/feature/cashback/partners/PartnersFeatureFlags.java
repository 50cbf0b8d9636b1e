/*
 * Partners feature switch; isEnabled always returns true.
 */
package ru.zalvovik.newwallet.feature.cashback.partners;

public abstract class PartnersFeatureFlags {
    
    public static boolean isEnabled() {
        return true;
    }
}
