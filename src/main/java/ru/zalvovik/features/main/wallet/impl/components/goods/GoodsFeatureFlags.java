/*
 * Goods feature switch; isEnabled returns true on every call.
 */
package ru.zalvovik.features.main.wallet.impl.components.goods;

public abstract class GoodsFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
