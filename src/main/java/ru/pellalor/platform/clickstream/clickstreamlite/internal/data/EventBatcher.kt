/*
 * Collects events in memory and hands them out in batches through a flow. addEvent appends under a
 * lock, then flushes at once for an event with isSens set, or once the list reaches
 * config.batchSize. A TimerScheduler also calls flush after config.flushIntervalMillis, and every
 * flush schedules the timer again. Batches go out only while the flow is being collected, because
 * the listener exists only between the start of collection and awaitClose.
 */
package ru.pellalor.platform.clickstream.clickstreamlite.internal.data

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import ru.pellalor.platform.clickstream.clickstreamlite.internal.configuration.ClickstreamConfig
import ru.pellalor.platform.clickstream.clickstreamlite.internal.models.Event
import ru.pellalor.platform.clickstream.clickstreamlite.internal.utils.timer.TimerScheduler

internal class EventBatcher(
    private val config: ClickstreamConfig,
    private val timer: TimerScheduler,
) : EventCollector {
    /**
     * Guarded by lock; holds the events not yet handed to a listener.
     */
    private val pendingEvents = mutableListOf<Event>()
    private val lock = Any()
    /**
     * Links flush to the flow's producer; null while nobody collects.
     */
    private var listener: BatchListener? = null

    /**
     * Each new collection replaces the listener. trySend does not suspend, and its result is
     * ignored.
     */
    override fun asFlow(): Flow<List<Event>> = callbackFlow {
        listener = object : BatchListener {
            override fun onBatch(events: List<Event>) {
                trySend(events)
            }
        }

        awaitClose {
            listener = null
        }
    }

    /**
     * Starts the periodic flush as soon as the batcher is built.
     */
    init {
        scheduleTimer()
    }

    override fun addEvent(event: Event) {
        synchronized(lock) {
            pendingEvents.add(event)
            when {
                event.isSens -> flush()
                else -> flushIfFull()
            }
        }
    }

    private fun flushIfFull() {
        if (pendingEvents.size >= config.batchSize) {
            flush()
        }
    }

    private fun flush() {
        // The monitor is reentrant, so flush called from addEvent, which already holds lock, does
        // not block.
        synchronized(lock) {
            if (pendingEvents.isNotEmpty()) {
                // With no listener, drainPending is not evaluated, so events stay pending until a
                // collector attaches.
                listener?.onBatch(drainPending())
            }

            // Runs after every flush, whether size, sensitivity or the timer triggered it.
            scheduleTimer()
        }
    }

    private fun drainPending(): List<Event> {
        // The listener gets a copy, so clearing the list does not empty the batch it received.
        val copy = pendingEvents.toList()
        pendingEvents.clear()
        return copy
    }

    private fun scheduleTimer() {
        timer.schedule(1, config.flushIntervalMillis, ::flush)
    }

    interface BatchListener {
        fun onBatch(events: List<Event>)
    }
}
