/*
 * Holds one mutable static string that names a class in this package.
 */
package ru.zalvovik.newwallet.presentation.settings.blocked;

public abstract class BlockedSettingsClassNames {
  public static String className = "ru.zalvovik.newwallet.presentation.settings.blocked.u";
}
