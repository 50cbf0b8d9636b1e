/*
 * Builds ProfileData from the device id, the first configured locale's language, the session id
 * kept by SessionIdProvider and a user id set by the caller. The setters only store values, and
 * buildProfile reads them when it is called, so each profile reflects the latest setUserId and
 * setSessionId.
 */
package ru.pellalor.platform.clickstream.clickstreamlite.internal.data.providers

import android.content.Context
import ru.pellalor.platform.clickstream.clickstreamlite.internal.data.providers.helpers.DeviceIdSource
import ru.pellalor.platform.clickstream.clickstreamlite.internal.data.providers.helpers.SessionIdProvider
import ru.pellalor.platform.clickstream.clickstreamlite.internal.models.ProfileData

internal class ProfileProvider(
    private val context: Context,
    private val deviceIdProvider: DeviceIdSource,
    private val sessionProvider: SessionIdProvider
) : SessionProvider {
    /**
     * Read once on first build; a later change of system locale is not picked up.
     */
    private val language: String by lazy { readLanguage() }
    /**
     * Stays empty until setUserId is called, so earlier profiles carry "".
     */
    private var userId: String = ""

    override fun setUserId(userId: String) {
        this.userId = userId
    }

    override fun setSessionId(sessionId: String) {
        sessionProvider.setSessionId(sessionId)
    }

    override fun buildProfile(): ProfileData {
        return ProfileData(
            deviceId = deviceIdProvider.getDeviceId(),
            language = language,
            sessionId = sessionProvider.getSessionId(),
            userId = userId
        )
    }

    private fun readLanguage(): String {
        val localeList = context.resources.configuration.locales
        // Gives only the language code, for example "ru" for a ru_RU locale.
        return if (localeList.isEmpty) "UNKNOWN"
        else localeList[0].language
    }
}
