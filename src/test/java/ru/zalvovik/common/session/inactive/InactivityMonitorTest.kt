package ru.zalvovik.common.session.inactive

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.zalvovik.common.session.SessionStore

/**
 * Session job: coming back to the app after ten idle minutes locks the session; a shorter pause
 * does not.
 */
class InactivityMonitorTest {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val monitor = InactivityMonitor(object : SessionStore {
        override suspend fun loadSession(): Boolean = true
    })
    private val timeouts = CountDownLatch(1)

    init {
        monitor.collectChecks(scope) { timeouts.countDown() }
        // Lets the collector subscribe: a timeout emitted before that is lost.
        Thread.sleep(300)
    }

    @After
    fun stop() {
        monitor.setActive(false)
        scope.cancel()
    }

    @Test
    fun resumingAfterTenIdleMinutesTimesOut() {
        monitor.setActive(true)
        monitor.onAppPaused()
        assertTrue(monitor.isPaused())
        idleFor(TimeUnit.MINUTES.toMillis(10) + 1_000)

        monitor.onAppResumed()

        assertFalse(monitor.isPaused())
        assertTrue(timeouts.await(5, TimeUnit.SECONDS))
    }

    @Test
    fun resumingAfterAShortPauseKeepsTheSession() {
        monitor.setActive(true)
        monitor.onAppPaused()
        idleFor(TimeUnit.MINUTES.toMillis(9))

        monitor.onAppResumed()

        assertFalse(timeouts.await(1, TimeUnit.SECONDS))
        assertEquals(1, timeouts.count)
    }

    // Moves the last recorded activity back in time instead of waiting.
    private fun idleFor(millis: Long) {
        val field = InactivityMonitor::class.java.getDeclaredField("lastActivity")
        field.isAccessible = true
        field.setLong(monitor, System.currentTimeMillis() - millis)
    }
}
