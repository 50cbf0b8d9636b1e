/*
 * Pairs a PaymentActionObservable with a LogFacade tagged "CompositeActionObservable", whose
 * dispatcher comes from the given LoggerWrapper.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.data;

import ru.zalvovik.mobile.core.action.domain.PaymentActionObservable;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.LogFacade;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.LoggerWrapper;

public final class CompositeActionObservableImpl {

    public final PaymentActionObservable paymentActionObservable;
    public final LogFacade logger;

    public CompositeActionObservableImpl(PaymentActionObservable paymentActionObservable, LoggerWrapper loggerWrapper) {
        this.paymentActionObservable = paymentActionObservable;
        // Only the wrapper's dispatcher is passed on, and the wrapper is not stored. The tag is
        // fixed here, so every message from this logger carries it.
        logger = new LogFacade("CompositeActionObservable", loggerWrapper.dispatcher);
    }
}
