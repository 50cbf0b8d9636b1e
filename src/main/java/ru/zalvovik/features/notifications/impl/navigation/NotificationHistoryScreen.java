/*
 * Navigation screen whose getFragment builds a new notifications list fragment through that
 * fragment's companion factory on every call.
 */
package ru.zalvovik.features.notifications.impl.navigation;

import androidx.fragment.app.Fragment;

import ru.zalvovik.core.navigation.FragmentNavigationScreen;
import ru.zalvovik.features.notifications.impl.presentation.NotificationsListFragment;

public final class NotificationHistoryScreen extends FragmentNavigationScreen {
    @Override
    public Fragment getFragment() {
        return NotificationsListFragment.Companion.create();
    }
}
