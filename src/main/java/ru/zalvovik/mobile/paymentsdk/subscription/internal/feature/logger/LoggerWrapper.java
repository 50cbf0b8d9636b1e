/*
 * Wraps a CompositeLogger. LifecycleExceptionHandler logs through its dispatcher field.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger;

public final class LoggerWrapper {
    public final CompositeLogger dispatcher;

    public LoggerWrapper(CompositeLogger dispatcher) {
        this.dispatcher = dispatcher;
    }
}
