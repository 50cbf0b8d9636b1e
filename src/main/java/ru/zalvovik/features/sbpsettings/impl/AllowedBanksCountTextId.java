/*
 * Holds one compile-time integer resource id for the allowed-banks count text.
 */
package ru.zalvovik.features.sbpsettings.impl;

public abstract class AllowedBanksCountTextId {
    public static final int sbp_settings_allowed_banks_count_text = 2131820547;
}
