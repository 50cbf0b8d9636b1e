/*
 * Bridges the notifications feature into the app's screen navigation under a fixed key. It
 * delegates routing to the base bridge built on MainRouter.
 */
package ru.zalvovik.features.notifications.impl.navigation;

import ru.zalvovik.core.navigation.FragmentNavigationScreen;
import ru.zalvovik.core.navigation.bridge.BaseScreenBridge;
import ru.zalvovik.core.navigation.old.MainRouter;
import ru.zalvovik.features.notifications.api.navigation.NotificationsNavigation;

public final class NotificationHistoryNavigation extends BaseScreenBridge implements NotificationsNavigation {
    /**
     * The fixed key that getScreenKey returns. Other code can look up this bridge by the key.
     */
    public final String screenKey = "notification-history";

    public NotificationHistoryNavigation(MainRouter router) {
        super(router);
    }

    @Override
    public String getScreenKey() {
        return this.screenKey;
    }

    @Override
    public FragmentNavigationScreen provideScreen() {
        // Creates a new screen object on each call instead of reusing one.
        return new NotificationHistoryScreen();
    }
}
