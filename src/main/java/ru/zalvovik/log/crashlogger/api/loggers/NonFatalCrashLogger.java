/*
 * Extends CrashLogger with non-fatal reports keyed either by a tag or by a LogLevel, and with
 * setting a user id. Each static $default method fills in omitted Kotlin default arguments from a
 * bit mask, then calls the matching abstract method. A non-null marker throws in both bridges.
 */
package ru.zalvovik.log.crashlogger.api.loggers;

import ru.zalvovik.log.crashlogger.api.LogLevel;

public interface NonFatalCrashLogger extends CrashLogger {
    /**
     * Mask bit 2 nulls the throwable and bit 4 nulls the source. For example, mask 6 reports the
     * tag alone.
     */
    static void logNonFatalCrashWithTag$default(NonFatalCrashLogger nonFatalCrashLogger, String tag, Throwable throwable, String source, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: logNonFatalCrash");
        }
        if ((mask & 2) != 0) {
            throwable = null;
        }
        if ((mask & 4) != 0) {
            source = null;
        }
        nonFatalCrashLogger.logNonFatalCrashWithTag(tag, throwable, source);
    }

    void logNonFatalCrashWithTag(String tag, Throwable throwable, String source);

    /**
     * Only bit 4 counts here and it nulls the source; the throwable is always passed on as given.
     */
    static void logNonFatalCrashWithLevel$default(NonFatalCrashLogger nonFatalCrashLogger, LogLevel logLevel, Throwable throwable, String source, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: logNonFatalCrash");
        }
        if ((mask & 4) != 0) {
            source = null;
        }
        nonFatalCrashLogger.logNonFatalCrashWithLevel(logLevel, throwable, source);
    }

    void logNonFatalCrashWithLevel(LogLevel logLevel, Throwable throwable, String source);

    void setUserId(String userId);
}
