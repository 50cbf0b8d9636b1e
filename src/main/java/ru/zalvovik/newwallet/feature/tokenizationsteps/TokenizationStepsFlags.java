/*
 * Feature switch whose isEnabled check always returns true.
 */
package ru.zalvovik.newwallet.feature.tokenizationsteps;

public abstract class TokenizationStepsFlags {
  public static boolean isEnabled() {
    return true;
  }
}
