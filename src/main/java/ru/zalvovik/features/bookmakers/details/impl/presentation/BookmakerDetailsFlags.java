/*
 * Feature switch for bookmaker details, with isEnabled fixed to return true.
 */
package ru.zalvovik.features.bookmakers.details.impl.presentation;

public abstract class BookmakerDetailsFlags {

  public static boolean isEnabled() {
    return true;
  }
}
