package ru.zalvovik.features.notification.request.impl.presentation;

import ru.terrakok.cicerone.android.support.SupportAppScreen;

/**
 * Navigation screen for the enable-notifications fragment. It is used as one shared INSTANCE.
 */
public final class RequestScreen extends SupportAppScreen {
    public static final RequestScreen INSTANCE = new RequestScreen();
    public static final int screenType = 8;

    @Override
    public EnableNotificationsFragment getFragment() {
        // Builds a new fragment through its companion factory on every call.
        return EnableNotificationsFragment.Companion.create();
    }
}
