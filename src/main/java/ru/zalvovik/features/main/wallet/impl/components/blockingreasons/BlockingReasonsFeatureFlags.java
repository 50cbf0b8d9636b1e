/*
 * isEnabled always returns true, so nothing is gated by it.
 */
package ru.zalvovik.features.main.wallet.impl.components.blockingreasons;

public abstract class BlockingReasonsFeatureFlags {

    public static boolean isEnabled() {
        return true;
    }
}
