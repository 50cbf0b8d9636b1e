/*
 * A coroutine scope on the main dispatcher's immediate variant, named PaymentSdkLifecycleScope. A
 * supervisor job lets one child fail without cancelling its siblings or the scope, and uncaught
 * failures go to LifecycleExceptionHandler.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.lifecycle;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.LoggerWrapper;

public final class LifecycleScope implements CoroutineScope {
    public final CoroutineScope scope;

    public LifecycleScope(LoggerWrapper logger) {
        // The immediate dispatcher runs work at once when already on the main thread, rather than
        // posting it to run later.
        CoroutineContext context = new CoroutineName("PaymentSdkLifecycleScope")
                .plus(SupervisorKt.SupervisorJob(null))
                .plus(Dispatchers.getMain().getImmediate());
        CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
        // Adding the handler to the context makes uncaught failures in launched coroutines go to
        // the logger instead of the default uncaught-exception path.
        scope = CoroutineScopeKt.CoroutineScope(context.plus(new LifecycleExceptionHandler(key, logger)));
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        // Delegates to the inner scope, so launching on this object uses the context built in the
        // constructor.
        return scope.getCoroutineContext();
    }
}
