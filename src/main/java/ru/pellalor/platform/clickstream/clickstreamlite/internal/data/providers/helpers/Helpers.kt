/*
 * Sources for the device id and network details, plus a holder for the session id.
 */
package ru.pellalor.platform.clickstream.clickstreamlite.internal.data.providers.helpers

import android.content.Context
import java.util.UUID

internal interface DeviceIdSource {
    fun getDeviceId(): String
}

internal interface DeviceIdStore {
    fun loadDeviceId(context: Context): String

    fun saveDeviceId(context: Context, deviceId: String)
}

/**
 * EventsPackageBuilder calls each getter once per package.
 */
internal interface NetworkInfoSource {
    fun getConnectionType(): String

    fun getIpAddress(): String

    fun getOperatorName(): String
}

/**
 * The session id: a random one per process until the host sets its own.
 */
internal class SessionIdProvider {
    @Volatile
    private var sessionId: String = UUID.randomUUID().toString()

    fun getSessionId(): String = sessionId

    fun setSessionId(sessionId: String) {
        this.sessionId = sessionId
    }
}
