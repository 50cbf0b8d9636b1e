/*
 * Runs UploadLogsLoggerWorker directly, without WorkManager, against the logs stored through the
 * network logger repository. The test first brings up the SDK for a real payment and loads its
 * options, then clears the stored logs. It then calls upload twice. With two INFO logs and a
 * minimum of three, the work succeeds and both logs stay. After one ERROR log is added, the work
 * succeeds and the store ends up empty.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.logger.scheduler.domain

import android.app.Application
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.common.util.concurrent.Futures
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.zalvovik.mobile.paymentsdk.internal.TestSdk
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.network.di.NetworkLoggerDelegateComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.network.domain.LogLevel
import ru.zalvovik.mobile.paymentsdk.internal.feature.logger.network.domain.NetworkLog
import ru.zalvovik.mobile.paymentsdk.internal.feature.options.di.OptionsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.di.PaymentSummaryComponent
import stubs.server.StubServer

/**
 * Upload-logs job: the one-off upload after a payment keeps a few harmless logs, but sends them
 * (and drops them locally) once an error is among them; the address is the metrics URL the
 * options name.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UploadLogsLoggerWorkerTest {
    private val server = StubServer.start(0)

    @After
    fun stop() = server.stop()

    /**
     * Builds one NetworkLog with fixed fields; only the level differs between calls.
     */
    private fun log(level: LogLevel) = NetworkLog(
        sdkVersion = "0.126.0", merchant = "local-merchant-key", level = level, source = "test",
        message = "step", exception = null, device = "robolectric", osVersion = "35",
    )

    /**
     * WorkerParameters is built by hand with a single-thread executor, Dispatchers.Default and two
     * updater callbacks that return an already completed future. doWork is awaited inside
     * runBlocking. The input turns retry off and sets the minimum number of logs to send to 3.
     */
    private fun upload(): ListenableWorker.Result = runBlocking {
        val executor = Executors.newSingleThreadExecutor()
        val input = Data.Builder().putBoolean(UploadLogsLoggerWorker.ARG_SHOULD_RETRY_ON_FAIL, false)
            .putInt(UploadLogsLoggerWorker.ARG_MIN_AMOUNT_OF_LOGS_TO_SEND, 3).build()
        val parameters = WorkerParameters(
            UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor, Dispatchers.Default,
            WorkManagerTaskExecutor(executor), Configuration.Builder().build().workerFactory,
            { _, _, _ -> Futures.immediateVoidFuture() }, { _, _, _ -> Futures.immediateVoidFuture() },
        )
        UploadLogsLoggerWorker(RuntimeEnvironment.getApplication(), parameters).doWork()
    }

    @Test
    fun errorsAreSentAndAFewHarmlessLogsWait() = runBlocking {
        server.addAccount("79005550923", "1234", "user@example.com")
        val id = server.createPayment("79005550923", null, "refill", "100", "card")
        TestSdk.init(server.port(), id)
        // initSdk and getOptions run before any upload, so this payment and its options are loaded
        // when the worker runs.
        PaymentSummaryComponent.getOrCreate(id).paymentRepository.initSdk()
        OptionsComponent.getOrCreate(id).optionsRepository.getOptions()
        val logs = NetworkLoggerDelegateComponent.getOrCreate().loggerNetworkRepository
        // removeLogsTill with Long.MAX_VALUE clears every stored log, so the counts below start
        // from zero.
        logs.removeLogsTill(Long.MAX_VALUE)

        // Two INFO logs are below the minimum of 3 and include no error. The worker still returns
        // success but leaves both logs stored.
        repeat(2) { logs.addLog(log(LogLevel.INFO)) }
        assertEquals(ListenableWorker.Result.success(), upload())
        assertEquals(2, logs.getLogs().size)

        // The store now holds three logs, one of them an ERROR, which also meets the minimum of 3;
        // the worker returns success and none are left afterwards.
        logs.addLog(log(LogLevel.ERROR))
        assertEquals(ListenableWorker.Result.success(), upload())
        assertEquals(0, logs.getLogs().size)
    }
}
