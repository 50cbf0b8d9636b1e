/*
 * Settings screen contract whose default navigation key is the string "settings".
 */
package ru.zalvovik.features.settings.api;

import ru.zalvovik.core.navigation.api.ArgsKeyedScreen;

public interface SettingsScreenTarget extends ArgsKeyedScreen {
    @Override
    default String getScreenKey() {
        return "settings";
    }
}
