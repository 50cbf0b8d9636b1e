/*
 * Serializes a package to JSON with org.json and posts it through the host's NetworkClient. The
 * body has four top-level keys: meta, profile, network and events. send returns nothing, so its
 * caller cannot tell success from failure.
 */
package ru.pellalor.platform.clickstream.clickstreamlite.internal.network

import org.json.JSONArray
import org.json.JSONObject
import ru.pellalor.platform.clickstream.clickstreamlite.internal.configuration.ClickstreamConfig
import ru.pellalor.platform.clickstream.clickstreamlite.internal.models.EventsPackage
import ru.pellalor.platform.clickstream.clickstreamlite.network.NetworkClient

/**
 * Posts each package as JSON to the configured endpoint; a failed post is logged and dropped.
 */
internal class EventsApi(
    private val client: NetworkClient,
    private val config: ClickstreamConfig,
) {
    fun send(eventsPackage: EventsPackage) {
        // Runs on the calling thread and uses the returned status at once. An exception thrown by
        // post is not caught here.
        val status = client.post(config.endpoint, toJson(eventsPackage).toString())
        // Any status outside 2xx counts as a failure. This includes the -1 that NetworkClient
        // returns for a failed call, and 3xx statuses.
        if (status !in 200..299) {
            config.logger().logError(TAG, IllegalStateException("Clickstream upload failed with $status"))
        }
    }

    /**
     * Event.isSens is not written. Two network fields are renamed: ipAddress becomes ip and
     * operatorName becomes operator.
     */
    private fun toJson(p: EventsPackage): JSONObject = JSONObject()
        .put("meta", JSONObject()
            .put("projectId", p.meta.projectId).put("platformType", p.meta.platformType).put("osName", p.meta.osName)
            .put("platform", p.meta.platform).put("osVersion", p.meta.osVersion).put("locale", p.meta.locale)
            .put("brand", p.meta.brand).put("model", p.meta.model).put("screenResolution", p.meta.screenResolution)
            .put("totalStorage", p.meta.totalStorage).put("cpuAbi", p.meta.cpuAbi).put("appName", p.meta.appName))
        .put("profile", JSONObject()
            .put("deviceId", p.profile.deviceId).put("language", p.profile.language)
            .put("sessionId", p.profile.sessionId).put("userId", p.profile.userId))
        .put("network", JSONObject()
            .put("connectionType", p.connectionType).put("ip", p.ipAddress).put("operator", p.operatorName))
        .put("events", JSONArray().apply {
            // An empty events list gives an empty array rather than a missing key. Each properties
            // map becomes a nested object.
            p.events.forEach { e ->
                put(JSONObject().put("name", e.name).put("timestamp", e.timestamp).put("properties", JSONObject(e.properties)))
            }
        })

    private companion object {
        const val TAG = "EventsApi"
    }
}
