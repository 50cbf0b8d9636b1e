/*
 * Runs the crash reporter under an application whose tracer configuration enables crash reporting,
 * initializing the tracer core and then the reporter before each test. One test writes a non-fatal
 * report and reads it back from the collector's files. The other checks which pending reports
 * filterSessions lets through, depending on how many there are and how old they are.
 */
package ru.ok.tracer.crash.report

import android.app.Application
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.ok.tracer.HasTracerConfiguration
import ru.ok.tracer.TracerLogLevel
import ru.ok.tracer.TracerConfiguration
import ru.ok.tracer.TracerCore
import ru.ok.tracer.session.SessionInfo

/** An application that turns crash reporting on, as the wallet's App does. */
class TracerTestApp : Application(), HasTracerConfiguration {
    /**
     * A single crash reporting configuration with reporting switched on.
     */
    override val tracerConfiguration: List<TracerConfiguration> =
        listOf(CrashReportConfiguration.Builder().setEnabled(true).build())
}

/**
 * Logging job: with crash reporting configured, a reported error is kept on disk with the recent
 * log lines, for the next start to upload.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TracerTestApp::class)
class CrashReporterTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TracerCore.initialize(app)
        CrashReporter.INSTANCE.init(app)
    }

    @Test
    fun reportedErrorIsKeptWithTheRecentLog() {
        CrashReporter.log("opened payment")
        // The padded thread name is expected to appear trimmed in the report, as the thread=
        // assertion shows.
        CrashReporter.reportThrowableFor(TracerLogLevel.WARNING, IllegalStateException("boom"), "  payment screen  ")

        // single fails if no report mentions boom, or if more than one does.
        val report = CrashCollector(app).collect().map(File::readText).single { "boom" in it }
        assertTrue("kind=nonfatal" in report)
        assertTrue("level=warning" in report)
        assertTrue("thread=payment screen" in report)
        assertTrue("log=opened payment" in report)
    }

    @Test
    fun fewPendingReportsWaitForTheSendDelay() {
        val state = TracerCore.sessionInfo.systemState
        val reports = listOf(File("a"), File("b"))
        val fresh = SessionInfo(state, reports, System.currentTimeMillis())
        // One millisecond past the send delay, so these reports are old enough to send.
        val old = SessionInfo(state, reports, System.currentTimeMillis() - CrashReporter.sendDelayMillis - 1)
        // Ten fresh reports are returned right away, so a large enough backlog skips the delay.
        val many = SessionInfo(state, List(10) { File("r$it") }, System.currentTimeMillis())

        // Two fresh reports are held back.
        assertEquals(emptyList<File>(), CrashReporter.INSTANCE.filterSessions(fresh))
        assertEquals(reports, CrashReporter.INSTANCE.filterSessions(old))
        assertEquals(10, CrashReporter.INSTANCE.filterSessions(many).size)
    }
}
