package ru.pellalor.platform.clickstream.clickstreamlite

/**
 * One user action to record. A sensitive event is sent at once with everything pending.
 */
data class ClickstreamEvent(
    val name: String,
    val properties: Map<String, String> = emptyMap(),
    val isSensitive: Boolean = false,
)
