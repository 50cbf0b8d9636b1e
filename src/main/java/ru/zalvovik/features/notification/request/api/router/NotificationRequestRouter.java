/*
 * Router type adding no members beyond NavigationScreenOwner.
 */
package ru.zalvovik.features.notification.request.api.router;

import ru.zalvovik.core.navigation.NavigationScreenOwner;

public interface NotificationRequestRouter extends NavigationScreenOwner {
}
