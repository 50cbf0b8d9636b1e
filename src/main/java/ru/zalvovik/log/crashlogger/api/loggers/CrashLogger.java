package ru.zalvovik.log.crashlogger.api.loggers;

import java.util.Map;

/**
 * Common contract of each crash sink; CrashLoggerImpl forwards every call to two of them.
 */
public interface CrashLogger {
    void log(String str);

    void recordExceptionWithKeys(Throwable th, Map map, String str);

    void recordException(Throwable th);

    void recordIssue(Throwable th, String str);
}
