package ru.zalvovik.features.notifications.api;

import kotlin.coroutines.Continuation;

/**
 * Suspending call as seen from Java. The return value is either the Integer result or the
 * coroutine suspension marker.
 */
public interface NotificationsLoader {
    Object load(Continuation<? super Integer> continuation);
}
