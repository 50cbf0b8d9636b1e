/*
 * isEnabled always returns true and reads no input or state.
 */
package ru.zalvovik.newwallet.feature.digitalcard.settings.setting.presentation;

public abstract class SettingFlags {

    public static boolean isEnabled()  {
        return true;
    }

}
