/*
 * Marks a screen key provider used with arguments; it adds no members.
 */
package ru.zalvovik.core.navigation.api;

public interface ArgsKeyedScreen extends ScreenKeyProvider {
}
