/*
 * Feature switch whose isEnabled always returns true, with no inputs or state.
 */
package ru.zalvovik.features.c2b.qrscanner.impl.presentation;

public abstract class QrScannerFlagsKt {
   public static boolean isEnabled() {
      return true;
   }
}
