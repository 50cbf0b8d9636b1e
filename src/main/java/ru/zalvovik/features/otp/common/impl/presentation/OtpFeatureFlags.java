/*
 * Reports the feature as switched on; isEnabled returns true unconditionally.
 */
package ru.zalvovik.features.otp.common.impl.presentation;

public abstract class OtpFeatureFlags {

    public static boolean isEnabled() {
        return true;
    }

}
