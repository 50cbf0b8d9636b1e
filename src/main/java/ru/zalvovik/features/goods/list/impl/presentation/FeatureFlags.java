/*
 * Single switch whose isEnabled always answers true.
 */
package ru.zalvovik.features.goods.list.impl.presentation;

public abstract class FeatureFlags {

    public static boolean isEnabled() {
        return true;
    }
}
