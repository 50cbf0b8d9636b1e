/*
 * Reports this feature as enabled; the check always returns true.
 */
package ru.zalvovik.newwallet.presentation.identification.servicepoints;

public abstract class ServicePointsFlags {
    public static boolean isEnabled() {
        return true;
    }
}
