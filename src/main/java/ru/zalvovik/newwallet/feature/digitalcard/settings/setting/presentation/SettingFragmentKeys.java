package ru.zalvovik.newwallet.feature.digitalcard.settings.setting.presentation;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the same string as SettingScreenKeys.screenKey. The field is not final.
 */
public abstract class SettingFragmentKeys {

    // Fully qualified class name used as a lookup key.
    @NotNull
    public static String fragmentKey = "ru.zalvovik.newwallet.feature.digitalcard.settings.setting.presentation.k";

}
