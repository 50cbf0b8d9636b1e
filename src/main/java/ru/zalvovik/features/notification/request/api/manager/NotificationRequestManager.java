/*
 * Suspending contract for asking notification permission; callers supply the coroutine
 * Continuation.
 */
package ru.zalvovik.features.notification.request.api.manager;

import kotlin.coroutines.Continuation;

public interface NotificationRequestManager {

    Object requestPermission(Continuation continuation);
}
