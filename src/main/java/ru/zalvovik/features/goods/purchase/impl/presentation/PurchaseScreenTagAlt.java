/*
 * Keeps the same mutable class name string as PurchaseScreenTag.
 */
package ru.zalvovik.features.goods.purchase.impl.presentation;

public abstract class PurchaseScreenTagAlt {
    public static String screenClassName = "ru.zalvovik.features.goods.purchase.impl.presentation.d1";
}
