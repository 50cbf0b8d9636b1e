/*
 * Assembles the tracking pipeline behind one EventStorage. It builds a ProfileProvider from
 * device-id and session-id helpers, and a tracker that joins an EventBatcher, an EventsApi and an
 * EventsPackageBuilder. The returned storage turns each public event into an internal Event and
 * hands it to that tracker. The profile is also kept in a shared field for createSessionProvider,
 * so createStorage must run first.
 */
package ru.pellalor.platform.clickstream.clickstreamlite.internal.factory

import android.content.Context
import ru.pellalor.platform.clickstream.clickstreamlite.ClickstreamEvent
import ru.pellalor.platform.clickstream.clickstreamlite.internal.ClickstreamTrackerImpl
import ru.pellalor.platform.clickstream.clickstreamlite.internal.configuration.ClickstreamConfig
import ru.pellalor.platform.clickstream.clickstreamlite.internal.data.EventBatcher
import ru.pellalor.platform.clickstream.clickstreamlite.internal.data.EventStorage
import ru.pellalor.platform.clickstream.clickstreamlite.internal.data.builder.EventsPackageBuilder
import ru.pellalor.platform.clickstream.clickstreamlite.internal.data.providers.DeviceInfoProvider
import ru.pellalor.platform.clickstream.clickstreamlite.internal.data.providers.ProfileProvider
import ru.pellalor.platform.clickstream.clickstreamlite.internal.data.providers.SessionProvider
import ru.pellalor.platform.clickstream.clickstreamlite.internal.data.providers.helpers.DeviceIdPreferences
import ru.pellalor.platform.clickstream.clickstreamlite.internal.data.providers.helpers.DeviceIdProvider
import ru.pellalor.platform.clickstream.clickstreamlite.internal.data.providers.helpers.NetworkInfoProvider
import ru.pellalor.platform.clickstream.clickstreamlite.internal.data.providers.helpers.SessionIdProvider
import ru.pellalor.platform.clickstream.clickstreamlite.internal.models.Event
import ru.pellalor.platform.clickstream.clickstreamlite.internal.network.EventsApi
import ru.pellalor.platform.clickstream.clickstreamlite.internal.utils.timer.TimerScheduler
import ru.pellalor.platform.clickstream.clickstreamlite.network.NetworkClient

/**
 * Wires the SDK's parts; createSessionProvider gives the profile of the storage made last.
 */
internal object ClickstreamFactory {
    @Volatile
    private var profile: ProfileProvider? = null

    fun createStorage(context: Context, client: NetworkClient, config: ClickstreamConfig): EventStorage {
        // Uses the application context when one exists, and falls back to the given context when
        // applicationContext is null.
        val app = context.applicationContext ?: context
        // This one instance is the SessionProvider the package builder reads and also what
        // createSessionProvider returns. Setters called on the returned object therefore act on
        // the object this storage's packages read.
        val profile = ProfileProvider(app, DeviceIdProvider(app, DeviceIdPreferences()), SessionIdProvider())
        this.profile = profile
        // Each createStorage call gets its own batcher, timer scheduler and API client.
        val tracker = ClickstreamTrackerImpl(
            collector = EventBatcher(config, TimerScheduler()),
            api = EventsApi(client, config),
            packageBuilder = EventsPackageBuilder(DeviceInfoProvider(app, config), profile, NetworkInfoProvider(app, config)),
        )
        return object : EventStorage {
            override fun save(event: ClickstreamEvent) {
                // The timestamp is the wall-clock time of the save call, not the send time.
                // isSensitive is copied into Event.isSens.
                tracker.track(Event(event.name, event.properties, System.currentTimeMillis(), event.isSensitive))
            }
        }
    }

    /**
     * Returns null until createStorage has run at least once.
     */
    fun createSessionProvider(): SessionProvider? = profile
}
