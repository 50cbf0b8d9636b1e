/*
 * Injection contract that the generated component implements; HiltSettingsFragment.inject casts
 * its component to this type.
 */
package ru.zalvovik.features.settings.impl.presentation;

public interface SettingsFragmentInjector {
    void injectFragment(SettingsFragment settingsFragment);
}
