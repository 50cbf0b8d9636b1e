/*
 * Holds regular expressions and digit-group positions used to check card and name input.
 */
package ru.zalvovik.newwallet.utils;

import java.util.List;

import kotlin.text.Regex;

public abstract class ValidationPatterns {

   /**
    * Matches 2200 to 2204 followed by at least three more digits, so "2202123" passes and
    * "2205123" fails.
    */
   public static final Regex mirCardPattern = new Regex("^220[0-4][0-9]{3,}$");
   public static final Regex latinNamePattern = new Regex("^[A-Z]+[ A-Z]*$");
   public static final Regex expiryPattern =
      new Regex("^(\\d{2})/(\\d{2})$");

   public static final List groupSeparatorPositions = java.util.Arrays.asList(4, 9, 14, 19);

   public static final List getGroupSeparatorPositions() {
      return groupSeparatorPositions;
   }
}
