package ru.pellalor.platform.clickstream.clickstreamlite.internal.models

/**
 * An event as it is sent; [isSens] events are sent at once.
 */
internal data class Event(
    val name: String,
    val properties: Map<String, String>,
    val timestamp: Long,
    val isSens: Boolean,
)

internal data class MetaData(
    val projectId: String,
    val platformType: String,
    val osName: String,
    val platform: String,
    val osVersion: String,
    val locale: String,
    val brand: String,
    val model: String,
    val screenResolution: String,
    val totalStorage: String,
    val cpuAbi: String,
    val appName: String,
)

internal data class ProfileData(
    val deviceId: String,
    val language: String,
    val sessionId: String,
    val userId: String,
)

/**
 * One batch with what describes its device, user and network.
 */
internal data class EventsPackage(
    val meta: MetaData,
    val profile: ProfileData,
    val connectionType: String,
    val ipAddress: String,
    val operatorName: String,
    val events: List<Event>,
)
