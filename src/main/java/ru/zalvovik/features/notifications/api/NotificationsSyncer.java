/*
 * Suspending sync call as seen from Java. The return value is either the Boolean result or the
 * coroutine suspension marker.
 */
package ru.zalvovik.features.notifications.api;

import kotlin.coroutines.Continuation;

public interface NotificationsSyncer {
    Object sync(Continuation<? super Boolean> continuation);
}
