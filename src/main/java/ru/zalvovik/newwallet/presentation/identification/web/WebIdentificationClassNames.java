/*
 * Holds one mutable static string that names a class in this package.
 */
package ru.zalvovik.newwallet.presentation.identification.web;

public abstract class WebIdentificationClassNames {
  public static String className = "ru.zalvovik.newwallet.presentation.identification.web.q";
}
