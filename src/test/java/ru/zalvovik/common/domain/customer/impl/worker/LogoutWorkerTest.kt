/*
 * Runs LogoutWorker.doWork directly, outside WorkManager, with input data from
 * LogoutWorker.createRequest and a recording fake of CustomerSessionApi. The fake keeps the three
 * arguments of confirmSession and returns a result that a test can switch to a failure. If
 * confirmed stays null, no call was made. The worker helper assembles WorkerParameters by hand
 * from a single-thread executor, a factory that creates no workers, and updaters that finish at
 * once.
 */
package ru.zalvovik.common.domain.customer.impl.worker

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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.zalvovik.common.domain.customer.api.data.CustomerSessionApi

/**
 * Logout worker job: the server logout gets the access token as the bearer, the refresh token and
 * the device id; a failed call is retried; with a token missing nothing is sent and the work ends.
 */
@RunWith(RobolectricTestRunner::class)
class LogoutWorkerTest {
    private val sessions = RecordingSessions()

    @Test
    fun completeTokensAreSentInTheirPlaces() = runBlocking {
        // Only the request's input data is used; the request itself is never enqueued.
        val result = worker(LogoutWorker.createRequest("access", "refresh", "device").workSpec.input).doWork()

        assertEquals(ListenableWorker.Result.success(), result)
        // The list order ties each value to its parameter: access token, refresh token, device id.
        assertEquals(listOf("access", "refresh", "device"), sessions.confirmed)
    }

    @Test
    fun aFailedLogoutIsRetried() = runBlocking {
        sessions.result = Result.failure(IllegalStateException("offline"))

        val result = worker(LogoutWorker.createRequest("access", "refresh", "device").workSpec.input).doWork()

        // retry(), rather than failure(), makes WorkManager run the logout again later.
        assertEquals(ListenableWorker.Result.retry(), result)
    }

    @Test
    fun incompleteTokensEndTheWorkWithoutACall() = runBlocking {
        // An empty refresh token counts as missing, so the worker succeeds without calling the
        // API.
        val result = worker(LogoutWorker.createRequest("access", "", "device").workSpec.input).doWork()

        assertEquals(ListenableWorker.Result.success(), result)
        assertNull(sessions.confirmed)
    }

    private fun worker(input: Data): LogoutWorker {
        val executor = Executors.newSingleThreadExecutor()
        // The same single-thread executor runs the background work and backs the task executor.
        // The progress and foreground updaters complete at once with null, so the worker never
        // waits on them.
        val parameters = WorkerParameters(
            UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            Dispatchers.Default, WorkManagerTaskExecutor(executor), NoWorkers,
            ProgressUpdater { _, _, _ -> Futures.immediateFuture(null) },
            ForegroundUpdater { _, _, _ -> Futures.immediateFuture(null) },
        )
        return LogoutWorker(RuntimeEnvironment.getApplication(), parameters, sessions)
    }

    /**
     * Returns null for every class name; doWork is called directly, so no worker is ever created
     * through this factory.
     */
    private object NoWorkers : WorkerFactory() {
        override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) = null
    }

    private class RecordingSessions : CustomerSessionApi {
        var confirmed: List<String>? = null
        /**
         * Success by default; a test sets a failure here to make confirmSession fail.
         */
        var result: Result<Unit> = Result.success(Unit)

        override suspend fun fetchSessions() = Unit

        override suspend fun fetchSessionInfo() = Unit

        override suspend fun closeAllSessions(solution: String?, pin: String): Result<Unit> = Result.success(Unit)

        override suspend fun confirmSession(accessToken: String, refreshToken: String, deviceId: String): Result<Unit> {
            confirmed = listOf(accessToken, refreshToken, deviceId)
            return result
        }
    }
}
