/*
 * Interfaces through which the package builder reads device metadata and the user profile.
 */
package ru.pellalor.platform.clickstream.clickstreamlite.internal.data.providers

import ru.pellalor.platform.clickstream.clickstreamlite.internal.models.MetaData
import ru.pellalor.platform.clickstream.clickstreamlite.internal.models.ProfileData

/**
 * Supplies the MetaData block placed in every package.
 */
internal interface MetaDataProvider {
    fun collectMetaData(): MetaData
}

/**
 * The user and session that events are sent for.
 */
internal interface SessionProvider {
    fun setUserId(userId: String)

    fun setSessionId(sessionId: String)

    /**
     * EventsPackageBuilder calls this on each build, so each package carries the profile as it
     * stands at that moment.
     */
    fun buildProfile(): ProfileData
}
