package ru.zalvovik.features.settings.impl.presentation;

public abstract class SettingsClassKey {
    // Fully qualified name of the keyed class
    public static String className = "ru.zalvovik.features.settings.impl.presentation.p1";
}
