package ru.zalvovik.log.crashlogger.api.loggers;

import ru.zalvovik.log.crashlogger.api.LogLevel;

public interface NonFatalCrashLogger extends CrashLogger {
    /**
     * Default-argument bridge. Mask bit 2 makes the throwable null and bit 4 makes the third
     * argument null; the tag is always required. A non-null last argument throws.
     */
    static void logNonFatalCrashWithTag$default(NonFatalCrashLogger nonFatalCrashLogger, String str, Throwable th, String str2, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: logNonFatalCrash");
        }
        if ((i & 2) != 0) {
            th = null;
        }
        if ((i & 4) != 0) {
            str2 = null;
        }
        nonFatalCrashLogger.logNonFatalCrashWithTag(str, th, str2);
    }

    void logNonFatalCrashWithTag(String str, Throwable th, String str2);

    /**
     * Only bit 4 is honoured here: level and throwable must always be passed, while source falls
     * back to null.
     */
    static void logNonFatalCrashWithLevel$default(NonFatalCrashLogger nonFatalCrashLogger, LogLevel logLevel, Throwable th, String str, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: logNonFatalCrash");
        }
        if ((i & 4) != 0) {
            str = null;
        }
        nonFatalCrashLogger.logNonFatalCrashWithLevel(logLevel, th, str);
    }

    void logNonFatalCrashWithLevel(LogLevel logLevel, Throwable th, String str);

    void setUserId(String str);
}
