/*
 * Feature switch whose isEnabled check always returns true.
 */
package ru.zalvovik.newwallet.feature.specialoffer.presentation;

public abstract class SpecialOfferFlags {
  public static boolean isEnabled() {
    return true;
  }
}
