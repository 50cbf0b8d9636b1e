/*
 * Gives LoggerDelegate final no-op implementations. setLevel ignores its level, and each logging
 * method only runs its message provider, so any side effects or exceptions from building the
 * message still happen while nothing is written. No subclass can change this, because every method
 * is final.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.android;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.LoggerDelegate;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.network.domain.LogLevel;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation.UniversalLinkMessage;

// Each method evaluates the message provider and discards the result.
public abstract class AbstractLogger implements LoggerDelegate {
    @Override
    public final void setLevel(LogLevel level) {
    }

    @Override
    public final void error(String tag, Throwable throwable, kotlin.jvm.functions.Function0 msg) {
        // The cast throws ClassCastException if the provider returns something other than a
        // String; tag and throwable are not used.
        String message = (String) msg.invoke();
    }

    @Override
    public final void wtf(String tag, UniversalLinkMessage universalLinkMessage) {
        // UniversalLinkMessage.invoke already returns a String, so no cast is needed here.
        String message = universalLinkMessage.invoke();
    }

    @Override
    public final void warn(String tag, kotlin.jvm.functions.Function0 msg) {
        String message = (String) msg.invoke();
    }

    @Override
    public final void info(String tag, kotlin.jvm.functions.Function0 msg) {
        String message = (String) msg.invoke();
    }

    @Override
    public final void verbose(String tag, kotlin.jvm.functions.Function0 msg) {
        String message = (String) msg.invoke();
    }

    @Override
    public final void debug(String tag, kotlin.jvm.functions.Function0 msg) {
        String message = (String) msg.invoke();
    }
}
