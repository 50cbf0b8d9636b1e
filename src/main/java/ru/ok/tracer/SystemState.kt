/*
 * Snapshot of app, device and session details plus a free-form property map. withDate returns a
 * copy with the current formatted date under "date", replacing any earlier entry and leaving the
 * receiver unchanged.
 */
package ru.ok.tracer

import java.util.Date
import ru.ok.tracer.base.datetime.DateTimeFormatter

public data class SystemState(
    val versionName: String,
    val versionCode: Long,
    val packageName: String,
    val environment: String?,
    val buildUuid: String?,
    val sessionUuid: String,
    val device: String,
    val deviceId: String,
    val vendor: String,
    val osVersion: String,
    val isInBackground: Boolean,
    val isRooted: Boolean,
    var properties: Map<String, Any>,
    var hostedLibrariesInfo: Set<ManifestInfo>,
) {

    /**
     * Null when there is no "processName" entry; a non-String value under that key throws
     * ClassCastException.
     */
    val processName: String?
        get() = properties["processName"] as String?

    fun withDate(): SystemState {
        val date = DateTimeFormatter.format(Date())
        return copy(
            properties = properties + ("date" to date)
        )
    }
}
