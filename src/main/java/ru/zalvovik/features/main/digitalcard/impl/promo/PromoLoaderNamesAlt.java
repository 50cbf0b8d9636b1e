/*
 * Holds the same class name string as PromoLoaderNames, in a separate static field.
 */
package ru.zalvovik.features.main.digitalcard.impl.promo;

public abstract class PromoLoaderNamesAlt {
    public static String loaderClassName = "ru.zalvovik.features.main.digitalcard.impl.promo.i0";
}
