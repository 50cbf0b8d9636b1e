/*
 * Holds a class name string equal to ActivityRouteKeys'; the static field is not final and can be
 * reassigned.
 */
package ru.zalvovik.newwallet.presentation.activity;

public abstract class ActivityRouteKeysAlt {
    public static String screenClassName = "ru.zalvovik.newwallet.presentation.activity.g";
}
