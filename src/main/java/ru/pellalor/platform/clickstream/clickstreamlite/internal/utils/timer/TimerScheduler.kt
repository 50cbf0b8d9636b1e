/*
 * Runs delayed one-shot actions on a single daemon thread, keyed by an integer id.
 */
package ru.pellalor.platform.clickstream.clickstreamlite.internal.utils.timer

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * One-shot timers by id: scheduling an id again replaces its pending run.
 */
internal class TimerScheduler {
    /**
     * The daemon thread keeps pending timers from holding the JVM open. With one thread, actions
     * run one at a time.
     */
    private val executor = Executors.newSingleThreadScheduledExecutor { Thread(it, "ClickstreamTimer").apply { isDaemon = true } }
    private val pending = HashMap<Int, ScheduledFuture<*>>()

    @Synchronized
    fun schedule(id: Int, delayMillis: Long, action: () -> Unit) {
        // cancel(false) lets an action that has already started finish. A stored future that has
        // already run stays in the map until that id is scheduled again.
        pending.remove(id)?.cancel(false)
        pending[id] = executor.schedule(action, delayMillis, TimeUnit.MILLISECONDS)
    }
}
