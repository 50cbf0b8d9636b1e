/*
 * Reports a bad-data condition to four channels at once, all with the same tag: a debug log line,
 * the crash reporter singleton, the non-fatal crash logger and the analytics logger.
 */
package ru.zalvovik.common.domain.bookmaker.impl.logger;

import ru.zalvovik.log.api.AnalyticsLogger;
import ru.zalvovik.log.crashlogger.api.loggers.NonFatalCrashLogger;
import ru.zalvovik.wallet.crashlytics.CrashReporter;
import timber.log.Timber;

public final class BadBmDataLogger {
    public final AnalyticsLogger logger;
    public final NonFatalCrashLogger crashLogger;

    public BadBmDataLogger(AnalyticsLogger logger, NonFatalCrashLogger crashLogger) {
        this.logger = logger;
        this.crashLogger = crashLogger;
    }

    public final void logBadBmData() {
        Timber.d("Non-fatal: BadBMDataError");

        final String tag = "BadBMDataError";
        CrashReporter.INSTANCE.recordException(new Exception(tag));
        // Mask 6 sets bits 1 and 2, so the two parameters after the tag take their defaults and
        // the nulls passed for them are not used.
        NonFatalCrashLogger.logNonFatalCrashWithTag$default(this.crashLogger, tag, null, null, 6, null);
        this.logger.reportMessage(tag);
    }
}
