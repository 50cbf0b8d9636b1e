/*
 * Implements the non-fatal crash logger on top of the Tracer library with no state of its own. Log
 * lines go to CrashReporter.log, and exceptions go to CrashReporter.reportThrowable with the
 * source or issue key as its second argument. Custom properties and the user id go to TracerCore.
 */
package ru.zalvovik.log.crashlogger.tracer;

import java.util.Map;

import ru.zalvovik.log.crashlogger.api.LogLevel;
import ru.zalvovik.log.crashlogger.api.LoggerException;
import ru.zalvovik.log.crashlogger.api.loggers.NonFatalCrashLogger;
import ru.ok.tracer.TracerCore;
import ru.ok.tracer.crash.report.CrashReporter;

public final class TracerCrashLogger implements NonFatalCrashLogger {
    @Override // ru.zalvovik.log.crashlogger.api.loggers.CrashLogger
    public void log(String log) {
        CrashReporter.log(log);
    }

    @Override // ru.zalvovik.log.crashlogger.api.loggers.CrashLogger
    public void recordExceptionWithKeys(Throwable throwable, Map keysAndValues, String source) {
        // Properties are set on TracerCore before the report, so they apply when this throwable is
        // sent.
        TracerCore.setCustomProperties(keysAndValues);
        CrashReporter.reportThrowable(throwable, source);
    }

    @Override // ru.zalvovik.log.crashlogger.api.loggers.CrashLogger
    public void recordException(Throwable throwable) {
        // There is no source here, so the second argument is null.
        CrashReporter.reportThrowable(throwable, null);
    }

    @Override // ru.zalvovik.log.crashlogger.api.loggers.CrashLogger
    public void recordIssue(Throwable throwable, String issueKey) {
        // Wrapped in LoggerException with an empty tag, unlike recordException, which sends the
        // throwable itself.
        CrashReporter.reportThrowable(new LoggerException("", throwable), issueKey);
    }

    @Override // ru.zalvovik.log.crashlogger.api.loggers.NonFatalCrashLogger
    public void logNonFatalCrashWithTag(String tag, Throwable throwable, String source) {
        // The tag travels inside a LoggerException that wraps the given throwable; that throwable
        // is null when the default bridge drops it.
        CrashReporter.reportThrowable(new LoggerException(tag, throwable), source);
    }

    @Override // ru.zalvovik.log.crashlogger.api.loggers.NonFatalCrashLogger
    public void logNonFatalCrashWithLevel(LogLevel level, Throwable throwable, String source) {
        // The app level is first mapped to Tracer's own enum, and then the report is sent at that
        // level.
        CrashReporter.reportThrowableFor(TracerLevelMapper.toTracerLevel(level), throwable, source);
    }

    @Override // ru.zalvovik.log.crashlogger.api.loggers.NonFatalCrashLogger
    public void setUserId(String userId) {
        TracerCore.setUserId(userId);
    }
}
