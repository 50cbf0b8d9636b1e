/*
 * Sets up crash reporting and routes logs, throwables and crashes to one shared ReportHandler.
 * init must run first: it builds the collector, recorder, uploader and cleaner, stores the handler
 * in a static field, queues runReport on the IO executor and installs the uncaught-exception hook.
 * runReport sends system and metrics reports and uploads the pending sessions that pass
 * filterSessions. It then cleans collected crashes and flushes the stores. The public log and
 * report methods return quietly when reporting is disabled or the handler has not been set.
 */
package ru.ok.tracer.crash.report;

import android.content.Context;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import ru.ok.tracer.TracerLogLevel;
import ru.ok.tracer.SystemState;
import ru.ok.tracer.TracerCore;
import ru.ok.tracer.session.SessionInfo;
import ru.ok.tracer.session.SessionStore;
import ru.ok.tracer.utils.ExceptionHooks;
import ru.ok.tracer.utils.Logger;
import ru.ok.tracer.utils.TracerExecutors;
import ru.ok.tracer.utils.config.ConfigStore;

public final class CrashReporter {

    public static final CrashReporter INSTANCE = new CrashReporter();

    /**
     * Set only by init; while it is null, log and report calls are dropped.
     */
    public static ReportHandler reporter;

    /**
     * Set by init when the crash-report feature is off; isDisabled also checks the core tracer
     * switch.
     */
    public static boolean disabled = false;

    /**
     * Four hours, the wait that filterSessions applies to small batches of pending sessions.
     */
    public static final long sendDelayMillis;

    static {
        sendDelayMillis = TimeUnit.HOURS.toMillis(4);
    }

    public static final void runReport(Context context, SessionInfo sessionInfo, SessionStore sessionStore, ProfilerRecorder profilerRecorder, CrashCollector crashCollector, ReportUploader reportUploader, ReportCleaner reportCleaner) {
        // System and metrics reports depend only on their own feature flags, not on the disabled
        // state checked below.
        if (ReportFeatures.DEFAULT.getFeatures().isSystemReportEnabled()) {
            SystemReporter.INSTANCE.report(context, sessionInfo, sessionStore, profilerRecorder, crashCollector);
        }
        if (ReportFeatures.DEFAULT.getFeatures().isMetricsReportEnabled()) {
            MetricsReporter.INSTANCE.report(context, sessionInfo, sessionStore, profilerRecorder, crashCollector);
        }
        if (ReportSettings.Provider.getSettings().isEnabled()) {
            SystemState systemState = sessionInfo.getSystemState();
            if (systemState != null) {
                List listFilterSessions = INSTANCE.filterSessions(sessionInfo);
                if (!listFilterSessions.isEmpty()) {
                    // Upload errors are swallowed so that crash cleanup and the flushes below
                    // still run.
                    try {
                        reportUploader.upload(systemState, listFilterSessions, sessionInfo);
                    } catch (Exception unused) {
                    }
                }
            }
        }
        // When disabled, collected crashes are discarded without cleaning and nothing is flushed.
        if (INSTANCE.isDisabled()) {
            crashCollector.clear();
            return;
        }
        List listCollect = crashCollector.collect();
        if (!listCollect.isEmpty()) {
            reportCleaner.clean(listCollect);
        }
        profilerRecorder.flush();
        sessionStore.flush();
    }

    public static final void log(final String msg) {
        if (INSTANCE.isDisabled()) {
            return;
        }
        ReportHandler reportHandler;
        try {
            reportHandler = reporter;
            // The null check throws into the catch just below, which turns a missing handler into
            // a silent return.
            if (reportHandler == null) {
                throw new IllegalStateException("Required value was null.");
            }
        } catch (IllegalStateException e) {
            // Reporter is not initialized
            return;
        }
        reportHandler.log(msg);
    }

    public static final void reportThrowable(final Throwable throwable, final String threadName) {
        reportThrowableInternal(null, throwable, threadName);
    }

    public static final void reportThrowableFor(final TracerLogLevel logLevel, final Throwable throwable, final String threadName) {
        reportThrowableInternal(logLevel, throwable, threadName);
    }

    /**
     * Bit 2 of mask marks threadName as omitted, so it defaults to null.
     */
    public static /* synthetic */ void reportThrowable$default(Throwable throwable, String threadName, int mask, Object marker) {
        if ((mask & 2) != 0) {
            threadName = null;
        }
        reportThrowable(throwable, threadName);
    }

    public static final void reportThrowableInternal(final TracerLogLevel logLevel, final Throwable throwable, final String threadName) {
        String normalized = null;
        if (INSTANCE.isDisabled()) {
            Logger.log("Tracer is disabled");
            return;
        }
        ReportHandler reportHandler;
        try {
            reportHandler = reporter;
            if (reportHandler == null) {
                throw new IllegalStateException("Required value was null.");
            }
        } catch (IllegalStateException e) {
            // Reporter is not initialized
            return;
        }
        // Example: "  worker-1  " becomes "worker-1", a blank name becomes null, and a
        // 40-character name keeps its first 32 characters.
        if (threadName != null) {
            String trimmed = StringsKt.trim((CharSequence) threadName).toString();
            if (trimmed != null) {
                if (trimmed.length() <= 0) {
                    trimmed = null;
                }
                if (trimmed != null) {
                    normalized = StringsKt.take(trimmed, 32);
                }
            }
        }
        // A null log level is passed through unchanged, as reportThrowable does.
        reportHandler.reportThrowable(logLevel, throwable, normalized);
    }

    public static final void reportCrash(final Throwable crash) {
        if (INSTANCE.isDisabled()) {
            Logger.log("Tracer is disabled");
            return;
        }
        ReportHandler reportHandler;
        try {
            reportHandler = reporter;
            if (reportHandler == null) {
                throw new IllegalStateException("Required value was null.");
            }
        } catch (IllegalStateException e) {
            // Reporter is not initialized
            return;
        }
        reportHandler.reportCrash(crash);
    }

    public final List filterSessions(SessionInfo sessionInfo) {
        // When the crash-free config flag is set, no session is uploaded.
        if (ConfigStore.INSTANCE.getBoolean(CrashFreeType.getCrashFree())) {
            return CollectionsKt.emptyList();
        }
        List pendingReports = sessionInfo.getPendingReports();
        // A few pending sessions are held back until the send delay has passed since the start
        if (!pendingReports.isEmpty() && pendingReports.size() < 10) {
            long startTime = sessionInfo.getStartTime();
            long jCurrentTimeMillis = System.currentTimeMillis();
            long j = sendDelayMillis;
            // Example: with 3 pending reports and a start 1 hour ago, start plus 4 hours is still
            // ahead, so nothing is sent yet; 10 or more pending reports skip the wait. The
            // MAX_VALUE check keeps the addition from overflowing.
            if (j >= Long.MAX_VALUE || startTime + j > jCurrentTimeMillis) {
                return CollectionsKt.emptyList();
            }
        }
        return pendingReports;
    }

    public final void init(final Context context) {
        // Marks reporting disabled and returns before any handler or hook exists, so every later
        // call is dropped.
        if (!ReportFeatures.DEFAULT.getFeatures().isCrashReportEnabled()) {
            disabled = true;
            return;
        }
        if (ReportFeatures.DEFAULT.getFeatures().isMetricsReportEnabled()) {
            MetricsReporter.INSTANCE.init(context);
        }
        final SessionInfo sessionInfo = TracerCore.INSTANCE.getSessionInfo();
        final SessionStore sessionStore = TracerCore.INSTANCE.getSessionStore();
        final CrashCollector crashCollector = new CrashCollector(context);
        final ProfilerRecorder profilerRecorder = new ProfilerRecorder(context);
        final ReportCleaner reportCleaner = new ReportCleaner();
        final ReportUploader reportUploader = new ReportUploader();
        // Stored before the background report is queued and the exception hook is installed, so
        // crashes caught by the hook find a handler.
        reporter = new ReportHandler(crashCollector, sessionInfo, sessionStore, profilerRecorder, reportUploader, reportCleaner);
        // runReport does upload and flush work, so it runs on the IO executor instead of the
        // calling thread.
        TracerExecutors.INSTANCE.executeOnIo(new Runnable() {
            @Override
            public final void run() {
                CrashReporter.runReport(context, sessionInfo, sessionStore, profilerRecorder, crashCollector, reportUploader, reportCleaner);
            }
        });
        ExceptionHooks.install(new UncaughtHandler());
    }

    public final boolean isDisabled() {
        // True if init disabled reporting or the core tracer reports itself disabled.
        return disabled || TracerCore.isTracerDisabled();
    }
}
