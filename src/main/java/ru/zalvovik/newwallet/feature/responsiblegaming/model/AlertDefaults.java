/*
 * Replaces a null Alert with a new Alert built from two empty strings, and returns a non-null one
 * unchanged.
 */
package ru.zalvovik.newwallet.feature.responsiblegaming.model;

public abstract class AlertDefaults {
   public static final Alert withDefault(Alert alert) {
      return alert != null ? alert : new Alert("", "");
   }
}
