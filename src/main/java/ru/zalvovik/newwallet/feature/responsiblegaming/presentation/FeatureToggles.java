/*
 * Reports a fixed on state: isEnabled ignores all input and always returns true.
 */
package ru.zalvovik.newwallet.feature.responsiblegaming.presentation;

public abstract class FeatureToggles {
   public static boolean isEnabled() {
      return true;
   }
}
