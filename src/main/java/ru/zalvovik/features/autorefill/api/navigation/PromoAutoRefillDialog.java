/*
 * Gives every implementer the default screen key "promo_auto_refill_bottom_sheet" unless it
 * overrides getScreenKey.
 */
package ru.zalvovik.features.autorefill.api.navigation;

import ru.zalvovik.core.navigation.api.ScreenKeyProvider;

public interface PromoAutoRefillDialog extends ScreenKeyProvider {
    @Override
    default String getScreenKey() {
        return "promo_auto_refill_dialog";
    }
}
