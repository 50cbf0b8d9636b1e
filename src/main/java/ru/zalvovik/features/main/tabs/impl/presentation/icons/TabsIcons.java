package ru.zalvovik.features.main.tabs.impl.presentation.icons;

/**
 * Has no fields. The icon getters accept it but never read it.
 */
public final class TabsIcons {
    public static final TabsIcons INSTANCE = new TabsIcons();
}
