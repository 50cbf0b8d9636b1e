/*
 * Adds no members: it is ArgsKeyedScreen under its own type name.
 */
package ru.zalvovik.features.autorefill.api.navigation;

import ru.zalvovik.core.navigation.api.ArgsKeyedScreen;

public interface AutoRefillNavigation extends ArgsKeyedScreen {
}
