/*
 * Sends each CrashLogger call to two backends with the same arguments, first the non-fatal logger
 * and then the Crashlytics logger. Nothing is caught, so an exception from the first backend means
 * the second is never called. The same map and source object reach both backends in
 * recordExceptionWithKeys.
 */
package ru.zalvovik.log.crashlogger.impl;

import java.util.Map;

import ru.zalvovik.log.crashlogger.api.loggers.CrashLogger;
import ru.zalvovik.log.crashlogger.api.loggers.CrashlyticsLogger;
import ru.zalvovik.log.crashlogger.api.loggers.NonFatalCrashLogger;

public final class CrashLoggerImpl implements CrashLogger {

    public final CrashlyticsLogger crashlyticsLogger;

    /**
     * Only the four CrashLogger methods reach this logger here; its tag, level and user-id methods
     * are not called by this class.
     */
    public final NonFatalCrashLogger nonFatalLogger;

    /**
     * The parameter order is non-fatal then Crashlytics, the reverse of the field declarations.
     */
    public CrashLoggerImpl(NonFatalCrashLogger nonFatalLogger, CrashlyticsLogger crashlyticsLogger) {
        this.nonFatalLogger = nonFatalLogger;
        this.crashlyticsLogger = crashlyticsLogger;
    }

    @Override // ru.zalvovik.log.crashlogger.api.loggers.CrashLogger
    public void log(String log) {
        this.nonFatalLogger.log(log);
        this.crashlyticsLogger.log(log);
    }

    @Override // ru.zalvovik.log.crashlogger.api.loggers.CrashLogger
    public void recordExceptionWithKeys(Throwable throwable, Map keysAndValues, String source) {
        this.nonFatalLogger.recordExceptionWithKeys(throwable, keysAndValues, source);
        this.crashlyticsLogger.recordExceptionWithKeys(throwable, keysAndValues, source);
    }

    @Override // ru.zalvovik.log.crashlogger.api.loggers.CrashLogger
    public void recordException(Throwable throwable) {
        this.nonFatalLogger.recordException(throwable);
        this.crashlyticsLogger.recordException(throwable);
    }

    @Override // ru.zalvovik.log.crashlogger.api.loggers.CrashLogger
    public void recordIssue(Throwable throwable, String issueKey) {
        this.nonFatalLogger.recordIssue(throwable, issueKey);
        this.crashlyticsLogger.recordIssue(throwable, issueKey);
    }
}
