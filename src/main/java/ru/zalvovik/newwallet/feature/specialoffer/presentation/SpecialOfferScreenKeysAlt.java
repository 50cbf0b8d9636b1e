/*
 * Holds the same fragment class name string as SpecialOfferScreenKeys.
 */
package ru.zalvovik.newwallet.feature.specialoffer.presentation;

public abstract class SpecialOfferScreenKeysAlt {
  public static String fragmentClassName = "ru.zalvovik.newwallet.feature.specialoffer.presentation.h";
}
