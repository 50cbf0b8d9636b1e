/*
 * Holds the same fragment class name string as StartErrorScreenKeys.
 */
package ru.zalvovik.newwallet.feature.starterror;

public abstract class StartErrorScreenKeysAlt {
  public static String fragmentClassName = "ru.zalvovik.newwallet.feature.starterror.i";
}
