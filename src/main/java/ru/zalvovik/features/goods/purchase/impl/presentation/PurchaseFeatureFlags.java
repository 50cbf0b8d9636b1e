/*
 * Reports the purchase feature as enabled; isEnabled unconditionally returns true.
 */
package ru.zalvovik.features.goods.purchase.impl.presentation;

public abstract class PurchaseFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
