/*
 * Runs the application initializer against a hand-built graph. GraphApp returns FakeGraph as its
 * generated component, and each provider FakeGraph hands out records an event and counts down a
 * latch. Events are recorded under a lock, and the test waits on the latch with a timeout before
 * reading them, so pieces may start on other threads. The test then checks that each named piece
 * and the session start were reported, and that six distinct warm-ups ran.
 */
package ru.zalvovik.app.startup.impl

import android.app.Application
import dagger.Lazy
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.zalvovik.abtesting.api.AbTestingInitializer
import ru.zalvovik.core.delegate.DelegateResolver
import ru.zalvovik.lapi.api.LocalStringsApi
import ru.zalvovik.log.api.AnalyticsLogger
import ru.zalvovik.remoteconfig.api.RemoteConfig

/**
 * Process start job: in the main process the initializer starts every piece the graph hands it
 * (strings, A/B testing, remote config, delegate resolvers, warm-ups) and reports the session start.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ZalvovikAppInitializerTest.GraphApp::class)
class ZalvovikAppInitializerTest {

    /**
     * generatedComponent returns the fake graph, so anything that asks this application for its
     * component gets FakeGraph.
     */
    class GraphApp : Application(), GeneratedComponentManager<Any> {
        val graph = FakeGraph()
        override fun generatedComponent(): Any = graph
    }

    class FakeGraph : StartupEntryPoint, GeneratedComponent {
        // strings, A/B testing, remote config, two resolvers, six warm-ups, session start
        val done = CountDownLatch(12)
        val events = mutableListOf<String>()

        private fun mark(event: String) {
            // The list is locked because marks may come from several threads. The latch counts
            // down outside the lock.
            synchronized(events) { events += event }
            done.countDown()
        }

        /**
         * The warm-up is recorded when get is called on the Lazy, not when the provider is handed
         * out.
         */
        private fun warmUp(n: Int) = Lazy<Any> { mark("warm-up $n"); Any() }

        override fun analyticsLogger(): Lazy<AnalyticsLogger> = Lazy {
            object : AnalyticsLogger {
                override fun reportMessage(vararg addToReportMessage: String?) = Unit
                /**
                 * Only success-or-error reports are recorded, named by their first argument. The
                 * test expects session_start among them.
                 */
                override fun reportSuccessOrError(name: String?, afterSuccess: String?, afterError: Map<String, Any>?) = mark("report $name")
                override fun reportEvent(str: String?, map: Map<String, Any>?) = Unit
                override fun setUserProfileID(str: String?) = Unit
            }
        }

        override fun awaitOneProvider() = warmUp(1)
        override fun awaitTwoProvider() = warmUp(2)
        override fun awaitThreeProvider() = warmUp(3)
        override fun awaitFourProvider() = warmUp(4)
        override fun awaitFiveProvider() = warmUp(5)
        override fun awaitSixProvider() = warmUp(6)

        override fun delegateInitializer() = AbTestingInitializer { mark("ab testing") }

        override fun secondDelegateInitializer() = object : RemoteConfig {
            override fun getBoolean(key: String) = false
            override fun getString(key: String) = ""
            override fun initialize() = mark("remote config")
        }

        private fun resolver(n: Int) = object : DelegateResolver {
            // resolve is a suspend function, so the initializer has to call it from a coroutine.
            override suspend fun resolve() = mark("resolver $n")
        }

        /**
         * Two distinct objects, so the set keeps both.
         */
        override fun delegateResolvers(): Set<DelegateResolver> = setOf(resolver(1), resolver(2))

        override fun localStringsApi(): Lazy<LocalStringsApi> = Lazy {
            object : LocalStringsApi {
                override fun getString(id: String, params: Map<String, Any?>) = id
                /**
                 * Returns a new Job. Marking here counts strings as started as soon as loadStrings
                 * is called.
                 */
                override suspend fun loadStrings(): Job = Job().also { mark("strings") }
            }
        }
    }

    @Test
    fun mainProcessStartsEveryPieceOfTheGraph() {
        val app = RuntimeEnvironment.getApplication() as GraphApp

        ZalvovikAppInitializer().create(app)

        // If the 10-second wait times out, the failure message shows the events that did run.
        assertTrue(app.graph.events.toString(), app.graph.done.await(10, TimeUnit.SECONDS))
        // Copied under the lock. As a set, repeated events for one piece count once.
        val events = synchronized(app.graph.events) { app.graph.events.toSet() }
        assertTrue("report session_start" in events)
        assertTrue(events.containsAll(listOf("strings", "ab testing", "remote config", "resolver 1", "resolver 2")))
        // Counted on the set, so this means six distinct warm-up names, one per provider.
        assertEquals(6, events.count { it.startsWith("warm-up") })
    }
}
