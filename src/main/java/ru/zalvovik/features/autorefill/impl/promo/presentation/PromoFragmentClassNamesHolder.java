/*
 * Holds the same class name string as PromoFragmentClassNames, in its own static field.
 */
package ru.zalvovik.features.autorefill.impl.promo.presentation;

public abstract class PromoFragmentClassNamesHolder {
  public static String className = "ru.zalvovik.features.autorefill.impl.promo.presentation.g";
}
