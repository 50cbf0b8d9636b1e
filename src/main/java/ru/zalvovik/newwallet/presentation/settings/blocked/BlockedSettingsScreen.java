/*
 * Gives the router a screen with no parameters that opens a new BlockedInfoFragment on every call.
 */
package ru.zalvovik.newwallet.presentation.settings.blocked;

public final class BlockedSettingsScreen extends ru.terrakok.cicerone.android.support.SupportAppScreen {
    @Override
    public ru.zalvovik.newwallet.presentation.settings.blocked.BlockedInfoFragment getFragment() {
        return new BlockedInfoFragment();
    }

    public static final int maxItems = 8;

    public static final ru.zalvovik.newwallet.presentation.settings.blocked.BlockedSettingsScreen instance;

    static {
        // Built once when the class loads; the screen holds no state, so callers can share this
        // instance.
        instance = new BlockedSettingsScreen();
    }
}
