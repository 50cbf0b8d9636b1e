/*
 * Fixed int constants for the wallet's images; they are compile-time constants, so callers inline
 * their values.
 */
package ru.zalvovik.features.main.wallet.impl;

public abstract class WalletDrawableIds {

    public static final int bg_image = 2131230945;

    public static final int cashback_zalvovik = 2131230966;

    public static final int cashback_partners = 2131230967;

    public static final int game_banner = 2131231508;
}
