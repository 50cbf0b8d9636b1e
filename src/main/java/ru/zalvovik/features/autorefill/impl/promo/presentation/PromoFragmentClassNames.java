/*
 * Holds a fully qualified class name in a non-final static string.
 */
package ru.zalvovik.features.autorefill.impl.promo.presentation;

public abstract class PromoFragmentClassNames {
  public static String className = "ru.zalvovik.features.autorefill.impl.promo.presentation.g";
}
