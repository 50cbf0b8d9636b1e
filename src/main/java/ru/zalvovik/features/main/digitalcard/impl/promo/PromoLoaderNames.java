/*
 * Holds a mutable static string naming a loader class by its fully qualified name.
 */
package ru.zalvovik.features.main.digitalcard.impl.promo;

public abstract class PromoLoaderNames {
    public static String loaderClassName = "ru.zalvovik.features.main.digitalcard.impl.promo.i0";
}
