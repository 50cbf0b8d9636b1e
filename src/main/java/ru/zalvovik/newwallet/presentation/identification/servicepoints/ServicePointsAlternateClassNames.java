/*
 * Holds one mutable static string that names a class in this package.
 */
package ru.zalvovik.newwallet.presentation.identification.servicepoints;

public abstract class ServicePointsAlternateClassNames {
  public static String className = "ru.zalvovik.newwallet.presentation.identification.servicepoints.i";
}
