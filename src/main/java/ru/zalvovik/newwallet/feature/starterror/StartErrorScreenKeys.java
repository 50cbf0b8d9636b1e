/*
 * Holds one fragment class name string for the start-error screen.
 */
package ru.zalvovik.newwallet.feature.starterror;

public abstract class StartErrorScreenKeys {
  public static String fragmentClassName = "ru.zalvovik.newwallet.feature.starterror.i";
}
