/*
 * Turns user activity into session timeouts after ten idle minutes. setActive(true) starts a watch
 * job that debounces activityFlow and, when a session loads and the app is not paused, emits on
 * timeoutFlow, which collectChecks forwards to a caller's check. onActivity records the time and
 * cancels the watch, and launchActivityCheck then either fires a timeout at once or restarts
 * watching.
 */
package ru.zalvovik.common.session.inactive

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.zalvovik.common.session.SessionStore

class InactivityMonitor(private val session: SessionStore) {

    private var paused = false
    @Volatile
    private var active = false

    /**
     * Starts cancelled so that the first startWatching call sees no running watch.
     */
    private var watchJob: Job = Job().apply { cancel() }
    private var lastActivity = System.currentTimeMillis()
    /**
     * One buffered slot lets tryEmit succeed without suspending.
     */
    private val activityFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    private val timeoutFlow = MutableSharedFlow<Unit>()
    /**
     * Ten minutes, which is 600000 ms.
     */
    private val timeoutMillis: Long
        get() = TimeUnit.MILLISECONDS.convert(10, TimeUnit.MINUTES)

    fun isActive() = active

    fun isPaused(): Boolean = paused

    fun collectChecks(scope: CoroutineScope, check: suspend () -> Unit) {
        timeoutFlow.onEach {
            check()
        }.launchIn(scope)
    }

    fun onAppPaused() {
        paused = true
    }

    // Back in the foreground: an idle window that ran out in the background times out at once.
    fun onAppResumed() {
        paused = false
        launchActivityCheck()
    }

    fun onActivity() {
        lastActivity = System.currentTimeMillis()
        cancelWatching()
    }

    fun launchActivityCheck() {
        GlobalScope.launch {
            // If the last activity was 11 minutes ago, this is true and an active monitor fires a
            // timeout directly; at 9 minutes, an active monitor with no running watch starts
            // watching again.
            val expired = System.currentTimeMillis() - lastActivity >= timeoutMillis
            when {
                expired && isActive() -> timeoutFlow.emit(Unit)
                isActive() && !watchJob.isActive -> startWatching()
                else ->  Unit
            }
        }
    }

    fun emitTimeout() {
        activityFlow.tryEmit(Unit)
    }

    fun setActive(active: Boolean) {
        this.active = active
        when {
            active && !watchJob.isActive -> startWatching()
            !active -> cancelWatching()
        }
    }

    // Fires a timeout once no activity was seen for the whole timeout window
    private fun startWatching() {
        watchJob = GlobalScope.launch {
            activityFlow
                .debounce(timeoutMillis)
                .filter {
                    session.loadSession() && !isPaused()
                }
                .collectLatest(timeoutFlow::emit)
        }
        // The delay lets the collector subscribe before the seed value arrives, since activityFlow
        // keeps no replay. Debounce then passes that value on only after the full window.
        GlobalScope.launch {
            delay(200)
            emitTimeout()
        }
    }

    fun cancelWatching() {
        watchJob.cancel()
    }

    companion object
}
