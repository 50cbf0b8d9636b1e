/*
 * Feature switch that is hard-coded to report enabled.
 */
package ru.zalvovik.features.security.impl.presentation;

public abstract class SecurityFlags {

    public static boolean isEnabled() {

        return true;

    }

}
