/*
 * Holds a fully qualified class name in a reassignable static field.
 */
package ru.zalvovik.features.main.wallet.impl.components.goods;

public abstract class GoodsComponentLegacyTarget {
    public static String targetClassName = "ru.zalvovik.features.main.wallet.impl.components.goods.e0";
}
