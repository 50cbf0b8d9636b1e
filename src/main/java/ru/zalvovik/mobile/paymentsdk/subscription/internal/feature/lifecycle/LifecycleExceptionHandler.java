/*
 * A coroutine exception handler that logs each uncaught coroutine failure through the wrapped
 * CompositeLogger, under the tag SdkLifecycleScopeImpl, with the failing coroutine's context in
 * the message.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.lifecycle;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.LoggerWrapper;

public final class LifecycleExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final LoggerWrapper logger;

    public LifecycleExceptionHandler(CoroutineExceptionHandler.Key key, LoggerWrapper logger) {
        // Registering under CoroutineExceptionHandler.Key lets a coroutine context find this
        // element as its exception handler.
        super(key);
        this.logger = logger;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        // The message is passed as a lambda, so the context string is built only when the logger
        // asks for it.
        logger.dispatcher.exception("SdkLifecycleScopeImpl", exception,
                () -> "Uncaught exception, context = " + context);
    }
}
