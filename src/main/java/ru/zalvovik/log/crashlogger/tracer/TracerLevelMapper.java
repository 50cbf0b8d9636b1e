/*
 * Translates the app's LogLevel into Tracer's TracerLogLevel one to one by name, for the six
 * levels DEBUG, ERROR, FATAL, INFO, NOTICE and WARNING.
 */
package ru.zalvovik.log.crashlogger.tracer;

import kotlin.NoWhenBranchMatchedException;

import ru.zalvovik.log.crashlogger.api.LogLevel;
import ru.ok.tracer.TracerLogLevel;

public abstract class TracerLevelMapper {
    public static final TracerLogLevel toTracerLevel(LogLevel logLevel) {
        return mapToTracerLevel(logLevel);
    }

    public static final TracerLogLevel mapToTracerLevel(LogLevel logLevel) {
        // A null level never reaches a branch, because switching on a null enum throws
        // NullPointerException.
        switch (logLevel) {
            case DEBUG:
                return TracerLogLevel.DEBUG;
            case ERROR:
                return TracerLogLevel.ERROR;
            case FATAL:
                return TracerLogLevel.FATAL;
            case INFO:
                return TracerLogLevel.INFO;
            case NOTICE:
                return TracerLogLevel.NOTICE;
            case WARNING:
                return TracerLogLevel.WARNING;
            // Reached only by a LogLevel constant not listed above; it throws Kotlin's
            // NoWhenBranchMatchedException instead of returning null.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
