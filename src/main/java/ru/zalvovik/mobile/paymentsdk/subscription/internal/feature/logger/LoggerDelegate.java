/*
 * Declares the sinks CompositeLogger fans out to, one method per level plus events. Message text
 * is passed as a Function0, which a sink need only invoke if it writes the entry.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger;

import kotlin.jvm.functions.Function0;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.network.domain.LogLevel;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation.UniversalLinkMessage;

/**
 * A log sink that CompositeLogger writes to (the empty logger and the network logger).
 */
public interface LoggerDelegate {

    void setLevel(LogLevel level);

    /**
     * throwable may be null: CompositeLogger.error passes null, while exception passes the caught
     * Throwable.
     */
    void error(String tag, Throwable throwable, Function0 message);

    void wtf(String tag, UniversalLinkMessage message);

    void warn(String tag, Function0 message);

    void info(String tag, Function0 message);

    void verbose(String tag, Function0 message);

    void debug(String tag, Function0 message);

    /**
     * The default body ignores both arguments, so implementers need not override it.
     */
    default void log(String tag, Function0 message) {
    }
}
