/*
 * An ArgsKeyedScreen whose default screen key is the constant "new_auto_refill_screen".
 */
package ru.zalvovik.features.autorefill.api.navigation;

import ru.zalvovik.core.navigation.api.ArgsKeyedScreen;

public interface NewAutoRefillScreen extends ArgsKeyedScreen {
    @Override
    default String getScreenKey() {
        return "new_auto_refill_screen";
    }
}
