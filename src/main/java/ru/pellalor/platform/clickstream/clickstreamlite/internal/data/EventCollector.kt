package ru.pellalor.platform.clickstream.clickstreamlite.internal.data

import kotlinx.coroutines.flow.Flow
import ru.pellalor.platform.clickstream.clickstreamlite.ClickstreamEvent
import ru.pellalor.platform.clickstream.clickstreamlite.internal.models.Event

/**
 * Takes events one by one and gives them out in batches.
 */
internal interface EventCollector {
    fun addEvent(event: Event)

    fun asFlow(): Flow<List<Event>>
}

/**
 * Where the public API puts events.
 */
internal interface EventStorage {
    fun save(event: ClickstreamEvent)
}
