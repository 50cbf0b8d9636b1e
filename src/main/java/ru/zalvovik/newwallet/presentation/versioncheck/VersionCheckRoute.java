/*
 * Exposes a fully qualified class name as a mutable static string.
 */
package ru.zalvovik.newwallet.presentation.versioncheck;

public abstract class VersionCheckRoute {
   public static String className = "ru.zalvovik.newwallet.presentation.versioncheck.j";
}
