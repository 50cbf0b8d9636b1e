/*
 * Settings feature contract that adds nothing to NavigationScreenOwner.
 */
package ru.zalvovik.features.sbpsettings.api;

import ru.zalvovik.core.navigation.NavigationScreenOwner;

public interface SbpSettingsApi extends NavigationScreenOwner {
}
