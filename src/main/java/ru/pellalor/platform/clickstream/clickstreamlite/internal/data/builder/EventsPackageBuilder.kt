/*
 * Builds the EventsPackage for a batch of events by asking three providers for the data that
 * surrounds it. Nothing is cached, so every build call queries the providers again.
 */
package ru.pellalor.platform.clickstream.clickstreamlite.internal.data.builder

import ru.pellalor.platform.clickstream.clickstreamlite.internal.data.providers.MetaDataProvider
import ru.pellalor.platform.clickstream.clickstreamlite.internal.data.providers.SessionProvider
import ru.pellalor.platform.clickstream.clickstreamlite.internal.data.providers.helpers.NetworkInfoSource
import ru.pellalor.platform.clickstream.clickstreamlite.internal.models.Event
import ru.pellalor.platform.clickstream.clickstreamlite.internal.models.EventsPackage

/**
 * Wraps a batch with the device, profile and network read at build time.
 */
internal class EventsPackageBuilder(
    private val metaData: MetaDataProvider,
    private val session: SessionProvider,
    private val network: NetworkInfoSource,
) {
    /**
     * Reads metadata, then profile, then connection type, IP and operator in that order. The three
     * network values come from separate calls, so they may reflect slightly different moments. The
     * events list is passed through as given.
     */
    fun build(events: List<Event>): EventsPackage =
        EventsPackage(
            meta = metaData.collectMetaData(),
            profile = session.buildProfile(),
            connectionType = network.getConnectionType(),
            ipAddress = network.getIpAddress(),
            operatorName = network.getOperatorName(),
            events = events,
        )
}
