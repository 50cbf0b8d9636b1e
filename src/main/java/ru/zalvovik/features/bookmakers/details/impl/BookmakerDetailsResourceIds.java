/*
 * Holds fixed integer ids as compile-time constants, one for each named bookmaker details
 * resource.
 */
package ru.zalvovik.features.bookmakers.details.impl;

public abstract class BookmakerDetailsResourceIds {
  public static final int bookmaker_identification_info = 2131951804;
  public static final int bookmaker_registration_info = 2131951805;
  public static final int go_to_site = 2131952621;
}
