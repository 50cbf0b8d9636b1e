/*
 * Converts a SystemState to a JSON object and back using the same key names, nesting properties as
 * an object and hostedLibrariesInfo as an array of objects. Parsing demands the required string
 * fields and versionCode and throws JSONException when one is missing, while the nullable strings,
 * flags, properties and libraries may be absent.
 */
package ru.ok.tracer

import org.json.JSONArray
import org.json.JSONObject

/**
 * [SystemState] to and from JSON; properties keep string, number and boolean values.
 */
object SessionSerializer {

    fun toJson(state: SystemState): String = toJsonObject(state).toString()

    fun toJsonObject(state: SystemState): JSONObject = JSONObject().apply {
        put("versionName", state.versionName)
        put("versionCode", state.versionCode)
        put("packageName", state.packageName)
        // org.json's put removes the key when the value is null, so a null environment or
        // buildUuid is simply absent from the output.
        put("environment", state.environment)
        put("buildUuid", state.buildUuid)
        put("sessionUuid", state.sessionUuid)
        put("device", state.device)
        put("deviceId", state.deviceId)
        put("vendor", state.vendor)
        put("osVersion", state.osVersion)
        put("isInBackground", state.isInBackground)
        put("isRooted", state.isRooted)
        put("properties", JSONObject(state.properties))
        put("hostedLibraries", JSONArray().apply {
            state.hostedLibrariesInfo.forEach {
                put(JSONObject().put("packageName", it.packageName).put("versionName", it.versionName)
                    .put("environment", it.environment).put("flavor", it.flavor))
            }
        })
    }

    fun parseSystemState(json: String): SystemState {
        val o = JSONObject(json)
        // Missing properties or hostedLibraries read as an empty map or set rather than failing.
        val properties = o.optJSONObject("properties")
        val libraries = o.optJSONArray("hostedLibraries") ?: JSONArray()
        return SystemState(
            versionName = o.getString("versionName"),
            versionCode = o.getLong("versionCode"),
            packageName = o.getString("packageName"),
            environment = o.optStringOrNull("environment"),
            buildUuid = o.optStringOrNull("buildUuid"),
            sessionUuid = o.getString("sessionUuid"),
            device = o.getString("device"),
            deviceId = o.getString("deviceId"),
            vendor = o.getString("vendor"),
            osVersion = o.getString("osVersion"),
            isInBackground = o.optBoolean("isInBackground"),
            isRooted = o.optBoolean("isRooted"),
            properties = properties?.keys()?.asSequence()?.associateWith { properties.get(it) }.orEmpty(),
            hostedLibrariesInfo = (0 until libraries.length()).map { libraries.getJSONObject(it) }.map {
                // The arguments are positional, in constructor order; toSet then drops libraries
                // that are equal field by field.
                ManifestInfo(it.optStringOrNull("environment"), it.optStringOrNull("versionName"),
                    it.optStringOrNull("packageName"), it.optStringOrNull("flavor"))
            }.toSet(),
        )
    }

    /**
     * isNull is true for a missing key as well as a JSON null, so both become null instead of an
     * empty string.
     */
    private fun JSONObject.optStringOrNull(key: String): String? = if (isNull(key)) null else optString(key)
}
