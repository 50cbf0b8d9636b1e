/*
 * Reports each universal link tap to the injected analytics logger as a Universal_Link_Tap event
 * whose only parameter is the link under the key "link".
 */
package ru.zalvovik.wallet.deeplink;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import ru.zalvovik.log.api.AnalyticsLogger;

public final class UniversalLinkTracker {

    public final AnalyticsLogger eventReporter;

    public UniversalLinkTracker(AnalyticsLogger eventReporter) {
        this.eventReporter = eventReporter;
    }

    public final void trackLinkTap(String link) {
        eventReporter.reportEvent("Universal_Link_Tap", MapsKt.mapOf(TuplesKt.to("link", link)));
    }
}
