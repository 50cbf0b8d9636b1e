/*
 * Reports this feature as enabled; the check always returns true.
 */
package ru.zalvovik.newwallet.presentation.settings.blocked;

public abstract class BlockedSettingsFlags {
    public static boolean isEnabled() {
        return true;
    }
}
