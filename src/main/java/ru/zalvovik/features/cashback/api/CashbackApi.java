/*
 * Public cashback contract; it adds no members to ScreenKeyProvider, so it carries only the screen
 * key.
 */
package ru.zalvovik.features.cashback.api;

import ru.zalvovik.core.navigation.api.ScreenKeyProvider;

public interface CashbackApi extends ScreenKeyProvider {
}
