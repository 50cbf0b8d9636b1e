/*
 * Builds BiMetricRegisterEventWorker by hand, without WorkManager, and calls doWork directly. The
 * input Data comes from the worker's own createRequest, so the test relies on whatever keys that
 * request writes. parameters() wraps that Data in WorkerParameters with a single-thread executor
 * and updaters that finish at once. RecordingAnalytics sits under BiMetricsErrorReporter and keeps
 * every reportEvent call, which is how the test sees that a failed send was reported.
 */
package ru.zalvovik.log.bi.metrics.impl.work

import android.content.Context
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.common.util.concurrent.Futures
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.log.api.AnalyticsLogger
import ru.zalvovik.log.bi.metrics.impl.MetricsEvent
import ru.zalvovik.log.bi.metrics.impl.analytics.BiMetricsErrorReporter
import ru.zalvovik.log.bi.metrics.impl.data.MetricsApi
import ru.zalvovik.log.bi.metrics.impl.domain.MetricsRepositoryImpl
import stubs.server.StubServer

/**
 * BI metric job: the worker registers the event on the server; a failed send is retried and
 * reported as a BI error, a successful one is not.
 */
@RunWith(RobolectricTestRunner::class)
class BiMetricRegisterEventWorkerTest {
    private val server = StubServer.start(0)
    private val stub = StubWallet(server)
    private val analytics = RecordingAnalytics()

    @After
    fun stop() = server.stop()

    @Test
    fun aRegisteredEventSucceedsWithoutAnErrorReport() = runBlocking {
        // Signed in, so the stub accepts the metrics request.
        val api = stub.retrofit(stub.signIn()).create(MetricsApi::class.java)

        val result = worker(api, MetricsEvent.ApplicationEnter, mapOf("screen" to "main")).doWork()

        assertEquals(ListenableWorker.Result.success(), result)
        assertTrue(analytics.events.isEmpty())
    }

    @Test
    fun aRejectedEventIsRetriedAndReported() = runBlocking {
        // Built without signing in, so the request goes out without the session the passing test
        // uses.
        val api = stub.retrofit().create(MetricsApi::class.java)

        val result = worker(api, MetricsEvent.FendatiaClose, emptyMap()).doWork()

        assertEquals(ListenableWorker.Result.retry(), result)
        // The error event carries the event's name under type and none of the params, which are
        // empty here anyway.
        assertEquals(listOf("BI_Metrics_Error" to mapOf<String, Any>("type" to "FendatiaClose")), analytics.events)
    }

    private fun worker(api: MetricsApi, event: MetricsEvent, params: Map<String, String>): BiMetricRegisterEventWorker {
        // Only the request's input Data is used; the request itself is never enqueued.
        val input = BiMetricRegisterEventWorker.createRequest(event, params).workSpec.input
        return BiMetricRegisterEventWorker(
            RuntimeEnvironment.getApplication(),
            parameters(input),
            BiMetricsErrorReporter(analytics),
            MetricsRepositoryImpl(api),
        )
    }

    private fun parameters(input: Data): WorkerParameters {
        val executor = Executors.newSingleThreadExecutor()
        // The progress and foreground updaters return futures that are already finished, so a
        // worker calling them never blocks.
        return WorkerParameters(
            UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            Dispatchers.Default, WorkManagerTaskExecutor(executor), NoWorkers,
            ProgressUpdater { _, _, _ -> Futures.immediateFuture(null) },
            ForegroundUpdater { _, _, _ -> Futures.immediateFuture(null) },
        )
    }

    /**
     * A factory that never builds a worker; WorkerParameters needs one, and these tests construct
     * the worker themselves.
     */
    private object NoWorkers : WorkerFactory() {
        override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) = null
    }

    /**
     * Only reportEvent is recorded and the other logger calls are dropped, so events holds exactly
     * what the error reporter sent through reportEvent.
     */
    private class RecordingAnalytics : AnalyticsLogger {
        val events = mutableListOf<Pair<String, Map<String, Any>>>()

        override fun reportMessage(vararg addToReportMessage: String) = Unit

        override fun reportSuccessOrError(name: String, afterSuccess: String, afterError: Map<String, Any>) = Unit

        override fun reportEvent(str: String, map: Map<String, Any>) {
            events += str to map
        }

        override fun setUserProfileID(str: String) = Unit
    }
}
