package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.network.domain;

import kotlinx.coroutines.m0;

// Swallows exceptions thrown by logging coroutines.
public final class LoggerExceptionHandler extends kotlin.coroutines.a implements m0 {
    /**
     * NetworkLogger builds this with m0.F1 as the key.
     */
    public LoggerExceptionHandler(m0.b key) {
        super(key);
    }

    @Override // kotlinx.coroutines.m0
    public final void handleException(kotlin.coroutines.j context, Throwable exception) {
    }
}
