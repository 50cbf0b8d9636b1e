/*
 * Coroutine exception handler bound to a store: for each exception it is handed, it launches a new
 * coroutine in the store's scope that runs a FatalErrorLogger built from that store and the
 * exception.
 */
package com.dravotra.mvi.subscription;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineStart;

// Присоединяется к модели
// При помощи корутины осуществляет запись исключений
public final class ExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final BaseStore model;

    public ExceptionHandler(CoroutineExceptionHandler.Key key, BaseStore model) {
        // The key passed up identifies this element inside a CoroutineContext, so callers must
        // pass CoroutineExceptionHandler.Key for coroutines to find it as their handler.
        super(key);
        this.model = model;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        BaseStore store = model;
        // The failing coroutine's context is not used; the new coroutine runs in store.scope with
        // no extra context and starts immediately.
        BuildersKt.launch(store.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new FatalErrorLogger(store, exception).invoke(continuation));
    }
}
