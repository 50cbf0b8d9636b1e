/*
 * Reports this feature as enabled; the check always returns true.
 */
package ru.zalvovik.newwallet.presentation.identification.web;

public abstract class WebIdentificationFlags {
    public static boolean isEnabled() {
        return true;
    }
}
