package ru.zalvovik.log.crashlogger.tracer;

import java.util.Map;

import ru.zalvovik.log.crashlogger.api.LogLevel;
import ru.zalvovik.log.crashlogger.api.LoggerException;
import ru.zalvovik.log.crashlogger.api.loggers.NonFatalCrashLogger;
import ru.ok.tracer.crash.report.v;
import ru.ok.tracer.m;

/**
 * This is the non-fatal sink. setUserId exists only on this side.
 */
public final class TracerCrashLogger implements NonFatalCrashLogger {
    @Override // ru.zalvovik.log.crashlogger.api.loggers.CrashLogger
    public void log(String log) {
        v.f(log);
    }

    @Override // ru.zalvovik.log.crashlogger.api.loggers.CrashLogger
    public void recordExceptionWithKeys(Throwable throwable, Map keysAndValues, String source) {
        m.l(keysAndValues);
        v.g(throwable, source);
    }

    @Override // ru.zalvovik.log.crashlogger.api.loggers.CrashLogger
    public void recordException(Throwable throwable) {
        // The 2 is a default-argument mask that leaves the second argument at its default.
        v.i(throwable, null, 2, null);
    }

    @Override // ru.zalvovik.log.crashlogger.api.loggers.CrashLogger
    public void recordIssue(Throwable throwable, String issueKey) {
        // Wrapped in LoggerException with a null tag, unlike recordException, which sends the
        // throwable itself.
        v.g(new LoggerException(null, throwable), issueKey);
    }

    @Override // ru.zalvovik.log.crashlogger.api.loggers.NonFatalCrashLogger
    public void logNonFatalCrashWithTag(String tag, Throwable throwable, String source) {
        // Same wrapper as recordIssue, but it carries the tag; source takes the place of the issue
        // key.
        v.g(new LoggerException(tag, throwable), source);
    }

    @Override // ru.zalvovik.log.crashlogger.api.loggers.NonFatalCrashLogger
    public void logNonFatalCrashWithLevel(LogLevel level, Throwable throwable, String source) {
        // The level is mapped first, so an unmapped LogLevel throws before anything is sent.
        v.h(TracerLevelMapper.toTracerLevel(level), throwable, source);
    }

    @Override // ru.zalvovik.log.crashlogger.api.loggers.NonFatalCrashLogger
    public void setUserId(String userId) {
        m.m(userId);
    }
}
