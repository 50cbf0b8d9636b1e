/*
 * Feature flag holder; isEnabled returns true unconditionally.
 */
package ru.zalvovik.newwallet.presentation.versioncheck;

public abstract class VersionCheckFlags {
   public static boolean isEnabled() {
      return true;
   }
}
