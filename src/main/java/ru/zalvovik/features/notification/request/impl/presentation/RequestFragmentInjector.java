package ru.zalvovik.features.notification.request.impl.presentation;

/**
 * The injection entry point that the fragment base casts its generated component to.
 */
public interface RequestFragmentInjector {
    void inject(EnableNotificationsFragment fragment);
}
