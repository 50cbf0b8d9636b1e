package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.logger;

import kotlin.jvm.functions.Function0;

/**
 * Convenience wrapper for logger to prevent passing log category every time.
 * Can be useful when you use a single category log, e.g., in a class.
 * */
public final class LogFacade {
    /**
     * Every call forwards this tag, so callers pass only the message.
     */
    public final String tag;
    public final CompositeLogger logWriter;

    public LogFacade(String tag, CompositeLogger logWriter) {
        this.tag = tag;
        this.logWriter = logWriter;
    }

    /**
     * The static helpers take the facade explicitly, while exception is an instance method; all of
     * them reach logWriter the same way.
     */
    public static void debug(LogFacade facade, Function0 message) {
        facade.logWriter.debug(facade.tag, message);
    }

    public static void verbose(LogFacade facade, Function0 message) {
        facade.logWriter.verbose(facade.tag, message);
    }

    public static void info(LogFacade facade, Function0 message) {
        facade.logWriter.info(facade.tag, message);
    }

    public static void warning(LogFacade facade, Function0 message) {
        facade.logWriter.warning(facade.tag, message);
    }

    public static void error(LogFacade facade, Function0 message) {
        facade.logWriter.error(facade.tag, message);
    }

    public final void exception(Throwable throwable, Function0 message) {
        logWriter.exception(tag, throwable, message);
    }
}
