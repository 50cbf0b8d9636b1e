/*
 * One public, non-final static String key; its initial value equals AutoRefillKeysSecondary.key.
 */
package ru.zalvovik.features.autorefill.impl.presentation.newautorefill;

public abstract class AutoRefillKeysPrimary {
    public static String key = "ru.zalvovik.features.autorefill.impl.presentation.newautorefill.v1";
}
