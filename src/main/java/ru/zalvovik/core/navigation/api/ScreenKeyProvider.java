/*
 * Exposes the string key that identifies a screen.
 */
package ru.zalvovik.core.navigation.api;

public interface ScreenKeyProvider {
    String getScreenKey();
}
