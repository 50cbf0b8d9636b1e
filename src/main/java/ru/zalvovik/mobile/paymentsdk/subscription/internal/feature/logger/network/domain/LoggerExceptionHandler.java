package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.network.domain;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

// Swallows exceptions thrown by logging coroutines.
public final class LoggerExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * NetworkLogger builds this with CoroutineExceptionHandler.Key as the key.
     */
    public LoggerExceptionHandler(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
    }
}
