package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger;

import kotlin.jvm.functions.Function0;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger.network.domain.LogLevel;
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.presentation.UniversalLinkMessage;

/**
 * Interface for logger implementation.
 * */
public interface Logger {

    /**
     * Log debug message.
     * */
    void debug(String tag, Function0 message);

    /**
     * Log verbose-level event.
     * */
    void verbose(String tag, Function0 message);

    /**
     * Log info-level event.
     * */
    void info(String tag, Function0 message);

    /**
     * Log warning.
     * */
    void warning(String tag, Function0 message);

    /**
     * Log error.
     * */
    void error(String tag, Function0 message);

    /**
     * Log exception throw.
     * */
    void exception(String tag, Throwable throwable, Function0 message);

    /**
     * Send log event.
     * */
    void event(String category, UniversalLinkMessage message);

    /**
     * Set the required logging Level.
     * */
    void setLevel(LogLevel level);
}
