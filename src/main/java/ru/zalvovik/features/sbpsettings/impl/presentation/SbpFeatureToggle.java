/*
 * Feature switch whose isEnabled returns true unconditionally and holds no state.
 */
package ru.zalvovik.features.sbpsettings.impl.presentation;

public abstract class SbpFeatureToggle {
   public static boolean isEnabled() {
      return true;
   }
}
