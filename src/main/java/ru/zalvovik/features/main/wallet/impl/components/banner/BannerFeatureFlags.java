/*
 * isEnabled always returns true, so nothing is gated by it.
 */
package ru.zalvovik.features.main.wallet.impl.components.banner;

public abstract class BannerFeatureFlags {

    public static boolean isEnabled() {
        return true;
    }
}
