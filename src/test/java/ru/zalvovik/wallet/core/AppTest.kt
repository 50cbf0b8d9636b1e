package ru.zalvovik.wallet.core

import androidx.work.Data
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.common.util.concurrent.Futures
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.zalvovik.app.startup.impl.StartupEntryPoint
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.scheduler.domain.UploadLogsLoggerWorker

/**
 * Process start job: App builds the dependency graph and injects itself before onCreate runs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AppTest {

    private val app get() = RuntimeEnvironment.getApplication() as App

    @Test
    fun processStartBuildsTheGraph() {
        assertTrue(app.injected)
        assertTrue(app.generatedComponent() is StartupEntryPoint)
        assertSame(app.hiltWorkerFactory, app.workManagerConfiguration.workerFactory)
    }

    @Test
    fun scopedBindingsAreSharedBetweenAppAndEntryPoints() {
        val entryPoint = app.generatedComponent() as StartupEntryPoint
        assertSame(app.logger, entryPoint.analyticsLogger().get())
        assertSame(entryPoint.awaitFiveProvider().get(), entryPoint.awaitFiveProvider().get())
    }

    @Test
    fun workManagerCreatesTheGraphsWorkersAndLeavesOthersToItsDefault() {
        val factory = app.workManagerConfiguration.workerFactory
        val worker = factory.createWorker(app, UploadLogsLoggerWorker::class.java.name, workerParameters())
        assertTrue(worker is UploadLogsLoggerWorker)
        assertNull(factory.createWorker(app, "ru.zalvovik.UnknownWorker", workerParameters()))
    }

    private fun workerParameters(): WorkerParameters {
        val executor = Executors.newSingleThreadExecutor()
        return WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            Dispatchers.Default, WorkManagerTaskExecutor(executor), app.workManagerConfiguration.workerFactory,
            { _, _, _ -> Futures.immediateVoidFuture() }, { _, _, _ -> Futures.immediateVoidFuture() },
        )
    }
}
