/*
 * Picks one of two fixed source names from BuildFlags.getAlternativeStore, returning the
 * alternative-store name when that flag is true.
 */
package ru.zalvovik.lapi.impl.data.source;

import ru.zalvovik.common.utils.BuildFlags;

public final class WalletSourceProvider {

    public static final WalletSourceProvider instance = new WalletSourceProvider();

    public final String getSourceName() {
        if (BuildFlags.getAlternativeStore()) {
            return "mt-android-wallet-alt";
        }
        return "mt-android-wallet-google";
    }
}
