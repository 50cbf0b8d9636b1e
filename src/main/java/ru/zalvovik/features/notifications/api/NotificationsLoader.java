package ru.zalvovik.features.notifications.api;

import kotlin.coroutines.Continuation;

/**
 * Suspending call as seen from Java. The return value is either the Result (true when there are new
 * notifications) or the
 * coroutine suspension marker.
 */
public interface NotificationsLoader {
    Object load(Continuation<? super kotlin.Result<Boolean>> continuation);
}
