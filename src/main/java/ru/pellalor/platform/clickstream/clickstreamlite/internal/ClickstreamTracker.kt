/*
 * Single entry point through which an internal Event is tracked.
 */
package ru.pellalor.platform.clickstream.clickstreamlite.internal

import ru.pellalor.platform.clickstream.clickstreamlite.internal.models.Event

internal interface ClickstreamTracker {
    fun track(event: Event)
}
