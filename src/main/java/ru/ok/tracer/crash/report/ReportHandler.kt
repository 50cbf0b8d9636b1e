package ru.ok.tracer.crash.report

import ru.ok.tracer.TracerLogLevel
import ru.ok.tracer.TracerCore
import ru.ok.tracer.session.SessionInfo
import ru.ok.tracer.session.SessionState
import ru.ok.tracer.session.SessionStore
import ru.ok.tracer.session.withExtras
import ru.ok.tracer.utils.Logger

/**
 * Turns what CrashReporter receives into stored reports. Reports are uploaded on a later start,
 * so a crash only writes to disk.
 */
class ReportHandler(
    private val crashCollector: CrashCollector,
    private val sessionInfo: SessionInfo,
    private val sessionStore: SessionStore,
    private val profilerRecorder: ProfilerRecorder,
    private val reportUploader: ReportUploader,
    private val reportCleaner: ReportCleaner,
) {

    fun log(message: String) {
        profilerRecorder.log(message)
    }

    fun reportThrowable(level: TracerLogLevel?, throwable: Throwable, name: String?) {
        sessionStore.onLogLevel(level ?: TracerLogLevel.ERROR)
        save(NON_FATAL, level, name, throwable)
        sessionStore.flush()
    }

    /** Runs on the crashing thread just before the process dies, so everything is written now. */
    fun reportCrash(throwable: Throwable) {
        sessionStore.markStatus(SessionState.Status2.CRASH)
        save(CRASH, TracerLogLevel.FATAL, Thread.currentThread().name, throwable)
        profilerRecorder.flush()
        sessionStore.flush()
    }

    private fun save(kind: String, level: TracerLogLevel?, threadName: String?, throwable: Throwable) {
        try {
            crashCollector.save(kind, level, threadName, throwable,
                sessionInfo.systemState?.withExtras(TracerCore.extras)?.withDate(), profilerRecorder.recent())
        } catch (e: Exception) {
            Logger.log("Cannot save the report", e)
        }
    }

    private companion object {
        const val CRASH = "crash"
        const val NON_FATAL = "nonfatal"
    }
}
