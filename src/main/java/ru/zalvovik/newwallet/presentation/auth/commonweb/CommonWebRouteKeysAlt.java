/*
 * Holds a class name string equal to CommonWebRouteKeys'; the static field is not final and can be
 * reassigned.
 */
package ru.zalvovik.newwallet.presentation.auth.commonweb;

public abstract class CommonWebRouteKeysAlt {
    public static String screenClassName = "ru.zalvovik.newwallet.presentation.auth.commonweb.m";
}
