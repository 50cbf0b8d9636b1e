package ru.zalvovik.features.notifications.impl.presentation;

/**
 * The injection entry point that the notifications fragment base casts its generated component to.
 */
public interface NotificationsInjector {
    void inject(NotificationsListFragment fragment);
}
