/*
 * Checks the Hilt-generated graph of the App that Robolectric creates under @Config(application =
 * App::class). It covers injection done before tests run, the component being a StartupEntryPoint,
 * scoped providers handing out one instance, and WorkManager's configuration using the graph's
 * worker factory. One test goes online and starts a stub server on port 18080 to load local
 * strings, and it stops the server in finally. The worker factory test builds WorkerParameters by
 * hand and asks the factory for one known worker class and one unknown class.
 */
package ru.zalvovik.wallet.core

import androidx.work.Data
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.google.common.util.concurrent.Futures
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
import stubs.server.StubServer

/**
 * Process start job: App builds the dependency graph and injects itself before onCreate runs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AppTest {

    /**
     * A getter, so every use reads the application Robolectric made for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App

    @Test
    fun processStartBuildsTheGraph() {
        assertTrue(app.injected)
        assertTrue(app.generatedComponent() is StartupEntryPoint)
        // The same instance, so WorkManager creates workers through App's Hilt factory.
        assertSame(app.hiltWorkerFactory, app.workManagerConfiguration.workerFactory)
    }

    @Test
    fun scopedBindingsAreSharedBetweenAppAndEntryPoints() {
        val entryPoint = app.generatedComponent() as StartupEntryPoint
        assertSame(app.logger, entryPoint.analyticsLogger().get())
        // Two gets returning the same object show the binding is scoped, while an unscoped binding
        // would build a new object for each get.
        assertSame(entryPoint.awaitFiveProvider().get(), entryPoint.awaitFiveProvider().get())
    }

    @Test
    fun startupWarmUpsBuildSingletonsThatAppShares() {
        val entryPoint = app.generatedComponent() as StartupEntryPoint
        val warmUps = with(entryPoint) {
            listOf(awaitOneProvider(), awaitTwoProvider(), awaitThreeProvider(), awaitFourProvider(), awaitFiveProvider(), awaitSixProvider())
        }
        // Each of the six warm-up providers returns the same object on two gets.
        warmUps.forEach { assertSame(it.get(), it.get()) }
        // The image loader's call factory is the plain client (headers only), not the API client the first warm-up
        // builds, whose AuthInterceptor reads each body as JSON.
        assertSame((entryPoint as WalletComponents.SingletonComponentImpl).plainOkHttpClientProvider.get(), app.okHttpFactoryProvider.get())
        // At least one delegate resolver must be bound.
        assertTrue(entryPoint.delegateResolvers().isNotEmpty())
    }

    @Test
    fun localStringsComeFromTheLapiServerTheSettingsName() {
        // Goes online first: the API client needs an ANDROID_ID and a network with internet
        // capability before it sends requests.
        app.goOnline()
        val server = StubServer.start(18080)
        try {
            // Serves start.greeting for ru-RU under the name mt-android-wallet-google. The test
            // then expects the app to request exactly that name.
            server.putString("ru-RU", "mt-android-wallet-google", "start.greeting", "Hello")
            val strings = (app.generatedComponent() as StartupEntryPoint).localStringsApi().get()
            // join blocks until loading ends, so getString reads the loaded value.
            runBlocking { strings.loadStrings().join() }
            assertEquals("Hello", strings.getString("start.greeting"))
        } finally {
            // Stopping in finally frees port 18080 even when an assertion fails, so later tests
            // can start their own server.
            server.stop()
        }
    }

    @Test
    fun workManagerCreatesTheGraphsWorkersAndLeavesOthersToItsDefault() {
        val factory = app.workManagerConfiguration.workerFactory
        val worker = factory.createWorker(app, UploadLogsLoggerWorker::class.java.name, workerParameters())
        assertTrue(worker is UploadLogsLoggerWorker)
        // An unknown class name yields null, which leaves creation of that worker to WorkManager's
        // default.
        assertNull(factory.createWorker(app, "ru.zalvovik.UnknownWorker", workerParameters()))
    }

    /**
     * Fresh parameters on each call, with empty input, the app's own worker factory, and updaters
     * that finish at once.
     */
    private fun workerParameters(): WorkerParameters {
        val executor = Executors.newSingleThreadExecutor()
        return WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            Dispatchers.Default, WorkManagerTaskExecutor(executor), app.workManagerConfiguration.workerFactory,
            { _, _, _ -> Futures.immediateVoidFuture() }, { _, _, _ -> Futures.immediateVoidFuture() },
        )
    }
}
