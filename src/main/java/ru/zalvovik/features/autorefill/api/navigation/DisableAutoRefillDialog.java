/*
 * Gives every implementer the default screen key "disable_auto_refill_dialog" unless it overrides
 * getScreenKey.
 */
package ru.zalvovik.features.autorefill.api.navigation;

import ru.zalvovik.core.navigation.api.ScreenKeyProvider;

public interface DisableAutoRefillDialog extends ScreenKeyProvider {
    @Override
    default String getScreenKey() {
        return "disable_auto_refill_dialog";
    }
}
