/*
 * Feature switch whose isEnabled check always returns true.
 */
package ru.zalvovik.newwallet.feature.starterror;

public abstract class StartErrorFlags {
  public static boolean isEnabled() {
    return true;
  }
}
