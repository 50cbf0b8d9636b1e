/*
 * Feature switch whose isEnabled returns true unconditionally.
 */
package ru.zalvovik.newwallet.feature.example.presentation;

public abstract class PresentationFlags {

    public static boolean isEnabled() {
        return true;
    }
}
