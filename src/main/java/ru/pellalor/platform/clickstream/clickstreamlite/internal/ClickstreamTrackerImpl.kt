/*
 * Queues events in an EventCollector and, from construction on, sends them through a background
 * pipeline. The pipeline reads the collector's flow, turns each emission into a package with
 * EventsPackageBuilder, and sends it through EventsApi.
 */
package ru.pellalor.platform.clickstream.clickstreamlite.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import ru.pellalor.platform.clickstream.clickstreamlite.internal.data.EventCollector
import ru.pellalor.platform.clickstream.clickstreamlite.internal.data.builder.EventsPackageBuilder
import ru.pellalor.platform.clickstream.clickstreamlite.internal.models.Event
import ru.pellalor.platform.clickstream.clickstreamlite.internal.network.EventsApi

internal class ClickstreamTrackerImpl(
    private val collector: EventCollector,
    private val api: EventsApi,
    private val packageBuilder: EventsPackageBuilder,
) : ClickstreamTracker {
    /**
     * The scope uses Dispatchers.IO, so everything below the flowOn, including api::send and
     * collect, runs on IO threads.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    init {
        startCollecting()
    }

    /**
     * Only queues the event; sending happens in the coroutine started from init.
     */
    override fun track(event: Event) {
        collector.addEvent(event)
    }

    // Turns each batch of collected events into a package and sends it.
    private fun startCollecting() {
        // flowOn affects only the upstream map step, so package building runs on Default while
        // sending stays on IO. Each package is sent before the next emission is handled.
        scope.launch {
            collector.asFlow()
                .map(packageBuilder::build)
                .flowOn(Dispatchers.Default)
                .onEach(api::send)
                .collect()
        }
    }
}
