/*
 * Stores a fully qualified class name string in a mutable static field.
 */
package ru.zalvovik.features.goods.purchase.impl.presentation;

public abstract class PurchaseScreenTag {
    public static String screenClassName = "ru.zalvovik.features.goods.purchase.impl.presentation.d1";
}
