/*
 * Injection contract that HiltSettingFragment casts its component to.
 */
package ru.zalvovik.newwallet.feature.digitalcard.settings.setting.presentation;

public interface SettingFragmentComponent {

    void inject(SettingDigitalCardFragment fragment);
}
