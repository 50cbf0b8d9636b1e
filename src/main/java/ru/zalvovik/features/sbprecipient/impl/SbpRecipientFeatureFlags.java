/*
 * Recipient feature switch: isEnabled returns true on every call.
 */
package ru.zalvovik.features.sbprecipient.impl;

public abstract class SbpRecipientFeatureFlags {

    public static boolean isEnabled() {
        return true;
    }
}
