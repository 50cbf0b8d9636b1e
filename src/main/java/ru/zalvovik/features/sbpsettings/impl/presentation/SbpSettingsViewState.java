/*
 * The three screen phases: initial loading, error and content. entries holds them in declaration
 * order.
 */
package ru.zalvovik.features.sbpsettings.impl.presentation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SbpSettingsViewState {
   INITIAL_LOADING,
   ERROR,
   CONTENT;

   private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return entries;
   }
}
