/*
 * Holds a class name string equal to ActivityRouteKeysAlt's; the static field is not final and can
 * be reassigned.
 */
package ru.zalvovik.newwallet.presentation.activity;

public abstract class ActivityRouteKeys {
    public static String screenClassName = "ru.zalvovik.newwallet.presentation.activity.g";
}
