/*
 * Common crash-reporting contract for plain log lines, exceptions with or without custom keys, and
 * exceptions tagged with an issue key.
 */
package ru.zalvovik.log.crashlogger.api.loggers;

import java.util.Map;

public interface CrashLogger {
    void log(String message);

    void recordExceptionWithKeys(Throwable throwable, Map keysAndValues, String source);

    void recordException(Throwable throwable);

    void recordIssue(Throwable throwable, String issueKey);
}
