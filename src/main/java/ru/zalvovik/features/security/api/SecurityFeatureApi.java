/*
 * Marker interface for the security feature; it adds nothing to NavigationScreenOwner.
 */
package ru.zalvovik.features.security.api;

import ru.zalvovik.core.navigation.NavigationScreenOwner;

public interface SecurityFeatureApi extends NavigationScreenOwner {
}
