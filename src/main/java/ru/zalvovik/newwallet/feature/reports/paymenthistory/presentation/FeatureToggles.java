/*
 * Reports a fixed on state: isEnabled takes no input and returns true on every call.
 */
package ru.zalvovik.newwallet.feature.reports.paymenthistory.presentation;

public abstract class FeatureToggles {
   public static boolean isEnabled() {
      return true;
   }
}
