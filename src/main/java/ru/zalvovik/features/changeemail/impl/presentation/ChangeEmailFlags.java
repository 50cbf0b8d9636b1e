/*
 * Feature flag check that reports the change-email feature as always enabled.
 */
package ru.zalvovik.features.changeemail.impl.presentation;

public abstract class ChangeEmailFlags {
  public static boolean isEnabled() {
    return true;
  }
}
