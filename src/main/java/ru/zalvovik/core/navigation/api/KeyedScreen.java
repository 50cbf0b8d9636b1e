/*
 * Marks a screen key provider used without arguments; it adds no members.
 */
package ru.zalvovik.core.navigation.api;

public interface KeyedScreen extends ScreenKeyProvider {
}
