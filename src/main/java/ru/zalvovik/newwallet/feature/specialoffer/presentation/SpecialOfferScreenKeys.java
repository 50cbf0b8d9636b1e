/*
 * Holds one fragment class name string for the special-offer screen.
 */
package ru.zalvovik.newwallet.feature.specialoffer.presentation;

public abstract class SpecialOfferScreenKeys {
  public static String fragmentClassName = "ru.zalvovik.newwallet.feature.specialoffer.presentation.h";
}
