package ru.zalvovik.newwallet.feature.digitalcard.settings.setting.presentation;

/**
 * Holds the same string as SettingFragmentKeys.fragmentKey. The field is not final.
 */
public abstract class SettingScreenKeys {

    // Fully qualified class name used as a lookup key.
    public static String screenKey = "ru.zalvovik.newwallet.feature.digitalcard.settings.setting.presentation.k";

}
