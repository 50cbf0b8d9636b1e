/*
 * Notifications navigation contract. It adds nothing beyond ScreenKeyProvider's own members.
 */
package ru.zalvovik.features.notifications.api.navigation;

import ru.zalvovik.core.navigation.api.ScreenKeyProvider;

public interface NotificationsNavigation extends ScreenKeyProvider {
}
