/*
 * Holds the same class name string as VersionCheckRoute.
 */
package ru.zalvovik.newwallet.presentation.versioncheck;

public abstract class VersionCheckRouteAlias {
   public static String className = "ru.zalvovik.newwallet.presentation.versioncheck.j";
}
