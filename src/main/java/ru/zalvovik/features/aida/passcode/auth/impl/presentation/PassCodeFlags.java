/*
 * Feature switch whose isEnabled always returns true, taking no inputs.
 */
package ru.zalvovik.features.aida.passcode.auth.impl.presentation;

public abstract class PassCodeFlags {

    public static boolean isEnabled() {
        return true;
    }
}
