/*
 * Gives every implementing screen the fixed key "about" through a default method.
 */
package ru.zalvovik.features.aboutscreen.api;

import ru.zalvovik.core.navigation.api.ScreenKeyProvider;

public interface AboutScreen extends ScreenKeyProvider {
    @Override
    default String getScreenKey() {
        return "about";
    }
}
